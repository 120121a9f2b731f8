/*
 * A single ScaleDetector receives every event and drives ScaleRotateListener for two-finger
 * gestures. onTouch itself follows one active pointer for dragging and skips dragging while a
 * scale is in progress. Both paths move the view through translateView, which turns a delta in the
 * view's local terms into the parent's frame. The enable flags and the scale limits are public and
 * are read on each event. Each first touch-down also takes the active text and sticker views held
 * statically by the collage screens and ColorsView out of edit mode.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.ColorsView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Five;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Four;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Six;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Three;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Two;

/**
 * Drags the touched view with one finger and, through the scale detector, scales, rotates and
 * moves it with two. Every touch is consumed; a tap that neither moved nor scaled is passed on to
 * the view's click listener.
 */
public final class TransformTouchListener implements View.OnTouchListener {

    /**
     * Built fresh on each onScale call, so nothing carries over between events.
     */
    final class TransformParams {
        /**
         * a factor by which the zoom is multiplied
         */
        public float scale;
        /**
         * the angle by which the view is rotated
         */
        public float rotation;
        /**
         * the amount of pixels the view is translated by
         */
        public float dx;
        public float dy;
        /**
         * the point around which the rotation (and scaling) take place
         */
        public float pivotX;
        public float pivotY;
        /**
         * the minimum and maximum scale for zooming out/in
         */
        public float minScaleLimit;
        public float maxScaleLimit;
    }

    /**
     * startFocus and startVector are captured once per gesture in onScaleBegin and are not updated
     * in onScale. The offset and angle are therefore measured against the gesture's start.
     */
    final class ScaleRotateListener extends ScaleDetector.ScaleListener {


        private float startFocusX;
        private float startFocusY;

        /**
         *  vector that is used to determine
         *  whether the fingers did initially point in the
         *  same direction as they do now
         */
        private Vector2D startVector = new Vector2D();

        @Override
        public boolean onScaleBegin(ScaleDetector detector) {
            // Stores where the gesture began; onScale measures the focus offset and the angle from
            // these values.
            startFocusX = detector.focusX;
            startFocusY = detector.focusY;
            startVector.set(detector.vector);
            return true;
        }

        @Override
        public boolean onScale(View v, ScaleDetector detector) {

            TransformParams params = new TransformParams();

            // With scaling off the factor is 1, so the multiplication below leaves the scale
            // unchanged.
            params.scale = scaleEnabled ?
                    detector.getScaleFactor() :
                    1f;

            params.rotation = rotationEnabled ?
                    Vector2D.angleBetween(startVector, detector.vector) :
                    0f;

            params.dx = translationEnabled ?
                    detector.focusX - startFocusX :
                    0f;
            params.dy = translationEnabled ?
                    detector.focusY - startFocusY :
                    0f;

            // The pivot is the focus point where the gesture began.
            params.pivotX = startFocusX;
            params.pivotY = startFocusY;
            params.minScaleLimit = minScale;
            params.maxScaleLimit = maxScale;

            final float DEFAULT_PIVOT = 0f;

            float pivotX = params.pivotX;
            float pivotY = params.pivotY;
            // Scale and rotation apply around the pivot, so moving the pivot alone would make the
            // view jump. The view's (0,0) is mapped through the matrix before and after the pivot
            // change, and the shift is taken off the translation. For example, if (0,0) maps to
            // (10,20) before and (14,17) after, the translation changes by (-4,+3).
            if (v.getPivotX() != pivotX || v.getPivotY() != pivotY) {
                float[] mPrePoint = {DEFAULT_PIVOT, DEFAULT_PIVOT};
                v.getMatrix().mapPoints(mPrePoint);
                v.setPivotX(pivotX);
                v.setPivotY(pivotY);
                float[] mPostPoint = {DEFAULT_PIVOT, DEFAULT_PIVOT};
                v.getMatrix().mapPoints(mPostPoint);
                float dx = mPostPoint[0] - mPrePoint[0];
                float dy = mPostPoint[1] - mPrePoint[1];
                v.setTranslationX(v.getTranslationX() - dx);
                v.setTranslationY(v.getTranslationY() - dy);
            }

            // translation
            translateView(v, params.dx, params.dy);

            // scale
            float scale = v.getScaleX() * params.scale;
            // For example, scale 3.5 times factor 1.2 gives 4.2, clamped to maxScale 4. Scale 0.35
            // times 0.8 gives 0.28, clamped to minScale 0.3.
            scale = Math.max(params.minScaleLimit, Math.min(params.maxScaleLimit, scale));//restrict view scale between min and max
            v.setScaleX(scale);
            v.setScaleY(scale);

            // rotation
            float rot = v.getRotation() + params.rotation;

            // A single wrap keeps the angle within [-180, 180] when the change is under a full
            // turn; for example, 170 + 20 = 190 becomes -170.
            if (rot > 180f) rot -= 360f;

            else if (rot < -180f) rot += 360f;

            v.setRotation(rot);

            // Always returns false; the changes have already been applied to v.
            return false;
        }
    }

    /**
     * The deltas are in view-local terms. mapVectors applies the view's scale and rotation, but
     * not its translation, so the move follows the finger on screen. For example, with the view
     * rotated 90 degrees at scale 1, a delta of (10, 0) becomes (0, 10).
     */
    private static void translateView(View v, float dX, float dY) {

        float[] vec = {dX, dY};

        // change direction of vec according to current view rotation
        v.getMatrix().mapVectors(vec);

        v.setTranslationX(v.getTranslationX() + vec[0]);
        v.setTranslationY(v.getTranslationY() + vec[1]);
    }

    public boolean rotationEnabled = true;
    public boolean scaleEnabled = true;
    public boolean translationEnabled = true;
    private float lastX;
    private float lastY;
    private float downRawX;
    private float downRawY;
    private boolean multiTouch;

    /**
     * The pointer that drives single-finger dragging; it is INVALID_POINTER_ID between gestures.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private ScaleDetector scaleDetector = new ScaleDetector(new ScaleRotateListener());

    public float maxScale = 4f;
    public float minScale = .3f;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first, so scaling and rotation still work when translation
        // is disabled.
        scaleDetector.onTouchEvent(v, event);
        // multiTouch stays true until the next ACTION_DOWN, so a gesture that ever had two fingers
        // is not treated as a tap.
        if (event.getPointerCount() > 1) multiTouch = true;
        // With translation off, this return skips both dragging and the tap-to-click check.
        if (!translationEnabled) return true;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new touch clears edit mode on each active text or sticker view that is set;
                // null ones are skipped.
                if (Six.currentTextView!=null)
                {
                    Six.currentTextView.setInEdit(false);

                }
                if (Six.currentStickerView!=null)
                {
                    Six.currentStickerView.setInEdit(false);
                }
                if (Five.primaryEditor!=null)
                {
                    Five.primaryEditor.setInEdit(false);
                }
                if (Five.secondaryEditor!=null)
                {
                    Five.secondaryEditor.setInEdit(false);
                }
                if (Four.currentTextView!=null)
                {
                    Four.currentTextView.setInEdit(false);
                }
                if (Four.currentStickerView!=null)
                {
                    Four.currentStickerView.setInEdit(false);
                }
                if (Three.activeTextSticker!=null)
                {
                    Three.activeTextSticker.setInEdit(false);
                }
                if (Three.activeImageSticker!=null)
                {
                    Three.activeImageSticker.setInEdit(false);
                }
                if (Two.activeTextView!=null)
                {
                    Two.activeTextView.setInEdit(false);
                }
                if(Two.activeStickerView!=null)
                {
                    Two.activeStickerView.setInEdit(false);
                }
                if(ColorsView.activeImageView!=null)
                {
                    ColorsView.activeImageView.setInEdit(false);
                }
                if(ColorsView.activeTextView!=null)
                {
                    ColorsView.activeTextView.setInEdit(false);
                }

                if(ColorsView.activeImageView!=null)
                {
                    ColorsView.activeImageView.setInEdit(false);
                }

                // Local coordinates feed dragging. Raw screen coordinates feed the tap test at
                // ACTION_UP, because local ones shift as the view moves.
                lastX = event.getX();
                lastY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                multiTouch = false;
                activePointerId = event.getPointerId(0);
                break;


            case MotionEvent.ACTION_MOVE:
                int pointerIndex = event.findPointerIndex(activePointerId);
                // -1 means the active pointer is not in this event, for example after
                // ACTION_CANCEL.
                if (pointerIndex != -1) {
                    float currentX = event.getX(pointerIndex);
                    float currentY = event.getY(pointerIndex);
                    if (!scaleDetector.inProgress) {
                        // lastX and lastY are not updated here. The coordinates are local to the
                        // view, and the view moves with the finger, so current minus last is the
                        // displacement still to apply.
                        translateView(v, currentX - lastX, currentY - lastY);
                    }

                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The index of the lifting pointer is packed into the action's upper bits.
                int pointerIndexPointerUp =
                        (event.getAction() &
                                MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                                MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndexPointerUp);
                if (pointerId == activePointerId) {
                    // If the driving finger lifts, dragging continues with index 1 when index 0
                    // lifted, otherwise with index 0. It restarts from that pointer's position so
                    // the view does not jump.
                    int newPointerIndex = pointerIndexPointerUp == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // A tap (one finger, moved less than the touch slop) reaches the view's click
                // listener, so photo slots can be selected.
                if (!multiTouch && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY)
                        < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    v.performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }

        // Consuming every event keeps the rest of the gesture coming to this view; clicks arrive
        // only through performClick above.
        return true;
    }


}
