/*
 * Holds only blockSize as a public field and has no behaviour.
 */
package unnamed;

/**
 * Block size of the mosaic; coloreffect averages the blocks itself.
 */
public class MosaicFilter {
    public int blockSize;
}
