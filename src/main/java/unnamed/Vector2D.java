package unnamed;

import android.graphics.PointF;

/**
 * A 2D vector (for example the line from the first to the second finger) with the signed angle
 * between two vectors.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Signed angle in degrees that turns from onto to; callers wrap the result into -180..180.
     */
    public static float angleBetween(Vector2D from, Vector2D to) {
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
