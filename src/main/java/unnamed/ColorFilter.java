/*
 * Builds a 256-entry lookup table from the current contrast and brightness, then maps each colour
 * channel through it into a new array, keeping alpha.
 */
package unnamed;

/**
 * Contrast and brightness, each in -1..1: (c - 128)(1 + contrast) + 128 + 255 * brightness.
 */
public class ColorFilter {
    public float contrast;
    public float brightness;

    /** Clamps both values to -1..1; calling it again changes nothing. */
    public void normalize() {
        contrast = Math.min(1.0F, Math.max(-1.0F, contrast));
        brightness = Math.min(1.0F, Math.max(-1.0F, brightness));
    }

    public int[] apply(int[] argb, int width, int height) {
        int[] table = new int[256];
        for (int c = 0; c < 256; c++) {
            // apply does not call normalize, so the values are used as set. For example, contrast
            // 0.5 with brightness 0 maps 200 to 72*1.5 + 128 = 236.
            table[c] = Math.min(255, Math.max(0, Math.round((c - 128) * (1 + contrast) + 128 + 255 * brightness)));
        }
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            out[i] = p & 0xff000000 | table[p >> 16 & 0xff] << 16 | table[p >> 8 & 0xff] << 8 | table[p & 0xff];
        }
        return out;
    }
}
