/*
 * Builds a 256-entry lookup table once per call and maps the red, green and blue of every pixel
 * through it. Alpha is kept and a new array is returned.
 */
package unnamed;

/**
 * Levels: input black = low, input white = 1 - high (fractions), then gamma 1 + level/100,
 * so output = v^(1 / (1 + level/100)). All zero keeps the image.
 */
public class LevelsFilter {
    public int level;
    public float low;
    public float high;

    public int[] apply(int[] argb, int width, int height) {
        float white = 1.0F - high;
        double exponent = 1.0 / (1.0 + level / 100.0);
        int[] table = new int[256];
        for (int c = 0; c < 256; c++) {
            float v = c / 255.0F;
            // When white is not above low the range collapses, and the table becomes a hard
            // threshold at low. Example for the normal case: low 0.2, high 0.1, channel 128 gives
            // v = (0.502 - 0.2) / 0.7, about 0.43.
            if (white > low) {
                v = Math.min(1.0F, Math.max(0.0F, (v - low) / (white - low)));
            } else {
                v = v >= low ? 1.0F : 0.0F;
            }
            table[c] = Math.min(255, Math.max(0, (int) Math.round(Math.pow(v, exponent) * 255.0)));
        }
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            out[i] = p & 0xff000000 | table[p >> 16 & 0xff] << 16 | table[p >> 8 & 0xff] << 8 | table[p & 0xff];
        }
        return out;
    }
}
