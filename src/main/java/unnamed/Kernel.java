/*
 * Keeps the weights array as given, without copying it, and stores its length as width.
 */
package unnamed;

/**
 * One-dimensional convolution weights; width is 2r+1 and the centre weight is data[width / 2].
 */
public final class Kernel {
    public final float[] data;
    public final int width;

    public Kernel(float[] data) {
        this.data = data;
        this.width = data.length;
    }
}
