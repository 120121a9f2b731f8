// Stand-in for com.xiaopo.flying.sticker.BitmapStickerIcon (StickerView library, not served).
package unnamed;

import android.graphics.drawable.Drawable;

/** A control drawn at one corner of the current sticker; a touch on it goes to action. */
public class StickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    public final Drawable drawable;
    /** LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM or RIGHT_BOTTOM. */
    public final int corner;
    public StickerIconEvent action;
    /** Centre on the canvas, set each time the icon is drawn. */
    public float x, y;

    public StickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }
}
