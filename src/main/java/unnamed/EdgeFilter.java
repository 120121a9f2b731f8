/*
 * For each pixel and channel, samples a 3x3 grid spaced step pixels apart and computes the Sobel
 * gradient. It caps the gradient's length at 255, then moves the original value toward it by
 * amount percent, keeping alpha.
 */
package unnamed;

/**
 * Sobel edge magnitude per channel, with neighbours max(1, radius/10) pixels away, blended over
 * the original by amount percent.
 */
public class EdgeFilter {
    public int radius;
    public int amount;

    public int[] apply(int[] argb, int width, int height) {
        // A radius below 20 gives step 1; radius 25 gives 2, since 25/10 is integer division.
        int step = Math.max(1, radius / 10);
        float mix = amount / 100.0F;
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Rows and columns past the border are clamped, so the grid repeats edge pixels there.
            int[] rows = {Math.max(0, y - step) * width, y * width, Math.min(height - 1, y + step) * width};
            for (int x = 0; x < width; x++) {
                int[] cols = {Math.max(0, x - step), x, Math.min(width - 1, x + step)};
                int p = argb[y * width + x];
                int result = p & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int[][] c = new int[3][3];
                    for (int j = 0; j < 3; j++) {
                        for (int k = 0; k < 3; k++) {
                            c[j][k] = argb[rows[j] + cols[k]] >> shift & 0xff;
                        }
                    }
                    int gx = c[0][2] + 2 * c[1][2] + c[2][2] - c[0][0] - 2 * c[1][0] - c[2][0];
                    int gy = c[2][0] + 2 * c[2][1] + c[2][2] - c[0][0] - 2 * c[0][1] - c[0][2];
                    float magnitude = Math.min(255.0F, (float) Math.sqrt(gx * gx + gy * gy));
                    // amount 0 keeps the image and 100 gives the pure edge map. A flat area (gx =
                    // gy = 0) turns black, and a jump from 0 to 255 across columns gives gx =
                    // 1020, capped to 255.
                    float v = c[1][1] + (magnitude - c[1][1]) * mix;
                    result |= Math.min(255, Math.max(0, Math.round(v))) << shift;
                }
                out[y * width + x] = result;
            }
        }
        return out;
    }
}
