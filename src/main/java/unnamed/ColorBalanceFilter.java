/*
 * Computes one offset per pixel from its luma, adds it to all three channels and writes a new
 * array with alpha kept.
 */
package unnamed;

/**
 * Shifts shadows, midtones and highlights (0..100 each, 50 neutral) plus overall brightness.
 * Tone weights come from the luma Y: shadows (1-Y)^2, highlights Y^2, midtones the rest.
 */
public class ColorBalanceFilter {
    public int shadowLevel;
    public int midLevel;
    public int highlightLevel;
    public int brightness;

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            int r = p >> 16 & 0xff;
            int g = p >> 8 & 0xff;
            int b = p & 0xff;
            float y = (0.299F * r + 0.587F * g + 0.114F * b) / 255.0F;
            float shadows = (1 - y) * (1 - y);
            float highlights = y * y;
            // The three weights sum to 1; mids equals 2Y(1-Y), which peaks at 0.5 for mid grey.
            float mids = 1 - shadows - highlights;
            // For example, a white pixel (Y=1) gets only highlight weight, so highlightLevel 60
            // adds 255*10/100 = 25.5. Each brightness step away from 50 adds 2.55 to every pixel.
            float offset = 255 * ((shadowLevel - 50) * shadows + (midLevel - 50) * mids
                    + (highlightLevel - 50) * highlights) / 100.0F + 255 * (brightness - 50) / 100.0F;
            out[i] = p & 0xff000000 | clamp(r + offset) << 16 | clamp(g + offset) << 8 | clamp(b + offset);
        }
        return out;
    }

    private static int clamp(float v) {
        return Math.min(255, Math.max(0, Math.round(v)));
    }
}
