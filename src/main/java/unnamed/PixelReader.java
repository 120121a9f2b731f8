/*
 * Uses the drawable's own bitmap, rescaled if its pixel size differs from the intrinsic size;
 * otherwise it draws the drawable into a new ARGB_8888 bitmap. All pixels are then copied into a
 * width × height int array.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Reads a drawable's pixels as row-major ARGB ints at its intrinsic size.
 */
public final class PixelReader {

    private PixelReader() {
    }

    public static int[] readPixels(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int[] pixels = new int[width * height];
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap != null) {
            if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                // createScaledBitmap returns a new filtered bitmap, so the drawable's bitmap is
                // left unchanged.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        } else {
            // Any other drawable is drawn at its intrinsic size; its own bounds are put back after.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Rect bounds = drawable.copyBounds();
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(bounds);
        }
        // A stride equal to width packs rows with no gap, so pixel (x, y) is at y * width + x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
