/*
 * Row r of the block occupies block[r*w .. r*w+w) and maps to index (y+r)*stride + x of the big
 * buffer; for example, x=2, y=3, stride=10 starts row 0 at 32. The rectangle must fit inside both
 * arrays, or System.arraycopy throws.
 */
package unnamed;

/**
 * Copies a rectangle of a stride-wide pixel buffer to or from a packed block (w entries a row).
 */
public final class BlockUtils {

    private BlockUtils() {
    }

    public static void readBlock(int[] src, int x, int y, int w, int h, int stride, int[] block) {
        for (int row = 0; row < h; row++) {
            System.arraycopy(src, (y + row) * stride + x, block, row * w, w);
        }
    }

    public static void writeBlock(int[] dst, int x, int y, int w, int h, int stride, int[] block) {
        for (int row = 0; row < h; row++) {
            System.arraycopy(block, row * w, dst, (y + row) * stride + x, w);
        }
    }
}
