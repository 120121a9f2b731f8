/*
 * Works per pixel into a new array and leaves alpha as is. Each channel is mixed toward the
 * average of the other two original channels, so the order in which channels are computed does not
 * matter.
 */
package unnamed;

/**
 * Moves each channel toward the mean of the other two by its weight in percent (0 keeps it).
 */
public class ChannelMixFilter {
    public int redWeight;
    public int greenWeight;
    public int blueWeight;

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            int r = p >> 16 & 0xff;
            int g = p >> 8 & 0xff;
            int b = p & 0xff;
            int nr = mix(r, (g + b) / 2.0F, redWeight);
            int ng = mix(g, (r + b) / 2.0F, greenWeight);
            int nb = mix(b, (r + g) / 2.0F, blueWeight);
            out[i] = p & 0xff000000 | nr << 16 | ng << 8 | nb;
        }
        return out;
    }

    private static int mix(int value, float target, int weight) {
        // For example, r=200, g=100, b=0 with redWeight 50 gives target 50 and 200 + (50-200)*0.5
        // = 125. Weights outside 0..100 overshoot, and the result is clamped.
        return Math.min(255, Math.max(0, Math.round(value + (target - value) * weight / 100.0F)));
    }
}
