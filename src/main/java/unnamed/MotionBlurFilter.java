/*
 * Plain holder of six public fields, all starting at 0; nothing in the class reads or checks them.
 */
package unnamed;

/**
 * Parameters of the motion blur that coloreffect draws with a Canvas: centre as fractions of
 * the size, angle in radians, distance in pixels, rotation in degrees and zoom as a fraction.
 */
public class MotionBlurFilter {
    public float centerX;
    public float centerY;
    public float angle;
    public float distance;
    public float rotation;
    public float zoom;
}
