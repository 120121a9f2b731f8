package unnamed;

/**
 * Radial ripple about (centerX, centerY), fractions of the size. A pixel at distance d takes the
 * pixel at distance d + amplitude * wavelength * sin(2 pi (d / wavelength - phase)) on the same
 * ray, within waves * wavelength of the centre (waves 0: everywhere).
 */
public class WaveFilter {
    public float centerX;
    public float centerY;
    public float amplitude;
    public float phase;
    public int wavelength;
    public int waves;

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        if (wavelength <= 0 || amplitude == 0.0F) {
            System.arraycopy(argb, 0, out, 0, out.length);
            return out;
        }
        float cx = width * centerX;
        float cy = height * centerY;
        float reach = waves * (float) wavelength;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - cx;
                float dy = y - cy;
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                int sx = x;
                int sy = y;
                if (d > 0 && (waves == 0 || d <= reach)) {
                    double source = d + amplitude * wavelength * Math.sin(2 * Math.PI * (d / wavelength - phase));
                    sx = (int) Math.round(cx + dx * source / d);
                    sy = (int) Math.round(cy + dy * source / d);
                }
                sx = Math.min(width - 1, Math.max(0, sx));
                sy = Math.min(height - 1, Math.max(0, sy));
                out[y * width + x] = argb[sy * width + sx];
            }
        }
        return out;
    }
}
