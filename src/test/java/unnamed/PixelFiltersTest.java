/*
 * Plain JUnit tests, with no Android runtime, that configure each filter through its public fields
 * or setters and call apply(pixels, width, height) on int ARGB arrays. A 5×4 fixture checks that
 * neutral settings return the input exactly. One-pixel cases pin each point filter's output to a
 * hex value. Small 9×9 and 3×3 grids check the spatial filters: vignette radius, Gaussian kernel
 * and blur, zoom and wave displacement, edges, a sharpening convolution, and BlockUtils' rectangle
 * copy.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The filter maths of coloreffect's panels, on tiny ARGB arrays. */
public class PixelFiltersTest {
    /**
     * Unequal width and height make a row/column mix-up in a filter visible.
     */
    private static final int W = 5, H = 4;
    private static final int[] PX = new int[W * H];

    static {
        for (int i = 0; i < PX.length; i++) {
            // Opaque pixels in varied colours: the index times 0x0b1d2f, modulo 0xffffff, with
            // full alpha ORed in. For example, i = 1 gives 0xff0b1d2f.
            PX[i] = 0xff000000 | i * 0x0b1d2f % 0xffffff;
        }
        // One half-transparent pixel (alpha 0x80), so a filter that drops or rewrites alpha fails
        // the neutral check.
        PX[3] = 0x80336699;
    }

    /**
     * Lets each configured filter be written as a one-line lambda from input array to output
     * array.
     */
    private interface Op {
        int[] run(int[] in);
    }

    /** Each filter at its neutral values gives the picture back unchanged. */
    @Test
    public void neutralValuesKeepThePicture() {
        // A hue shift of 1 at intensity 100 is a full turn and must give the picture back.
        // PixelFilter is applied twice, so its second application must undo the first. The blur
        // entry uses a radius-0 kernel over rows, then over columns with W and H swapped, and both
        // passes must be identity.
        Op[] neutral = {
            in -> new ChannelMixFilter().apply(in, W, H),
            in -> new LevelsFilter().apply(in, W, H),
            in -> { HueFilter f = new HueFilter(); f.hueShift = 0.4F; return f.apply(in, W, H); },
            in -> { HueFilter f = new HueFilter(); f.hueShift = 1; f.setIntensity(100); return f.apply(in, W, H); },
            in -> { SaturationFilter f = new SaturationFilter(); f.saturation = f.brightness = 0.5F; return f.apply(in, W, H); },
            in -> { ZoomFilter f = new ZoomFilter(); f.centerX = f.centerY = 0.5F; f.scale = 1; return f.apply(in, W, H); },
            in -> new ColorFilter().apply(in, W, H),
            in -> { WaveFilter f = new WaveFilter(); f.wavelength = 10; return f.apply(in, W, H); },
            in -> new EdgeFilter().apply(in, W, H),
            in -> { ColorBalanceFilter f = new ColorBalanceFilter(); f.shadowLevel = f.midLevel = f.highlightLevel = f.brightness = 50; return f.apply(in, W, H); },
            in -> new PixelFilter().apply(new PixelFilter().apply(in, W, H), W, H),
            in -> { int[] a = in.clone(), b = new int[in.length]; BlurFilter f = new BlurFilter();
                    Kernel k = KernelFactory.createKernel(0); f.convolve(k, a, b, W, H); f.convolve(k, b, a, H, W); return a; },
        };
        for (int i = 0; i < neutral.length; i++) {
            assertArrayEquals("filter " + i, PX, neutral[i].run(PX.clone()));
        }
    }

    /**
     * Runs op on a one-element array and returns that single pixel.
     */
    private static int one(Op op, int pixel) {
        return op.run(new int[]{pixel})[0];
    }

    @Test
    public void pointFiltersComputeTheirFormula() {
        // Examples traced from the pairs. Case 0 keeps alpha 0x80 and turns 0x102030 into grey
        // 0x1c1c1c. Case 1 maps 0x10 to 0xef, so each colour channel becomes 255 minus itself.
        // Case 8, a hue shift of 1/3, moves pure red to pure green.
        int[][] cases = {
            // input, expected output of the filter at the same index below
            {0x80102030, 0x801c1c1c}, {0xff102030, 0xffefdfcf}, {0xff00ff80, 0xffc0ff80},
            {0xff808080, 0xff404040}, {0xff3f40c0, 0xff0001ff}, {0xffffffff, 0xff800000},
            {0xff404040, 0xff808080}, {0xff808080, 0xff9a9a9a}, {0xffff0000, 0xff00ff00},
            {0xff7f8081, 0xff00ffff}, {0xff804020, 0xff808080}, {0xff808080, 0xffffffff},
        };
        Op[] ops = {
            in -> new GrayscaleFilter().apply(in, 1, 1),
            in -> new PixelFilter().apply(in, 1, 1),
            in -> { ChannelMixFilter f = new ChannelMixFilter(); f.redWeight = 100; f.blueWeight = 50; return f.apply(in, 1, 1); },
            in -> { ShadowFilter f = new ShadowFilter(); f.setStrength(1); f.setRadius(1); return f.apply(in, 1, 1); },
            in -> { ContrastFilter f = new ContrastFilter(); f.low = 50; f.high = 50; return f.apply(in, 1, 1); },
            in -> { SepiaFilter f = new SepiaFilter(); f.red = 0xff800000; f.green = 0xff000000; f.blue = 0xff000000; return f.apply(in, 1, 1); },
            in -> { LevelsFilter f = new LevelsFilter(); f.level = 100; return f.apply(in, 1, 1); },
            in -> { ColorBalanceFilter f = new ColorBalanceFilter(); f.shadowLevel = f.midLevel = f.highlightLevel = 50; f.brightness = 60; return f.apply(in, 1, 1); },
            in -> { HueFilter f = new HueFilter(); f.hueShift = 1 / 3F; f.setIntensity(100); return f.apply(in, 1, 1); },
            in -> { PosterizeFilter f = new PosterizeFilter(); f.setAmount(0); return f.apply(in, 1, 1); },
            in -> { SaturationFilter f = new SaturationFilter(); f.brightness = 0.5F; return f.apply(in, 1, 1); },
            in -> { ColorFilter f = new ColorFilter(); f.brightness = 5; f.normalize(); f.normalize(); return f.apply(in, 1, 1); },
        };
        for (int i = 0; i < ops.length; i++) {
            // Comparing hex strings makes a failing case print readable colours instead of signed
            // ints.
            assertEquals("filter " + i, Integer.toHexString(cases[i][1]), Integer.toHexString(one(ops[i], cases[i][0])));
        }
    }

    @Test
    public void vignetteDarkensOnlyOutsideTheRadius() {
        int[] grey = new int[9 * 9];
        Arrays.fill(grey, 0xff808080);
        VignetteFilter f = new VignetteFilter();
        f.strength = 1;
        f.feather = -1;
        // On the 9×9 grey field, the centre index 4*9+4 = 40 must stay 0xff808080 while corner
        // index 0 turns black.
        int[] out = f.apply(grey, 9, 9);
        assertEquals(0xff808080, out[4 * 9 + 4]);
        assertEquals(0xff000000, out[0]);
        // A negative strength brightens the corner to white instead of darkening it.
        f.strength = -1;
        assertEquals(0xffffffff, f.apply(grey, 9, 9)[0]);
    }

    @Test
    public void gaussianBlurSpreadsAnImpulseAndKeepsItsSum() {
        // Radius 3 must give a kernel of width 2·3+1 = 7 whose weights sum to 1, so blurring
        // neither brightens nor darkens overall.
        Kernel k = KernelFactory.createKernel(3);
        assertEquals(7, k.width);
        float sum = 0;
        for (float v : k.data) sum += v;
        assertEquals(1, sum, 1e-5);
        int[] in = new int[9 * 9], out = new int[81];
        Arrays.fill(in, 0xff000000);
        in[4 * 9 + 4] = 0xff0000ff;
        BlurFilter f = new BlurFilter();
        // The grid is square, so passing 9, 9 to both passes works whichever way the second pass
        // reads rows and columns.
        f.convolve(k, in, out, 9, 9);
        f.convolve(k, out, in, 9, 9);
        int total = 0;
        // Only the blue byte is summed. The impulse was 255, and the 200–300 window allows for
        // rounding across the 81 cells.
        for (int p : in) total += p & 0xff;
        assertTrue(total > 200 && total < 300);
        // Equal values left of and above the centre show both passes spread by the same amount.
        assertEquals(in[4 * 9 + 3], in[3 * 9 + 4]);
        assertTrue((in[4 * 9 + 4] & 0xff) < 255 && (in[4 * 9 + 5] & 0xff) > 0);
    }

    @Test
    public void geometricFiltersMovePixels() {
        int[] ramp = new int[9 * 9];
        // Each pixel's blue byte holds its own index (0..80), so an output pixel names the input
        // cell it came from.
        for (int i = 0; i < ramp.length; i++) ramp[i] = 0xff000000 | i;
        ZoomFilter zoom = new ZoomFilter();
        zoom.centerX = zoom.centerY = 0.5F;
        zoom.scale = 2;
        int[] out = zoom.apply(ramp, 9, 9);
        assertEquals(ramp[4 * 9 + 4], out[4 * 9 + 4]);
        // Zoom 2 about the centre halves distances. The corner (0,0) is 4 cells from (4,4), so it
        // takes the cell 2 away, at (2,2).
        assertEquals(ramp[2 * 9 + 2], out[0]);
        WaveFilter wave = new WaveFilter();
        wave.centerX = wave.centerY = 0.5F;
        wave.wavelength = 4;
        wave.amplitude = 0.5F;
        assertTrue(!Arrays.equals(ramp, wave.apply(ramp, 9, 9)));
        // With default settings, EdgeFilter must return the ramp unchanged, as asserted at the end
        // of the test.
        int[] edges = new EdgeFilter().apply(ramp, 9, 9);
        EdgeFilter edge = new EdgeFilter();
        edge.amount = 100;
        int[] flat = new int[16];
        Arrays.fill(flat, 0xff808080);
        // With amount 100, a flat field has no edges, so every pixel's colour bits must be zero;
        // the mask ignores alpha.
        assertArrayEquals(new int[16], Arrays.stream(edge.apply(flat, 4, 4)).map(p -> p & 0xffffff).toArray());
        assertArrayEquals(ramp, edges);
    }

    @Test
    public void convolutionSharpensAndBlocksCopy() {
        int[] in = new int[9];
        Arrays.fill(in, 0xff101010);
        in[4] = 0xff202020;
        int[] out = new ConvolutionFilter().apply(in, 3, 3);
        // Centre 0x20 among 0x10 neighbours must become 0x60, and the top-middle cell 0x10 must
        // drop to 0.
        assertEquals(0xff606060, out[4]);
        assertEquals(0xff000000, out[1]);
        int[] block = new int[4], copy = new int[9];
        // The 2×2 block at (1,1) of a 3-wide array covers indices 4, 5, 7 and 8 (row 1 × 3 +
        // column 1 = 4), read in row order.
        BlockUtils.readBlock(in, 1, 1, 2, 2, 3, block);
        assertArrayEquals(new int[]{0xff202020, 0xff101010, 0xff101010, 0xff101010}, block);
        // Writing the block back at the same place in a zeroed array fills index 4 and leaves
        // index 0 untouched at 0.
        BlockUtils.writeBlock(copy, 1, 1, 2, 2, 3, block);
        assertEquals(0xff202020, copy[4]);
        assertEquals(0, copy[0]);
    }
}
