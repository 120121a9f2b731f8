/*
 * apply converts each pixel to HSV with rgbToHsv, adds hueShift to the hue and wraps it into 0..1.
 * It converts back with hsvToRgb and moves each channel from the original toward the shifted
 * colour. Alpha is copied and a new array is returned.
 */
package unnamed;

/**
 * Turns the HSV hue by hueShift (a fraction of a full turn) and blends the result over the
 * original by intensity percent (0 keeps the image).
 */
public class HueFilter {
    public float hueShift;
    private int intensity;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public int[] apply(int[] argb, int width, int height) {
        // Intensity 100 gives the full shift and 50 gives halfway; values outside 0..100
        // overshoot, and blend clamps the channels.
        float mix = intensity / 100.0F;
        float[] hsv = new float[3];
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            int r = p >> 16 & 0xff;
            int g = p >> 8 & 0xff;
            int b = p & 0xff;
            rgbToHsv(r, g, b, hsv);
            float h = hsv[0] + hueShift;
            // Wraps into [0,1): e.g. 0.9 + 0.25 = 1.15 becomes 0.15, and 0.1 - 0.3 = -0.2 becomes
            // 0.8.
            hsv[0] = h - (float) Math.floor(h);
            int q = hsvToRgb(hsv);
            out[i] = p & 0xff000000 | blend(r, q >> 16 & 0xff, mix) << 16 | blend(g, q >> 8 & 0xff, mix) << 8
                    | blend(b, q & 0xff, mix);
        }
        return out;
    }

    private static int blend(int from, int to, float mix) {
        return Math.min(255, Math.max(0, Math.round(from + (to - from) * mix)));
    }

    /** Hue, saturation and value, each 0..1. */
    static void rgbToHsv(int r, int g, int b, float[] hsv) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float h = 0;
        // A grey pixel (delta 0) gets hue 0 and saturation 0, so any shift leaves it unchanged.
        if (delta > 0) {
            if (max == r) {
                // Before dividing by 6, h lies in -1..1 when red is largest, 1..3 for green and
                // 3..5 for blue; a negative value is wrapped by adding 1.
                h = (g - b) / delta;
            } else if (max == g) {
                h = 2 + (b - r) / delta;
            } else {
                h = 4 + (r - g) / delta;
            }
            h /= 6;
            if (h < 0) {
                h += 1;
            }
        }
        hsv[0] = h;
        hsv[1] = max == 0 ? 0 : delta / max;
        hsv[2] = max / 255.0F;
    }

    /** RGB (no alpha) of hue, saturation and value, each 0..1. */
    static int hsvToRgb(float[] hsv) {
        float h = (hsv[0] - (float) Math.floor(hsv[0])) * 6;
        float s = hsv[1];
        float v = hsv[2] * 255;
        // Caps the sector at 5 in case float rounding yields exactly 6.
        int sector = Math.min(5, (int) h);
        float f = h - sector;
        float p = v * (1 - s);
        float q = v * (1 - s * f);
        float t = v * (1 - s * (1 - f));
        float r, g, b;
        switch (sector) {
            case 0: r = v; g = t; b = p; break;
            case 1: r = q; g = v; b = p; break;
            case 2: r = p; g = v; b = t; break;
            case 3: r = p; g = q; b = v; break;
            case 4: r = t; g = p; b = v; break;
            default: r = v; g = p; b = q; break;
        }
        return Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
