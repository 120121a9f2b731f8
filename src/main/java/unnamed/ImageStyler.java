/*
 * Each style is a 4x5 ColorMatrix in row order: red, green, blue and alpha rows, with the fifth
 * column an offset in 0..255 units. It is applied through a Paint colour filter while src is drawn
 * onto a blank ARGB_8888 bitmap, and src itself is not modified. Any styleId outside 0..9, not
 * only -1, draws with no filter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Colour styles of the single-frame editor. Each call draws src into a new bitmap of the same size:
 * style -1 is an unchanged copy, styles 0 to 9 are ten colour effects.
 */
public final class ImageStyler {
    /**
     * Every alpha row is 0,0,0,1,0, so alpha is kept. E.g. negative maps red 40 to -40 + 255 =
     * 215, and bright adds 50 to each channel, with results clamped to 255.
     */
    private static final float[][] STYLES = {
            // 0 grey scale
            {0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0},
            // 1 sepia
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            // 2 negative
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            // 3 warm
            {1.2f, 0, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0},
            // 4 cool
            {0.8f, 0, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0},
            // 5 high contrast
            {1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0},
            // 6 bright
            {1, 0, 0, 0, 50, 0, 1, 0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0},
            // 7 vintage
            {0.6f, 0.3f, 0.1f, 0, 20, 0.2f, 0.6f, 0.1f, 0, 10, 0.2f, 0.2f, 0.5f, 0, 0, 0, 0, 0, 1, 0},
            // 8 polaroid
            {1.438f, -0.062f, -0.062f, 0, 0, -0.122f, 1.378f, -0.122f, 0, 0, -0.016f, -0.016f, 1.483f, 0, 0, 0, 0, 0, 1, 0},
            // 9 vivid (saturation 1.8)
            {1.5f, -0.47f, -0.03f, 0, 0, -0.14f, 1.18f, -0.04f, 0, 0, -0.14f, -0.47f, 1.61f, 0, 0, 0, 0, 0, 1, 0},
    };

    private ImageStyler() {
    }

    public static Bitmap applyStyle(Context context, Bitmap src, int styleId) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (styleId >= 0 && styleId < STYLES.length) {
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(STYLES[styleId])));
        }
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
