/*
 * Runs one horizontal convolution pass and stores the output transposed. A second call with width
 * and height swapped blurs the columns and transposes back, which restores the orientation. Each
 * output pixel is a weighted sum of its row neighbours, computed per colour channel.
 */
package unnamed;

/**
 * Separable blur: convolve runs the kernel along each row and writes the result transposed,
 * so two calls (the second with width and height swapped) blur both ways.
 */
public class BlurFilter {
    public int radius;
    public int verticalRadius;
    public int strength;

    public void convolve(Kernel kernel, int[] in, int[] out, int width, int height) {
        float[] weights = kernel.data;
        int half = kernel.width / 2;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                float r = 0, g = 0, b = 0;
                for (int i = 0; i < weights.length; i++) {
                    // Taps past either edge reuse the edge pixel; with a 3-tap kernel (half 1),
                    // x=0 reads columns 0, 0 and 1.
                    int sx = Math.min(width - 1, Math.max(0, x + i - half));
                    int pixel = in[row + sx];
                    float weight = weights[i];
                    r += weight * (pixel >> 16 & 0xff);
                    g += weight * (pixel >> 8 & 0xff);
                    b += weight * (pixel & 0xff);
                }
                // Alpha is copied unblurred from the centre pixel. out must hold width*height
                // entries, with pixel (x, y) stored at x*height + y.
                out[x * height + y] = in[row + x] & 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
    }

    private static int clamp(float v) {
        return Math.min(255, Math.max(0, Math.round(v)));
    }
}
