/*
 * Writes a sharpened copy: each channel is five times the centre minus its four direct neighbours,
 * clamped to 0..255, with alpha taken from the centre.
 */
package unnamed;

/**
 * 3x3 sharpen [0,-1,0; -1,5,-1; 0,-1,0] with edges clamped.
 */
public class ConvolutionFilter {

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            int up = Math.max(0, y - 1) * width;
            int down = Math.min(height - 1, y + 1) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(0, x - 1);
                int right = Math.min(width - 1, x + 1);
                int p = argb[y * width + x];
                // Neighbours past an edge are clamped to the border pixel itself, so a flat area
                // stays unchanged (5p - 4p = p).
                int[] n = {argb[up + x], argb[down + x], argb[y * width + left], argb[y * width + right]};
                int result = p & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int v = 5 * (p >> shift & 0xff);
                    for (int q : n) {
                        // For example, a centre of 100 with all neighbours at 80 gives 500 - 320 =
                        // 180.
                        v -= q >> shift & 0xff;
                    }
                    result |= Math.min(255, Math.max(0, v)) << shift;
                }
                out[y * width + x] = result;
            }
        }
        return out;
    }
}
