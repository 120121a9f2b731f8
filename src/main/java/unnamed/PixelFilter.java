/*
 * XOR flips the low 24 bits and keeps alpha; example: 0xFF102030 becomes 0xFFEFDFCF.
 */
package unnamed;

/**
 * Colour negative: each channel becomes 255 minus itself.
 */
public class PixelFilter {

    public int[] apply(int[] argb, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            out[i] = argb[i] ^ 0x00ffffff;
        }
        return out;
    }
}
