/*
 * Touch listener that lets a view be dragged with one finger and pinched to scale and rotate. Each
 * event goes first to ScaleDetector, whose handler applies the pinch, rotation and focus movement.
 * onTouch then tracks a single active pointer for dragging and skips drags while a pinch is in
 * progress. On touch down it takes the selected sticker and text sticker of
 * SingleFramesEditActivity out of edit mode.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.SingleFramesEditActivity;

public final class TransformTouchListener3 implements View.OnTouchListener {
    public boolean rotationEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * When false, onTouch returns right after the detector, so no dragging happens, and onScale
     * also ignores focus movement.
     */
    public boolean translationEnabled = true;
    /**
     * Bounds on the view's resulting scale, copied into each TransformState by onScale.
     */
    public float maxScale = 4.0F;
    public float minScale = 0.3F;
    /**
     * -1 means no pointer is tracked; findPointerIndex(-1) gives -1, so moves are ignored.
     */
    private int activePointerId = -1;
    /**
     * Reference point in the view's own coordinates, recorded on down or when the active pointer
     * changes.
     */
    private float lastTouchX;
    private float lastTouchY;
    private ScaleDetector scaleDetector = new ScaleDetector(new TransformGestureHandler((byte) 0));

    /**
     * Deltas arrive in the view's local coordinates; mapVectors turns them into parent-space
     * movement through the view's scale and rotation, without its translation. At scale 2 with no
     * rotation, dx 10 moves the view 20.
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
        // The detector sees every event, even with translation off, so pinching still works.
        this.scaleDetector.onTouchEvent(view, event);
        if (!this.translationEnabled) {
            return true;
        }
        int i = event.getAction();
        // getActionMasked is getAction & 0xFF, so the AND yields the masked action. Cases 0, 1, 2,
        // 3 and 6 are DOWN, UP, MOVE, CANCEL and POINTER_UP.
        switch (event.getActionMasked() & i) {
            case 6:
                // Pointer index of the pointer that went up
                i = (i & 0xFF00) >> 8;
                // If the lifted finger was the one dragging, dragging passes to another pointer:
                // index 1 when index 0 lifted, otherwise index 0.
                if (event.getPointerId(i) == this.activePointerId) {
                    int j;
                    if (i == 0) {
                        j = 1;
                    } else {
                        j = 0;
                    }
                    // Resetting the reference to the new pointer keeps the view from jumping by
                    // the distance between fingers.
                    this.lastTouchX = event.getX(j);
                    this.lastTouchY = event.getY(j);
                    this.activePointerId = event.getPointerId(j);
                    return true;
                }
                return true;
            case 2:
                // Gives -1 when the active pointer is absent from this event, such as after up or
                // cancel.
                if ((i = event.findPointerIndex(this.activePointerId)) != -1) {
                    float f1 = event.getX(i);
                    float f2 = event.getY(i);
                    // While pinching, the movement comes from the focus shift in onScale instead.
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
                // Either static selection may be null.
                if (SingleFramesEditActivity.selectedSticker != null) {
                    SingleFramesEditActivity.selectedSticker.setInEdit(false);
                }
                if (SingleFramesEditActivity.selectedTextSticker != null) {
                    SingleFramesEditActivity.selectedTextSticker.setInEdit(false);
                }
                this.lastTouchX = event.getX();
                this.lastTouchY = event.getY();
                // The first pointer at touch down becomes the dragging pointer.
                this.activePointerId = event.getPointerId(0);
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Records the focus point and the pointer vector when a pinch begins. onScale measures each
     * change against that baseline, collects it in a TransformState and applies it to the view.
     */
    final class TransformGestureHandler extends ScaleDetector.ScaleListener {
        private Vector2D lastVector = new Vector2D();
        private float focusX;
        private float focusY;

        private TransformGestureHandler() {}

        TransformGestureHandler(byte ignored) {
            this();
        }

        @Override
        public final boolean onScaleBegin(ScaleDetector detector) {
            // This baseline is set only here; onScale reads it but never updates it.
            this.focusX = detector.focusX;
            this.focusY = detector.focusY;
            this.lastVector.set(detector.vector);
            return true;
        }

        @Override
        public final boolean onScale(View view, ScaleDetector detector) {
            // Each part that is disabled becomes its identity value: scale 1, rotation 0 and zero
            // shift.
            TransformState transform = new TransformState((byte) 0);
            float f;
            if (TransformTouchListener3.this.scaleEnabled) {
                f = detector.getScaleFactor();
            } else {
                f = 1.0F;
            }
            transform.scale = f;
            if (TransformTouchListener3.this.rotationEnabled) {
                // Angle from the vector captured at pinch start to the current one.
                f = Vector2D.angleBetween(this.lastVector, detector.vector);
            } else {
                f = 0.0F;
            }
            transform.rotation = f;
            if (TransformTouchListener3.this.translationEnabled) {
                f = detector.focusX - this.focusX;
            } else {
                f = 0.0F;
            }
            transform.deltaX = f;
            if (TransformTouchListener3.this.translationEnabled) {
                f = detector.focusY - this.focusY;
            } else {
                f = 0.0F;
            }
            transform.deltaY = f;
            transform.pivotX = this.focusX;
            transform.pivotY = this.focusY;
            transform.minScale = TransformTouchListener3.this.minScale;
            transform.maxScale = TransformTouchListener3.this.maxScale;
            float f1 = ((TransformState) transform).pivotX;
            float f2 = ((TransformState) transform).pivotY;
            // Move the pivot and compensate the translation so the view stays in place
            if ((view.getPivotX() != f1) || (view.getPivotY() != f2)) {
                // The view's origin is mapped before and after the pivot moves, and the difference
                // is taken off the translation. At scale 2, moving pivotX from 0 to 100 shifts the
                // mapped origin by -100, so translation gains 100 and the origin stays put.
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
            translateView(view, ((TransformState) transform).deltaX, ((TransformState) transform).deltaY);
            // The current scaleX is multiplied by the factor and clamped: 3.5 × 1.5 = 5.25 becomes
            // 4. X and Y get the same value, keeping the aspect ratio.
            f2 = view.getScaleX() * ((TransformState) transform).scale;
            f2 = Math.max(((TransformState) transform).minScale, Math.min(((TransformState) transform).maxScale, f2));
            view.setScaleX(f2);
            view.setScaleY(f2);
            // One wrap keeps rotation within ±180; 170 + 30 = 200 becomes -160.
            f2 = view.getRotation() + ((TransformState) transform).rotation;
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
     * Per-event bag of the changes onScale applies. The pivot fields hold the focus point from
     * pinch start.
     */
    final class TransformState {
        public float scale;
        public float rotation;
        public float pivotX;
        public float pivotY;
        public float deltaX;
        public float deltaY;
        public float minScale;
        public float maxScale;

        TransformState(byte ignored) {
            this();
        }

        private TransformState() {}
    }
}
