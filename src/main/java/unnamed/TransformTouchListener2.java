/*
 * Lets a user drag a view with one finger, pinch with two fingers to scale, rotate and move it,
 * and double-tap it to notify a callback. onTouch first runs each event through an inline
 * pointer-tracking state machine on a MultiTouchDetector. That machine picks a primary and a
 * secondary pointer and calls ScaleListener when a two-finger transform begins and as it moves.
 * The event then goes to a GestureDetector for double taps, and last to a one-finger drag that is
 * skipped while a transform is active. ScaleListener builds a TransformInfo, and transformView
 * applies it as a pivot, a translation, a clamped scale and a wrapped rotation.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TransformTouchListener2 implements View.OnTouchListener
{
   Context context;
   /**
    * Receives double taps; when it is null, double taps are dropped.
    */
   DoubleTapCallback doubleTapListener;

   /**
    * Passed to the double-tap callback. Only the three-argument constructor sets it, and onTouch
    * moves the view it is given rather than this one.
    */
   View targetView;

   /**
    * Id of the pointer driving the one-finger drag, or -1 when none is down.
    */
   private int activePointerId = -1;
   public boolean rotationEnabled = true;
   public boolean scaleEnabled = true;
   public boolean translationEnabled = true;

   /**
    * Touch position, in the view's own coordinates, where the drag pointer grabbed the view. It is
    * set on down and on a pointer hand-over, but never on move.
    */
   private float lastX;
   private float lastY;
   public float maxScale = 10.0F;

   /**
    * Bounds on the scale that transformView applies. The field default minimum is 0.2, but the
    * three-argument constructor lowers it to 0.1.
    */
   public float minScale = 0.2F;
   private MultiTouchDetector transformDetector;


   /**
    * Leaves context, targetView, doubleTapListener and gestureDetector null; onTouch builds the
    * gesture detector on first use.
    */
   public TransformTouchListener2()
   {
      transformDetector = new MultiTouchDetector(new ScaleListener());
   }

   public TransformTouchListener2( Context context,DoubleTapCallback doubleTapCallback, View targetView) {
      this.context = context;
      transformDetector = new MultiTouchDetector(new ScaleListener());
      this.gestureDetector = new GestureDetector(context, new DoubleTapListener());
      doubleTapListener = doubleTapCallback;
      this.targetView = targetView;
      rotationEnabled = true;
      translationEnabled = true;
      scaleEnabled = true;
      minScale = 0.1f;
      maxScale = 10f;
      activePointerId = -1;
   }

   /**
    * Fed every touch event so that DoubleTapListener sees double taps.
    */
   private GestureDetector gestureDetector;


   /**
    * Converts a drag delta measured in the view's own touch coordinates into parent coordinates
    * with mapVectors, then adds the result to the translation. mapVectors applies the view's scale
    * and rotation but not its translation. At scale 2 with no rotation, a 5-pixel finger move
    * becomes a 10-pixel shift, so the view keeps up with the finger.
    */
   private static void translateView(View view, float transformX, float transformY)
   {
      float arrays[] = new float[2];
      arrays[0] = transformX;
      arrays[1] = transformY;
      view.getMatrix().mapVectors(arrays);
      view.setTranslationX(arrays[0] + view.getTranslationX());
      view.setTranslationY(arrays[1] + view.getTranslationY());
   }

   /**
    * Applies one transform step in this order: re-pivot, translate, scale, then rotate. Scale
    * multiplies the view's current value and rotation adds to it.
    */
   public static void transformView(View view, TransformInfo transformInfo)
   {
      float pivotX = transformInfo.pivotX;
      float pivotY = transformInfo.pivotY;
      // Changing the pivot alone would move the view on screen. The view's origin is therefore
      // mapped to parent coordinates before and after the change, and the difference is taken back
      // out of the translation, which leaves the view in place.
      if (view.getPivotX() != pivotX || view.getPivotY() != pivotY)
      {
         float arrays[] = new float[2];
         float arrays1[] = new float[2];
         view.getMatrix().mapPoints(arrays);
         view.setPivotX(pivotX);
         view.setPivotY(pivotY);
         view.getMatrix().mapPoints(arrays1);
         float translationX = arrays1[0] - arrays[0];
         float translationY = arrays1[1] - arrays[1];
         view.setTranslationX(view.getTranslationX() - translationX);
         view.setTranslationY(view.getTranslationY() - translationY);
      }
      translateView(view, transformInfo.translationX, transformInfo.translationY);
      // Only scaleX is used as the base, and the result is set on both axes, so scaling stays
      // uniform. For example, scaleX 9 times a ratio of 1.5 gives 13.5, which is clamped to
      // maxScale 10.
      float f4 = Math.max(transformInfo.minScale, Math.min(transformInfo.maxScale, view.getScaleX() * transformInfo.scale));
      view.setScaleX(f4);
      view.setScaleY(f4);
      float newRotationAngle = view.getRotation() + transformInfo.rotation;
      // Wraps the angle back into -180..180 by one full turn: 170 plus 20 gives 190, which is
      // stored as -170. One adjustment is enough while the increment stays within ±180.
      if (newRotationAngle > 180F)
      {
         newRotationAngle -= 360F;
      } else
      if (newRotationAngle < -180F)
      {
         newRotationAngle += 360F;
      }
      view.setRotation(newRotationAngle);
   }


   @Override
   public final boolean onTouch(View targetView, MotionEvent event) {
      int pointerIndex;
      int action;
      int selectedPointerID;
      int index;
      int p = -1;
      int pointerCount;
      int childId;
      // The no-argument constructor leaves the detector null, so it is built here from the touched
      // view's context.
      if (this.gestureDetector == null)
         this.gestureDetector = new GestureDetector(targetView.getContext(), new DoubleTapListener());
      MultiTouchDetector detector = transformDetector;
      action = event.getActionMasked();

      // A new first finger clears detector state left from any earlier gesture before the state
      // machine runs.
      if(action == 0){
         detector.reset();
      }

      // The codes are MotionEvent's masked actions: 0 down, 1 up, 2 move, 3 cancel, 5 pointer
      // down, 6 pointer up.
      if (!detector.ended) {
         if (!detector.inTransform) {
            // Outside a transform, down only records the first finger as primary; a second finger
            // (5) is what starts a transform.
            if (action == 0) {
               detector.primaryPointerId = event.getPointerId(0);
               detector.pendingPrimary = true;
            } else if (action == 1) {
               detector.reset();
            } else if (action == 5) {
               if (detector.lastEvent != null)
                  detector.lastEvent.recycle();
               detector.lastEvent = MotionEvent.obtain(event);
               detector.eventTime = 0L;
               index = event.getActionIndex();
               pointerIndex = event.findPointerIndex(detector.primaryPointerId);
               detector.secondaryPointerId = event.getPointerId(index);
               // If the remembered primary is missing from the event, or is the finger that just
               // went down, another pointer is chosen as primary.
               if (pointerIndex < 0 || pointerIndex == index)
                  detector.primaryPointerId = event.getPointerId(MultiTouchDetector.indexOfPointer(event, detector.secondaryPointerId, p));
               detector.pendingPrimary = false;
               detector.update(event);
               // ScaleListener always returns true here, so a second finger always starts a
               // transform.
               detector.inTransform = detector.callback.onTransformBegin(detector);
            }
         } else if (action == 1) {
            detector.reset();
         } else if (action == 2) {
            detector.update(event);
            // Move steps where the finger span falls below 0.67 of the previous span are not
            // applied. For example, a span going from 100 to 60 gives 0.6 and is skipped.
            if (detector.currentSpan / detector.previousSpan > 0.67F)
               detector.callback.onTransform(targetView, detector);
         } else if (action == 3) {
            detector.reset();
         } else if (action == 5) {
            // A further finger restarts the transform. One of the current pair stays primary, the
            // new finger becomes secondary, and onTransformBegin captures fresh start values.
            childId = detector.primaryPointerId;
            selectedPointerID = detector.secondaryPointerId;
            detector.reset();
            detector.lastEvent = MotionEvent.obtain(event);
            if (!detector.pendingPrimary)
               childId = selectedPointerID;
            detector.primaryPointerId = childId;
            detector.secondaryPointerId = event.getPointerId(event.getActionIndex());
            detector.pendingPrimary = false;
            index = event.findPointerIndex(detector.primaryPointerId);
            if (index < 0 || detector.primaryPointerId == detector.secondaryPointerId)
               detector.primaryPointerId = event.getPointerId(MultiTouchDetector.indexOfPointer(event, detector.secondaryPointerId, p));
            detector.update(event);
            detector.inTransform = detector.callback.onTransformBegin(detector);
         } else {
            if (action == 6) {
               // With more than two fingers down, a lifted primary or secondary is replaced by
               // another remaining pointer, and the transform restarts from it.
               pointerCount = event.getPointerCount();
               index = event.getActionIndex();
               selectedPointerID = event.getPointerId(index);
               if (pointerCount > 2) {
                  pointerIndex = detector.primaryPointerId;
                  if (selectedPointerID == pointerIndex) {
                     pointerIndex = MultiTouchDetector.indexOfPointer(event, detector.secondaryPointerId, index);
                     if (pointerIndex >= 0) {
                        detector.primaryPointerId = event.getPointerId(pointerIndex);
                        detector.pendingPrimary = true;
                        detector.lastEvent = MotionEvent.obtain(event);
                        detector.update(event);
                        detector.inTransform = detector.callback.onTransformBegin(detector);
                        detector.lastEvent.recycle();
                        detector.lastEvent = MotionEvent.obtain(event);
                        detector.update(event);
                     }
                  } else {
                     if(selectedPointerID == detector.secondaryPointerId){
                        pointerIndex = MultiTouchDetector.indexOfPointer(event, pointerIndex, index);
                        if (pointerIndex >= 0) {
                           detector.secondaryPointerId = event.getPointerId(pointerIndex);
                           detector.pendingPrimary = false;
                           detector.lastEvent = MotionEvent.obtain(event);
                           detector.update(event);
                           detector.inTransform = detector.callback.onTransformBegin(detector);
                        }
                     }
                     detector.lastEvent.recycle();
                     detector.lastEvent = MotionEvent.obtain(event);
                     detector.update(event);
                  }
                  detector.lastEvent.recycle();
                  detector.lastEvent = MotionEvent.obtain(event);
                  detector.update(event);
               }
               // The finger of the tracked pair that stays down is picked and its position is read
               // into the focus fields. The detector is then reset and that finger is marked
               // primary, so the next second finger begins a new transform.
               detector.update(event);
               index = detector.primaryPointerId;
               childId = index;
               if (selectedPointerID == index)
                  childId = detector.secondaryPointerId;
               selectedPointerID = event.findPointerIndex(childId);
               detector.focusX = event.getX(selectedPointerID);
               detector.focusY = event.getY(selectedPointerID);
               detector.reset();
               detector.primaryPointerId = childId;
               detector.pendingPrimary = true;
            }
         }

      }

      int actionCode;
      float x;
      float y;
      int newPointerIndex;


      // Every event reaches the gesture detector, even during a pinch.
      this.gestureDetector.onTouchEvent(event);
      // With translation off, one-finger dragging is skipped, but the event is still consumed.
      if (!this.translationEnabled) {
         return true;
      }

      // Get the action of the motion event.
      action = event.getAction();
      // ANDing with the masked action yields the masked action itself, so pointer-down and
      // pointer-up for any pointer index reach the branches below.
      actionCode = action & event.getActionMasked();

      // Depending on the action, execute the different cases.
      if(actionCode == MotionEvent.ACTION_DOWN){
         this.lastX = event.getX();
         this.lastY = event.getY();
         this.activePointerId = event.getPointerId(0);
      }else if(actionCode == MotionEvent.ACTION_UP){
         this.activePointerId = -1;
      }else if(actionCode == MotionEvent.ACTION_MOVE){
         pointerIndex = event.findPointerIndex(this.activePointerId);
         if(pointerIndex != -1){
            x = event.getX(pointerIndex);
            y = event.getY(pointerIndex);
            // No drag happens while a transform is active. lastX and lastY are not updated here:
            // once translateView shifts the view, the finger sits at the same local point again,
            // so the delta stays measured from the grab point.
            if(!this.transformDetector.inTransform){
               TransformTouchListener2.translateView(targetView, (x - this.lastX), (y - this.lastY));
            }
         }
      }else if(actionCode == MotionEvent.ACTION_CANCEL){
         this.activePointerId = -1;
      }else if(actionCode == MotionEvent.ACTION_POINTER_UP){
         // Reads the lifted pointer's index from the action bits. If that pointer was driving the
         // drag, dragging moves to pointer 1 or 0, and the grab point is reset to that pointer so
         // the view does not jump.
         pointerIndex = (action & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
         if (event.getPointerId(pointerIndex) == this.activePointerId) {
            if (pointerIndex == 0) {
               newPointerIndex = 1;
            } else {
               newPointerIndex = 0;
            }
            this.lastX = event.getX(newPointerIndex);
            this.lastY = event.getY(newPointerIndex);
            this.activePointerId = event.getPointerId(newPointerIndex);
         }
      }
      return true;

   }

   /**
    * One step's transform, built fresh by ScaleListener.onTransform and read by transformView.
    */
   final class TransformInfo
   {
      public float maxScale;
      public float minScale;
      public float pivotX;
      public float pivotY;
      public float rotation;
      public float scale;
      public float translationX;
      public float translationY;

   }

   /**
    * Turns detector updates into TransformInfo steps, each measured against the focus and vector
    * captured when the transform began.
    */
   final class ScaleListener extends MultiTouchDetector.TransformCallback
   {
      /**
       * Focus at the start of the transform, used both as the pivot and as the origin of each
       * step's translation.
       */
      private float lastFocusX;
      private float lastFocusY;
      private Vector2D rotationTracker;

      @Override
      public final boolean onTransform(View targetView, MultiTouchDetector detector) {
         TransformInfo transformInfo = new TransformInfo();
         if (TransformTouchListener2.this.scaleEnabled)
         {
            // -1 marks the ratio and both spans as not yet computed; each is cached on the
            // detector once computed.
            if (detector.scaleRatio == -1.0F){
               if (detector.startSpan == -1.0F)
               {
                  float spanX = detector.vectorX;
                  float spanY = detector.vectorY;
                  detector.startSpan = (float)Math.sqrt(spanX * spanX + spanY * spanY);
               }

               float startSpan = detector.startSpan;
               if (detector.endSpan == -1.0F) {
                  float deltaX = detector.deltaX;
                  float deltaY = detector.deltaY;
                  detector.endSpan = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
               }

               // The ratio multiplies the view's current scale in transformView; a startSpan of
               // 150 over an endSpan of 100 gives 1.5.
               detector.scaleRatio = startSpan / detector.endSpan;
            }
         }
         // With scaling off, a ratio of 1 leaves the scale unchanged.
         transformInfo.scale = TransformTouchListener2.this.scaleEnabled ? detector.scaleRatio : 1.0F;
         // Rotation is the angle from the vector stored at transform start to the detector's
         // current vector.
         if (TransformTouchListener2.this.rotationEnabled)
            transformInfo.rotation = Vector2D.angleBetween(this.rotationTracker, detector.vector);
         else
            transformInfo.rotation = 0;
         // Translation is how far the focus has moved since the transform began.
         if (TransformTouchListener2.this.translationEnabled)
         {
            transformInfo.translationX = detector.focusX - this.lastFocusX;
            transformInfo.translationY = detector.focusY - this.lastFocusY;
         } else
         {
            transformInfo.translationX = 0;
            transformInfo.translationY = 0;
         }
         transformInfo.pivotX = this.lastFocusX;
         transformInfo.pivotY = this.lastFocusY;
         transformInfo.minScale = TransformTouchListener2.this.minScale;
         transformInfo.maxScale = TransformTouchListener2.this.maxScale;
         transformView(targetView, transformInfo);
         // onTouch does not read this return value.
         return false;
      }

      @Override
      public final boolean onTransformBegin(MultiTouchDetector detector)
      {
         this.lastFocusX = detector.focusX;
         this.lastFocusY = detector.focusY;
         // Stores the start vector in the tracker allocated by the constructor. Returning true
         // makes onTouch mark the detector as in a transform.
         this.rotationTracker.set(detector.vector);
         return true;
      }

      private ScaleListener()
      {
         super();
         rotationTracker = new Vector2D();
      }

   }

   /**
    * Reports double taps to the callback using the targetView field, not the view onTouch
    * received. With the no-argument constructor both are null, so nothing is reported.
    */
   final class DoubleTapListener
           extends GestureDetector.SimpleOnGestureListener
   {

      @Override
      public final boolean onDoubleTap(MotionEvent e)
      {
         if (TransformTouchListener2.this.doubleTapListener != null)
            TransformTouchListener2.this.doubleTapListener.onDoubleTapListner(targetView);
         return super.onDoubleTap(e);
      }

      private DoubleTapListener()
      {
         super();
      }

   }
}
