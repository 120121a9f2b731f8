package unnamed;

/**
 * Vignette around the image centre. The edge lies at min(width, height)/2 + radius pixels and
 * fades in over R * (feather + 1) / 2 pixels inside it; strength above 0 darkens outside the edge,
 * below 0 lightens.
 */
public class VignetteFilter {
    public float radius;
    public float strength;
    public float feather;

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        float edge = Math.min(width, height) / 2.0F + radius;
        float transition = edge * (feather + 1.0F) / 2.0F;
        float inner = edge - transition;
        float cx = (width - 1) / 2.0F;
        float cy = (height - 1) / 2.0F;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int p = argb[i];
                float d = (float) Math.hypot(x - cx, y - cy);
                float amount;
                if (d >= edge) {
                    amount = 1.0F;
                } else if (d <= inner || transition <= 0.0F) {
                    amount = 0.0F;
                } else {
                    float t = (d - inner) / transition;
                    amount = t * t * (3.0F - 2.0F * t);
                }
                amount *= strength;
                int result = p & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int c = p >> shift & 0xff;
                    float v = amount >= 0.0F ? c * (1.0F - amount) : c + (255 - c) * -amount;
                    result |= Math.min(255, Math.max(0, Math.round(v))) << shift;
                }
                out[i] = result;
            }
        }
        return out;
    }
}
