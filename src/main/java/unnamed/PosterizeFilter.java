/*
 * Builds a 256-entry lookup once per call and applies it to R, G and B, keeping alpha.
 */
package unnamed;

/**
 * Reduces each channel to max(2, amount) evenly spaced levels.
 */
public class PosterizeFilter {
    private int amount;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int[] apply(int[] argb, int width, int height) {
        // An amount below 2, including the default 0, gives two levels: each channel becomes 0 or
        // 255.
        int levels = Math.max(2, amount);
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            int step = Math.round(v * (levels - 1) / 255.0F);
            // Example with 3 levels: v = 100 gives step round(0.784) = 1, then round(127.5) = 128.
            table[v] = Math.round(step * 255.0F / (levels - 1));
        }
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            out[i] = p & 0xff000000 | table[p >> 16 & 0xff] << 16 | table[p >> 8 & 0xff] << 8 | table[p & 0xff];
        }
        return out;
    }
}
