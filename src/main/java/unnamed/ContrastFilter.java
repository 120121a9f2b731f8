/*
 * Maps each channel through a 256-entry table into a new array, keeping alpha.
 */
package unnamed;

/**
 * Linear stretch: low*127/100 becomes black and 255 - high*127/100 becomes white (0..100 each).
 */
public class ContrastFilter {
    public int low;
    public int high;

    public int[] apply(int[] argb, int width, int height) {
        float black = low * 127 / 100.0F;
        float white = 255 - high * 127 / 100.0F;
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            // With low and high in 0..100, black stays at most 127 and white at least 128, so the
            // divisor is never zero. For example, low=high=20 gives 25.4 and 229.6 and maps 128 to
            // 128.
            table[v] = Math.min(255, Math.max(0, Math.round((v - black) * 255.0F / (white - black))));
        }
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            out[i] = p & 0xff000000 | table[p >> 16 & 0xff] << 16 | table[p >> 8 & 0xff] << 8 | table[p & 0xff];
        }
        return out;
    }
}
