// Stand-in for com.xiaopo.flying.sticker.Sticker (StickerView library by wuapnjie, not served by
// any registry); the callers import it from unnamed. Drawn by com.xiaopo.flying.sticker.StickerView.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One item on the sticker canvas: drawn in its own coordinates, placed by matrix. */
public abstract class Sticker {
    /** Maps the sticker's own coordinates (0..width x 0..height) to the canvas. */
    public Matrix matrix = new Matrix();
    public boolean flippedHorizontally;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
}
