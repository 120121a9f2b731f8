/*
 * Returns a new array and copies alpha. The weights sum to 256, so white (255,255,255) stays 255.
 */
package unnamed;

/**
 * Puts each pixel's luma, (77R + 151G + 28B) >> 8, into all three channels.
 */
public class GrayscaleFilter {

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            int y = (77 * (p >> 16 & 0xff) + 151 * (p >> 8 & 0xff) + 28 * (p & 0xff)) >> 8;
            out[i] = p & 0xff000000 | y << 16 | y << 8 | y;
        }
        return out;
    }
}
