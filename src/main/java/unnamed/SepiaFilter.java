/*
 * Luma uses integer weights 77, 151 and 28, which sum to 256, so the shift by 8 keeps it in
 * 0..255. Each channel is then luma × tint / 255, rounded. Example: luma 200 with a tint of 128
 * gives (25600 + 127) / 255 = 100.
 */
package unnamed;

/**
 * Tints the luma: red takes the R of {@code red}, green the G of {@code green}, blue the B of
 * {@code blue}, each as a fraction of 255.
 */
public class SepiaFilter {
    public int red;
    public int green;
    public int blue;

    public int[] apply(int[] argb, int width, int height) {
        // Only the named byte is read from each field; the other bytes are ignored.
        int tintR = red >> 16 & 0xff;
        int tintG = green >> 8 & 0xff;
        int tintB = blue & 0xff;
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = argb[i];
            int y = (77 * (p >> 16 & 0xff) + 151 * (p >> 8 & 0xff) + 28 * (p & 0xff)) >> 8;
            out[i] = p & 0xff000000 | (y * tintR + 127) / 255 << 16 | (y * tintG + 127) / 255 << 8
                    | (y * tintB + 127) / 255;
        }
        return out;
    }
}
