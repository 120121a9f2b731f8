package unnamed;

/**
 * Magnifies by scale about (centerX, centerY), fractions of the size, then blurs radially:
 * each pixel averages the samples along amount percent of its way to the centre.
 */
public class ZoomFilter {
    public float centerX;
    public float centerY;
    public float scale;
    private int amount;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int[] apply(int[] argb, int width, int height) {
        float cx = width * centerX;
        float cy = height * centerY;
        float reach = amount / 100.0F;
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - cx;
                float dy = y - cy;
                int samples = 1 + (int) Math.ceil(Math.sqrt(dx * dx + dy * dy) * reach);
                samples = Math.min(samples, 64);
                int r = 0, g = 0, b = 0;
                for (int s = 0; s < samples; s++) {
                    float t = samples == 1 ? 0 : reach * s / (samples - 1);
                    int sx = Math.round(cx + dx * (1 - t) / scale);
                    int sy = Math.round(cy + dy * (1 - t) / scale);
                    int p = argb[Math.min(height - 1, Math.max(0, sy)) * width + Math.min(width - 1, Math.max(0, sx))];
                    r += p >> 16 & 0xff;
                    g += p >> 8 & 0xff;
                    b += p & 0xff;
                }
                int alpha = argb[y * width + x] & 0xff000000;
                out[y * width + x] = alpha | Math.round(r / (float) samples) << 16
                        | Math.round(g / (float) samples) << 8 | Math.round(b / (float) samples);
            }
        }
        return out;
    }
}
