/*
 * Touch listener for one-finger dragging plus pinch rotation and focus movement. Every event is
 * fed to ScaleDetector first, and drags are skipped while a pinch is in progress. Unlike the
 * sticker listener, it changes no selection on touch down. Its onScale computes a scale factor and
 * bounds of 0.1 to 10 but writes no scale to the view, so only the pivot, position and rotation
 * change.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TransformTouchListenerLite implements View.OnTouchListener {
    public boolean rotationEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * When false, onTouch returns right after the detector and onScale ignores focus movement.
     */
    public boolean translationEnabled = true;
    public float maxScale = 10.0F;
    public float minScale = 0.1F;
    /**
     * -1 means no pointer is tracked, so moves are ignored until the next down.
     */
    private int activePointerId = -1;
    private float lastTouchX;
    private float lastTouchY;
    private ScaleDetector scaleDetector = new ScaleDetector(new LiteTransformGestureHandler((byte) 0));

    /**
     * Converts a local-coordinate delta into parent-space translation through the view's scale and
     * rotation; at scale 0.5, dx 10 moves the view 5.
     */
    private static void translateView(View view, float dx, float dy) {
        float[] vector = new float[2];
        vector[0] = dx;
        vector[1] = dy;
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, so pinch rotation works even with dragging off.
        this.scaleDetector.onTouchEvent(view, event);
        if (!this.translationEnabled) {
            return true;
        }
        // The AND equals getActionMasked. Cases 0, 1, 2, 3 and 6 are DOWN, UP, MOVE, CANCEL and
        // POINTER_UP.
        switch (event.getActionMasked() & event.getAction()) {
            case 6:
                // Pointer index of the pointer that went up
                int j = (event.getAction() & 0xFF00) >> 8;
                // Only the lifting of the dragging finger matters; it hands dragging to index 1 if
                // index 0 lifted, otherwise to index 0.
                if (event.getPointerId(j) == this.activePointerId) {
                    int i;
                    if (j == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    // A fresh reference point keeps the view from jumping to the other finger.
                    this.lastTouchX = event.getX(i);
                    this.lastTouchY = event.getY(i);
                    this.activePointerId = event.getPointerId(i);
                    return true;
                }
                return true;
            case 2:
                // -1 if the tracked pointer is not in this event.
                if ((j = event.findPointerIndex(this.activePointerId)) != -1) {
                    float f1 = event.getX(j);
                    float f2 = event.getY(j);
                    // During a pinch, movement comes from onScale's focus shift instead.
                    if (!this.scaleDetector.inProgress) {
                        translateView(view, f1 - this.lastTouchX, f2 - this.lastTouchY);
                    }
                    return true;
                }
                return true;
            case 3:
                this.activePointerId = -1;
                return true;
            case 1:
                this.activePointerId = -1;
                return true;
            case 0:
                this.lastTouchX = event.getX();
                this.lastTouchY = event.getY();
                // The first finger down becomes the dragging pointer.
                this.activePointerId = event.getPointerId(0);
                break;
        }
        return true;
    }

    /**
     * Records focus and pointer vector at pinch start. onScale derives rotation and focus movement
     * from that baseline and applies them to the view.
     */
    final class LiteTransformGestureHandler extends ScaleDetector.ScaleListener {
        private Vector2D lastVector = new Vector2D();
        private float focusX;
        private float focusY;

        LiteTransformGestureHandler(byte ignored) {
            this();
        }

        private LiteTransformGestureHandler() {}

        @Override
        public final boolean onScaleBegin(ScaleDetector detector) {
            // The baseline is fixed for the whole pinch; onScale only reads it.
            this.focusX = detector.focusX;
            this.focusY = detector.focusY;
            this.lastVector.set(detector.vector);
            return true;
        }

        @Override
        public final boolean onScale(View view, ScaleDetector detector) {
            // Disabled parts fall back to identity values: scale 1, rotation 0 and zero shift.
            LiteTransformState transform = new LiteTransformState((byte) 0);
            float f;
            if (TransformTouchListenerLite.this.scaleEnabled) {
                f = detector.getScaleFactor();
            } else {
                f = 1.0F;
            }
            transform.scale = f;
            if (TransformTouchListenerLite.this.rotationEnabled) {
                // Angle between the pinch-start vector and the current one.
                f = Vector2D.angleBetween(this.lastVector, detector.vector);
            } else {
                f = 0.0F;
            }
            transform.rotation = f;
            if (TransformTouchListenerLite.this.translationEnabled) {
                f = detector.focusX - this.focusX;
            } else {
                f = 0.0F;
            }
            transform.deltaX = f;
            if (TransformTouchListenerLite.this.translationEnabled) {
                f = detector.focusY - this.focusY;
            } else {
                f = 0.0F;
            }
            transform.deltaY = f;
            transform.pivotX = this.focusX;
            transform.pivotY = this.focusY;
            transform.minScale = TransformTouchListenerLite.this.minScale;
            transform.maxScale = TransformTouchListenerLite.this.maxScale;
            float f1 = ((LiteTransformState) transform).pivotX;
            float f2 = ((LiteTransformState) transform).pivotY;
            // Move the pivot and compensate the translation so the view stays in place
            if ((view.getPivotX() != f1) || (view.getPivotY() != f2)) {
                // The origin is mapped before and after the pivot moves, and translation absorbs
                // the difference so the view does not visibly jump.
                float[] pointsBefore = new float[2];
                pointsBefore[0] = 0.0F;
                pointsBefore[1] = 0.0F;
                view.getMatrix().mapPoints(pointsBefore);
                view.setPivotX(f1);
                view.setPivotY(f2);
                float[] pointsAfter = new float[2];
                pointsAfter[0] = 0.0F;
                pointsAfter[1] = 0.0F;
                view.getMatrix().mapPoints(pointsAfter);
                f = pointsAfter[0] - pointsBefore[0];
                f2 = pointsAfter[1] - pointsBefore[1];
                view.setTranslationX(view.getTranslationX() - f);
                view.setTranslationY(view.getTranslationY() - f2);
            }
            translateView(view, ((LiteTransformState) transform).deltaX, ((LiteTransformState) transform).deltaY);
            // One wrap keeps rotation within ±180; -170 - 20 = -190 becomes 170.
            f2 = view.getRotation() + ((LiteTransformState) transform).rotation;
            if (f2 > 180.0F) {
                f = f2 - 360.0F;
            } else {
                f = f2;
                if (f2 < -180.0F) {
                    f = f2 + 360.0F;
                }
            }
            view.setRotation(f);
            return false;
        }
    }

    /**
     * Per-event bag of the values computed in onScale; the pivot fields hold the focus point from
     * pinch start.
     */
    final class LiteTransformState {
        public float scale;
        public float rotation;
        public float pivotX;
        public float pivotY;
        public float deltaX;
        public float deltaY;
        public float minScale;
        public float maxScale;

        LiteTransformState(byte ignored) {
            this();
        }

        private LiteTransformState() {}
    }
}
