package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.ColorsView;

/**
 * Applies pan, pinch-scale and two-finger rotation to the touched view, with scale clamped between
 * minScale and maxScale.
 */
public final class PanZoomRotateTouchListener implements View.OnTouchListener {
    // Scale limits.
    public float maxScale = 4.0f;
    public float minScale = 0.5f;

    // What pointer is active and what the position was.
    private int activePointerId = -1;
    private float downX, downY;

    // The gesture or pinch detector
    private ScaleDetector scaleDetector = new ScaleDetector(
            new RotateScaleListener());
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public boolean translateEnabled = true;

    /**
     * Reports each scale step as a change relative to the focus and span captured when the gesture
     * began.
     */
    final class RotateScaleListener extends ScaleDetector.ScaleListener {


        /**
         * Gesture focus at the start of the scale.
         */
        private float focusX, focusY;


        /**
         * I use this to track the rotation.
         */
        private Vector2D rotationTracker = new Vector2D();


        @Override
        public boolean onScaleBegin(ScaleDetector detector) {

            // This focus is the pivot and translation origin for the whole gesture, and onScale
            // never updates it.
            focusX = detector.focusX;
            focusY = detector.focusY;
            Log.d("info.mPivotY: " + focusX,"info.mPivotY: " + focusY);

            // Remember the starting span vector, rotation is measured from it.
            rotationTracker.set(detector.vector);

            // Returning true accepts the gesture, so the detector goes on to deliver onScale
            // calls.
            return true;
        }

        @Override
        public boolean onScale(final View view, ScaleDetector detector) {

            // Create info to send to the applyTransform method.
            TransformParams info = new TransformParams();

            // Calculate scale to be used later to update the object on the
            // screen.
            info.scale = scaleEnabled ? detector.getScaleFactor() : 1.0f;

            // Update the rotation tracker, the first direction
            // vector was added when the 2 fingers are first placed
            // down, that is where rotation is measured from.
            info.rotation = rotateEnabled ? Vector2D.angleBetween(
                    rotationTracker, detector.vector) : 0.0f;

            // Move with translated specified in the last gesture
            // event.
            info.deltaX = translateEnabled ? detector.focusX-focusX : 0.0f;
            // Translation is measured from the starting focus, not from the previous event.
            info.deltaY = translateEnabled ? detector.focusY-focusY : 0.0f;
            // Also make sure to transform around the center gesture.
            info.pivotX = focusX;
            // The pivot is the starting focus, in the view's local coordinates as reported by the
            // detector.
            info.pivotY = focusY;
            // Make sure to send in min/max scale factors from the outer
            // class.
            info.minScale = minScale;
            info.maxScale = maxScale;
            Log.d("info.deltaX: " + info.deltaX,"info.deltaY: " + info.deltaY);
            applyTransform(view, info);
            // Returns false, so the detector's return-value contract decides whether its baseline
            // is reset.
            return false;
        }
    }


    /**
     * Per-step transform request; scale and rotation are relative to the view's current values.
     */
    final class TransformParams {
        /**
         * Translate x with this value from focal point
         */
        public float deltaX;

        /**
         * Translate y with this value from focal point
         */
        public float deltaY;

        /**
         * Scale with this value
         */
        public float scale;

        /**
         * Rotate with this value
         */
        public float rotation;

        /**
         * Scale around this pivot x value
         */
        public float pivotX;

        /**
         * Scale around this pivot y value
         */
        public float pivotY;

        /**
         * Scale this much at the least
         */
        public float minScale;

        /**
         * Scale this much at the most
         */
        public float maxScale;
    }

    /**
     * Moves the pivot, translates, scales within the limits and rotates the
     * view as described by info.
     */
    public static void applyTransform(View view, TransformParams info) {
        float px = info.pivotX;
        float py = info.pivotY;
        // If the pivot points are not correct, update them!
        if (view.getPivotX() != px || view.getPivotY() != py) {
            // Make sure you have updated matrix to determine where the
            // center of the scaling operation is.
            float[] prevPoints = new float[]{0, 0};
            // Maps the local origin to its on-screen spot before the pivot changes.
            view.getMatrix().mapPoints(prevPoints);

            // Set the correct values
            view.setPivotX(px);
            view.setPivotY(py);

            // Make sure you have the new matrix generated for the new pivot
            // points.
            float[] mappedPoints = new float[]{0, 0};
            // Changing the pivot moves the drawn content whenever scale or rotation is not the
            // identity, so the origin is mapped again here.
            view.getMatrix().mapPoints(mappedPoints);

            // Now translate in the oposite direction, to make this the new
            // center of
            // scaling.
            float deltaxx = mappedPoints[0] - prevPoints[0];
            float deltayy = mappedPoints[1] - prevPoints[1];

            // Subtracting the shift keeps the content fixed on screen after the pivot moves. For
            // example, if the origin moved by (12, -4), translation changes by (-12, 4).
            view.setTranslationX(view.getTranslationX() - deltaxx);
            view.setTranslationY(view.getTranslationY() - deltayy);
        }

        translateView(view, info.deltaX, info.deltaY);
        // Only scaleX is read; X and Y are always set together, so the two stay equal.
        float currentScale = view.getScaleX();
        float currentRotation = view.getRotation();

        // Example: current 3.0 times a factor of 1.5 gives 4.5, which the next line clamps to
        // maxScale 4.0.
        float newScale = currentScale * info.scale;

        // Ensure minimum and maximum scale is kept.
        newScale = Math.max(info.minScale, Math.min(info.maxScale, newScale));

        // Update the scale
        view.setScaleX(newScale);
        view.setScaleY(newScale);


        float newRotation = currentRotation + info.rotation;
        // Keeps rotation within [-180, 180] for a single step smaller than 360 degrees; for
        // example, 170 + 30 = 200 becomes -160.
        if (newRotation > 180f) {
            newRotation -= 360f;
        } else if (newRotation < -180f) {
            newRotation += 360f;
        }

        // Update rotation amount.
        view.setRotation(newRotation);
    }

    /**
     * Translates the view, but in the direction specified without considering
     * the angle
     * the view is locked at.
     */
    private static void translateView(View view, float x, float y) {
        // First create a vector with the direction and size specified in the
        // input.
        float[] deltaVector = new float[]{x, y};

        Log.d("deltaVectorX: " + deltaVector[1],"deltaVector1: " + deltaVector[0]);
        // Then rotate the vector by the matrix, to correct for the current
        // rotation of the object.
        view.getMatrix().mapVectors(deltaVector);
        Log.d("translaXX:: " + view.getTranslationX(),"deltaVector:: " + deltaVector[0]);
        Log.d("total translaXX:: " + (view.getTranslationX()+deltaVector[0]),"total translaXX:: " + (view.getTranslationX()+deltaVector[0]));
        // Then add the updated value to the translation parameters, after
        // correcting the direction by rotation.
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
        Log.d("translaXX:: " + view.getTranslationX(),"translaYY:: " + view.getTranslationY());
        Log.d("translatotalXX:: " + view.getTranslationX()+deltaVector[0],"translatoatalYY:: " + view.getTranslationY()+deltaVector[1]);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The scale detector sees every event before the translate switch, so pinch and rotate
        // keep working with translation off.
        scaleDetector.onTouchEvent(view, event);
        if (!translateEnabled) {
            return true;
        }

        // Get action but since we are inheriting pointers take their ids into
        // account.
        int action = event.getAction();
        // getActionMasked already strips the index bits; the extra AND with the raw action leaves
        // that value unchanged.
        int maskedAction = event.getActionMasked() & action;

        final int pointerIndex;
        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                // A touch down on the canvas ends edit mode on any selected image or text, and
                // then swaps the visible panels according to navLocked.
                if(ColorsView.activeImageView!=null){
                    ColorsView.activeImageView.setInEdit(false);

                }
                if(ColorsView.activeTextView!=null){
                    ColorsView.activeTextView.setInEdit(false);

                }
                ColorsView.canvasLayout.setVisibility(View.VISIBLE);
                ColorsView.stickerScroll.setVisibility(View.VISIBLE);
                ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                if(!ColorsView.navLocked){
                    ColorsView.stickerScroll.setVisibility(View.VISIBLE);
                    ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                    ColorsView.bottomScroll.setVisibility(View.INVISIBLE);
                    ColorsView.editorLayout.setDrawingCacheEnabled(false);
                }
                else{
                    ColorsView.stickerScroll.setVisibility(View.INVISIBLE);
                    ColorsView.photoScroll.setVisibility(View.INVISIBLE);
                    ColorsView.bottomScroll.setVisibility(View.INVISIBLE);

                }

                // Save the ID of this pointer
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Find the index of the active pointer and fetch its position
                pointerIndex = event.findPointerIndex(activePointerId);

                // -1 means the tracked pointer is not in this event, for example after ACTION_UP
                // has cleared it.
                if (pointerIndex != -1) {
                    float currentX = event.getX(pointerIndex);
                    float currentY = event.getY(pointerIndex);

                    // Only move if the scale detector isn't processing a
                    // gesture.
                    if (!scaleDetector.inProgress) {
                        // The offset is from the down point, not from the last move, and the view
                        // is not moved back to that point in between. Each event therefore adds
                        // the whole distance dragged so far.
                        translateView(view, currentX - downX, currentY - downY);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The pointer index that went up, decoded from the raw action bits.
                pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    downX = event.getX(newPointerIndex);
                    downY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }

        return true;
    }
}
