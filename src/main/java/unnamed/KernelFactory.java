/*
 * One static method builds a Kernel from a blur radius.
 */
package unnamed;

/**
 * Builds normalised Gaussian kernels.
 */
public final class KernelFactory {

    private KernelFactory() {
    }

    /**
     * Gaussian with sigma = radius/3 and width 2*ceil(radius)+1, summing to 1. A radius of 0
     * gives the identity kernel [1].
     */
    public static Kernel createKernel(float radius) {
        // A fractional radius rounds up, so 0.2 already gives a three-tap kernel.
        int r = (int) Math.ceil(radius);
        if (r <= 0) {
            return new Kernel(new float[]{1.0F});
        }
        float[] data = new float[2 * r + 1];
        // Example: radius 1.5 gives r 2, sigma 0.5 and raw weights e^-8, e^-2, 1, e^-2, e^-8,
        // which are then divided by their sum.
        double sigma = radius / 3.0;
        double sum = 0;
        for (int i = -r; i <= r; i++) {
            double weight = Math.exp(-(i * i) / (2 * sigma * sigma));
            data[i + r] = (float) weight;
            sum += weight;
        }
        for (int i = 0; i < data.length; i++) {
            data[i] = (float) (data[i] / sum);
        }
        return new Kernel(data);
    }
}
