/*
 * Converts each pixel to HSV through HueFilter, treating hue as a fraction of a turn. It shifts
 * and wraps the hue, optionally bands it, scales and clamps saturation and value, then converts
 * back keeping alpha.
 */
package unnamed;

/**
 * HSV adjustment: the hue turns by {@code hue} radians, saturation and value are scaled by
 * 2 * saturation and 2 * brightness (0.5 keeps them), and with steps above 1 the hue is
 * quantised into that many bands.
 */
public class SaturationFilter {
    public float saturation;
    public float brightness;
    public float hue;
    public int steps;

    public int[] apply(int[] argb, int width, int height) {
        float shift = (float) (hue / (2 * Math.PI));
        float[] hsv = new float[3];
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            HueFilter.rgbToHsv(p >> 16 & 0xff, p >> 8 & 0xff, p & 0xff, hsv);
            float h = hsv[0] + shift;
            // Subtracting the floor wraps into [0, 1), also for negative shifts: -0.25 becomes
            // 0.75.
            h -= (float) Math.floor(h);
            if (steps > 1) {
                // Example with 4 steps: h 0.6 gives floor(2.4) / 4 = 0.5.
                h = (float) Math.floor(h * steps) / steps;
            }
            hsv[0] = h;
            // Example: saturation 0.75 multiplies by 1.5, clamped at 1.
            hsv[1] = Math.min(1.0F, Math.max(0.0F, hsv[1] * 2 * saturation));
            hsv[2] = Math.min(1.0F, Math.max(0.0F, hsv[2] * 2 * brightness));
            out[i] = p & 0xff000000 | HueFilter.hsvToRgb(hsv);
        }
        return out;
    }
}
