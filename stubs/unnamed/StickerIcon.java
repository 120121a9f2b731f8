// Stand-in for com.xiaopo.flying.sticker.BitmapStickerIcon (StickerView library, not served).
package unnamed;

import android.graphics.drawable.Drawable;

/** A control drawn at one corner of the current sticker; a touch on it goes to action. */
public class StickerIcon {
    public final Drawable drawable;
    /** 0 left-top, 1 right-top, 2 left-bottom or 3 right-bottom. */
    public final int corner;
    public StickerIconEvent action;
    /** Centre on the canvas, set each time the icon is drawn. */
    public float x, y;

    public StickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }
}
