/*
 * Example: radius 0.5, strength 0.6, pixel luma 0.25: factor 1 - 0.6 × 0.5 = 0.7, so each channel
 * drops to 70%.
 */
package unnamed;

/**
 * Deepens shadows: a pixel whose luma Y (0..1) is below the radius is scaled by
 * 1 - strength * (1 - Y / radius).
 */
public class ShadowFilter {
    private float strength;
    private float radius;

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            int r = p >> 16 & 0xff;
            int g = p >> 8 & 0xff;
            int b = p & 0xff;
            float luma = (0.299F * r + 0.587F * g + 0.114F * b) / 255.0F;
            // With the default radius 0, no pixel passes this test, so nothing changes and the
            // division by radius is never reached; pixels at or above the radius are left as they
            // are.
            if (luma < radius) {
                // Clamped at 0, so a strength above 1 turns the darkest pixels black instead of
                // making the factor negative.
                float factor = Math.max(0.0F, 1.0F - strength * (1.0F - luma / radius));
                r = Math.round(r * factor);
                g = Math.round(g * factor);
                b = Math.round(b * factor);
            }
            out[i] = p & 0xff000000 | r << 16 | g << 8 | b;
        }
        return out;
    }
}
