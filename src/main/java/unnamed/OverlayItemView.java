/*
 * Holds the item's transform as centre, scale, rotation and flip. It rebuilds the matrices from
 * these on every draw and on every touch down, and uses them both to paint and to hit-test.
 * Placement is lazy: placeIfLaidOut runs on size change and on draw, and nothing is drawn or
 * touchable until both the view and the content have non-zero size. ACTION_DOWN picks a single
 * mode (a corner action, scale-rotate from the bottom-right control, or drag on the content), and
 * later events act only according to that mode. A second finger during a drag turns it into a
 * pinch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

/**
 * The part StickerItemView and TextItemView share: a full-size overlay that draws one item
 * (content in its own coordinates, 0..contentWidth x 0..contentHeight) moved, scaled, rotated
 * and mirrored about its centre; in edit mode a frame and four corner controls (top-left delete,
 * top-right mirror, bottom-left to top, bottom-right scale and rotate). Touches that hit neither
 * the item nor a shown control return false, so the views below get them.
 */
abstract class OverlayItemView extends View {
    /**
     * These also index the corners pairs: corner i sits at corners[2i], corners[2i+1], so the
     * order matches the points 0,0 / w,0 / 0,h / w,h mapped in updateMatrices.
     */
    static final int CORNER_DELETE = 0;
    static final int CORNER_FLIP = 1;
    static final int CORNER_TOP = 2;
    static final int CORNER_SCALE = 3;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;
    private static final int MODE_PINCH = 3;

    /**
     * Transform in view pixels: centre position, uniform scale, rotation in degrees as Matrix
     * takes them, and a horizontal mirror about the content centre.
     */
    float centerX;
    float centerY;
    float scale = 1f;
    float rotation;
    boolean flipped;
    boolean inEdit;
    /** False until the item has been placed in a laid-out view (placeDefault). */
    boolean placed;

    /**
     * matrix maps content to view with the flip included, and inverse undoes it for hit tests.
     * frameMatrix leaves the flip out, so the frame and controls keep their corners when the item
     * is mirrored.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Matrix frameMatrix = new Matrix();
    private final float[] corners = new float[8];
    private final float[] point = new float[2];
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable[] controls = new Drawable[4];
    final int controlSize;
    private final int touchSlop;

    private int mode = MODE_NONE;
    private float downX, downY, lastX, lastY;
    private boolean moved;
    private boolean inEditAtDown;
    /**
     * Values at the gesture start; scale-rotate and pinch compute each move from these rather than
     * step by step, so rounding does not build up.
     */
    private float startScale, startRotation, startDistance, startAngle;

    OverlayItemView(Context context) {
        super(context);
        controlSize = getResources().getDimensionPixelSize(R.dimen.overlay_control_size);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDimension(R.dimen.overlay_border_width));
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setShadowLayer(2f, 0f, 0f, 0xFF000000);
        controls[CORNER_DELETE] = context.getDrawable(R.drawable.overlay_delete);
        controls[CORNER_FLIP] = context.getDrawable(R.drawable.overlay_flip);
        controls[CORNER_TOP] = context.getDrawable(R.drawable.overlay_top);
        controls[CORNER_SCALE] = context.getDrawable(R.drawable.overlay_scale);
    }

    abstract float contentWidth();

    abstract float contentHeight();

    /** Draws the item in its own coordinates. */
    abstract void drawContent(Canvas canvas);

    abstract void notifyDelete();

    abstract void notifySelect();

    abstract void notifyTop();

    /** A tap without movement on an item that was already in edit. */
    void notifyEditRequest() {
    }

    boolean borderShown() {
        return true;
    }

    boolean controlsShown() {
        return true;
    }

    boolean touchDisabled() {
        return false;
    }

    /** First placement in a laid-out view: centred, natural size. */
    void placeDefault(int width, int height) {
        // Subclasses may override this; placed is set by placeIfLaidOut, not here.
        centerX = width / 2f;
        centerY = height / 2f;
        scale = 1f;
        rotation = 0f;
        flipped = false;
    }

    /** Places the item anew the next time the view is laid out and drawn. */
    final void resetTransform() {
        // If the view is already laid out, placement happens at once; otherwise it waits for
        // onSizeChanged or onDraw.
        placed = false;
        placeIfLaidOut();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    private void placeIfLaidOut() {
        // Content size is checked too, so an item whose content still has zero size stays unplaced
        // instead of being placed at a degenerate size.
        if (!placed && getWidth() > 0 && getHeight() > 0 && contentWidth() > 0 && contentHeight() > 0) {
            placeDefault(getWidth(), getHeight());
            placed = true;
        }
    }

    private void updateMatrices() {
        float w = contentWidth();
        float h = contentHeight();
        frameMatrix.reset();
        // Each post call applies after the previous ones: move the content centre to the origin,
        // scale, rotate, then move to the centre. The item therefore turns about its own middle.
        // Example: w 200, h 100, scale 2, rotation 0, centre (500, 400): corner (0,0) goes to
        // (-100,-50), then (-200,-100), then (300,300).
        frameMatrix.postTranslate(-w / 2f, -h / 2f);
        frameMatrix.postScale(scale, scale);
        frameMatrix.postRotate(rotation);
        frameMatrix.postTranslate(centerX, centerY);
        matrix.set(frameMatrix);
        if (flipped) {
            // preScale mirrors first, in content coordinates about the content centre, so the
            // flipped item fills the same frame.
            matrix.preScale(-1f, 1f, w / 2f, h / 2f);
        }
        matrix.invert(inverse);
        corners[0] = 0f;
        corners[1] = 0f;
        corners[2] = w;
        corners[3] = 0f;
        corners[4] = 0f;
        corners[5] = h;
        corners[6] = w;
        corners[7] = h;
        // Only frameMatrix maps the corners, so the delete control stays top-left even when the
        // item is mirrored.
        frameMatrix.mapPoints(corners);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeIfLaidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeIfLaidOut();
        if (!placed) {
            return;
        }
        // Rebuilt on every draw because touch handling and subclasses change the transform fields
        // directly.
        updateMatrices();
        canvas.save();
        // save/restore limits the content transform to the content; the border and controls are
        // drawn in view coordinates.
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
        if (!inEdit) {
            return;
        }
        if (borderShown()) {
            canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
            canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
            canvas.drawLine(corners[6], corners[7], corners[4], corners[5], borderPaint);
            canvas.drawLine(corners[4], corners[5], corners[0], corners[1], borderPaint);
        }
        if (controlsShown()) {
            // Each control is a controlSize square centred on its corner point.
            int half = controlSize / 2;
            for (int i = 0; i < 4; i++) {
                Drawable d = controls[i];
                if (d != null) {
                    int x = (int) corners[i * 2];
                    int y = (int) corners[i * 2 + 1];
                    d.setBounds(x - half, y - half, x + half, y + half);
                    d.draw(canvas);
                }
            }
        }
    }

    /** The corner control under (x, y), or -1. */
    private int controlAt(float x, float y) {
        // The hit radius is 0.75 × controlSize, wider than the drawn half-size of 0.5, so touches
        // just outside an icon still count. When corners overlap on a tiny item, the earlier entry
        // in order wins, with delete first and then scale.
        float reach = controlSize * 0.75f;
        int[] order = {CORNER_DELETE, CORNER_SCALE, CORNER_FLIP, CORNER_TOP};
        for (int i : order) {
            if (Math.hypot(x - corners[i * 2], y - corners[i * 2 + 1]) <= reach) {
                return i;
            }
        }
        return -1;
    }

    private boolean contentContains(float x, float y) {
        point[0] = x;
        point[1] = y;
        // Mapping back through inverse, which includes rotation and flip, turns the test into a
        // plain rectangle check in content space that also holds for a rotated item.
        inverse.mapPoints(point);
        return point[0] >= 0f && point[0] <= contentWidth() && point[1] >= 0f && point[1] <= contentHeight();
    }

    private void setScaleClamped(float newScale) {
        float size = Math.max(contentWidth(), contentHeight());
        // The minimum keeps the larger content side at least controlSize pixels on screen.
        // Example: content 400 wide and controlSize 100 give a minimum of 0.25. 0.05 is used only
        // when the content has no size.
        float min = size > 0f ? controlSize / size : 0.05f;
        scale = Math.max(newScale, min);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Cleared at every new gesture, so a mode left over from an earlier gesture never
                // carries on.
                mode = MODE_NONE;
                if (!placed) {
                    // Returning false on down means this view gets no further events of the
                    // gesture.
                    return false;
                }
                updateMatrices();
                // Controls are tested before the content, so a control overlapping the content
                // takes precedence; they are only live in edit mode.
                if (inEdit && controlsShown()) {
                    int control = controlAt(x, y);
                    if (control == CORNER_DELETE) {
                        notifyDelete();
                        return true;
                    }
                    if (control == CORNER_FLIP) {
                        flipped = !flipped;
                        invalidate();
                        return true;
                    }
                    if (control == CORNER_TOP) {
                        bringToFront();
                        notifyTop();
                        return true;
                    }
                    if (control == CORNER_SCALE) {
                        mode = MODE_SCALE_ROTATE;
                        startScale = scale;
                        startRotation = rotation;
                        // Distance and angle from the item centre to the finger. Later moves scale
                        // by the distance ratio and rotate by the angle change. Example: start at
                        // 100 px and 0°, finger now at 150 px and 90°: scale × 1.5, rotation + 90.
                        startDistance = (float) Math.hypot(x - centerX, y - centerY);
                        startAngle = angle(centerX, centerY, x, y);
                        return true;
                    }
                }
                if (!contentContains(x, y)) {
                    return false;
                }
                // Remembered so that the tap which selects an item is not itself an edit request;
                // only a tap on an item already in edit calls notifyEditRequest.
                inEditAtDown = inEdit;
                notifySelect();
                mode = MODE_DRAG;
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch can only grow out of a drag on the content. A second finger in any other
                // mode is ignored but still consumed.
                if (mode == MODE_DRAG && event.getPointerCount() >= 2) {
                    mode = MODE_PINCH;
                    // Marked as moved so that lifting the fingers never counts as a tap.
                    moved = true;
                    startScale = scale;
                    startRotation = rotation;
                    startDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    startAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Moves within touchSlop of the down point are ignored. Because lastX still
                    // equals downX, the first move past the slop shifts the centre by the whole
                    // distance from the down point.
                    if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                        moved = true;
                    }
                    if (moved) {
                        centerX += x - lastX;
                        centerY += y - lastY;
                        lastX = x;
                        lastY = y;
                        invalidate();
                    }
                } else if (mode == MODE_SCALE_ROTATE) {
                    if (startDistance > 0f) {
                        setScaleClamped(startScale * (float) Math.hypot(x - centerX, y - centerY) / startDistance);
                    }
                    // The angle change is not wrapped, so rotation can go past 360; Matrix accepts
                    // any degree value.
                    rotation = startRotation + angle(centerX, centerY, x, y) - startAngle;
                    invalidate();
                } else if (mode == MODE_PINCH && event.getPointerCount() >= 2) {
                    float span = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    if (startDistance > 0f) {
                        setScaleClamped(startScale * span / startDistance);
                    }
                    rotation = startRotation + angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - startAngle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    // After a pinch the mode goes to none, so the remaining finger does not resume
                    // dragging; its moves are ignored until a new down.
                    mode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap here means a drag that never passed the slop.
                if (mode == MODE_DRAG && !moved && inEditAtDown) {
                    notifyEditRequest();
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                // Other actions are consumed only while a gesture is active.
                return mode != MODE_NONE;
        }
    }
}
