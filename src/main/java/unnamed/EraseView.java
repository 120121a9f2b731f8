/*
 * Keeps three copies of the image. originalPixels holds the unedited source, used for repair and
 * for magic matching. canvasBitmap is the edited result, drawn centred in the view. history holds
 * snapshots of canvasBitmap for undo. On ACTION_DOWN a brush stroke copies the canvas into
 * strokePixels; each move changes that array through dab and brushAt and copies the touched
 * rectangle back to canvasBitmap; ACTION_UP pushes one snapshot. A magic tap works on a fresh
 * full-canvas array and pushes its own snapshot. Touch coordinates are first shifted by imageLeft
 * and imageTop into bitmap coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Erase;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.SuitBlur;

import java.util.ArrayList;

/**
 * Eraser canvas: shows an image centred in a canvasWidth x canvasHeight view and edits it with the
 * finger. Mode 0 erases along the stroke, MODE_REPAIR paints the source pixels back, MODE_MAGIC
 * clears every pixel close to the tapped colour, MODE_MAGIC_RESTORE brings such pixels back, and
 * MODE_ZOOM leaves touches to a listener. Each stroke or tap is pushed onto the undo history.
 */
public class EraseView extends View {
    /**
     * Mode 0 is the eraser, and it is the default value of mode; these constants name the other
     * modes passed to changeMode.
     */
    public static final int MODE_REPAIR = 1;
    public static final int MODE_MAGIC = 2;
    public static final int MODE_MAGIC_RESTORE = 3;
    public static final int MODE_ZOOM = 4;
    /**
     * Smallest radius setCircleSpace accepts, so a size of 0 still gives a 5-pixel brush.
     */
    private static final int MIN_RADIUS = 5;

    public static int lastMode;
    /**
     * True while a stroke is being drawn; resetDrawingState drops it.
     */
    private static boolean drawing;

    /**
     * Mutable ARGB_8888 copy of the constructor's bitmap; it is read only once, to fill
     * originalPixels.
     */
    public Bitmap sourceBitmap;
    public Bitmap canvasBitmap;
    /**
     * Holds the unedited pixels; nothing in this class changes it after construction.
     */
    public Bitmap initialBitmap;
    public int imageWidth;
    public int imageHeight;
    /**
     * Row-major pixels of the unedited image, at index y * imageWidth + x. Repair takes colour and
     * alpha from here and the magic wand matches against it, so both see the original colours
     * however much has been erased.
     */
    public int[] originalPixels;
    /**
     * Canvas pixels as they were just before the latest magic tap.
     */
    public int[] lastPixels;
    /**
     * One snapshot per stroke or tap, with history[0] the unedited image; historyIndex points at
     * the current one. flipHistory grows and shrinks in step with it, one false per snapshot.
     */
    public ArrayList<int[]> history = new ArrayList<>();
    public ArrayList<Boolean> flipHistory = new ArrayList<>();
    public int historyIndex;
    /**
     * Per-channel tolerance of the magic wand; a difference must be strictly below it, so 0
     * matches nothing, not even the tapped pixel.
     */
    public int threshold = 30;
    /**
     * Bitmap coordinates of the last magic tap that fell inside the image.
     */
    public PointF magicPoint;
    public String tag = "EraseView";

    private int mode;
    /**
     * Brush radius in bitmap pixels, also used for the cursor circle.
     */
    private int radius = 20;
    /**
     * The brush centre is placed this many pixels above the touch point.
     */
    private int eraseOffset = 30;
    /**
     * Width in pixels of the brush's soft edge; 0 gives a hard edge.
     */
    private int smooth;
    /**
     * Working copy of the canvas for the current stroke; brushAt edits it and dab copies the
     * changed rectangle to canvasBitmap.
     */
    private int[] strokePixels;
    /**
     * Brush centre at the previous event, so each move fills the segment from there.
     */
    private float lastX;
    private float lastY;
    private float brushX;
    private float brushY;
    /**
     * Start of the touch, used for the slop test and as the magic tap point.
     */
    private float downX;
    private float downY;
    /**
     * Set once the finger passes the system touch slop; a touch that moved does not count as a
     * magic tap.
     */
    private boolean tapMoved;
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * src must be at least imageWidth x imageHeight, because getPixels reads that area. The first
     * history entry is the unedited image, so canUndo starts false.
     */
    public EraseView(Context context, Bitmap src, int imageWidth, int imageHeight, int canvasWidth, int canvasHeight) {
        super(context);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        sourceBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        originalPixels = new int[imageWidth * imageHeight];
        sourceBitmap.getPixels(originalPixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        lastPixels = originalPixels.clone();
        canvasBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        canvasBitmap.setPixels(originalPixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        initialBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        initialBitmap.setPixels(originalPixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        history.add(originalPixels.clone());
        flipHistory.add(false);
        historyIndex = 0;
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3F);
        cursorPaint.setColor(Color.RED);
    }

    /**
     * drawing is static, so this clears it for every EraseView; a following ACTION_UP then pushes
     * no history entry.
     */
    public static void resetDrawingState() {
        drawing = false;
    }

    /**
     * Ends any stroke in progress without pushing it to history, and redraws so the cursor circle
     * disappears.
     */
    public void changeMode(int mode) {
        this.mode = mode;
        drawing = false;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Example: size 3 gives radius 5, size 40 gives 40.
     */
    public void setCircleSpace(int size) {
        radius = Math.max(MIN_RADIUS, size);
    }

    public void setEraseOffset(int offset) {
        eraseOffset = offset;
    }

    public void setEraseSmooth(int smooth) {
        this.smooth = smooth;
    }

    public void setMagicThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * True once at least one stroke or tap sits on top of the unedited image.
     */
    public boolean canUndo() {
        return historyIndex > 0;
    }

    public Bitmap getResultBitmap() {
        return canvasBitmap;
    }

    /**
     * Left edge of the centred image in view coordinates; it is negative when the image is wider
     * than the view, e.g. view 1080 and image 1200 give -60.
     */
    private float imageLeft() {
        return (getWidth() - imageWidth) / 2F;
    }

    private float imageTop() {
        return (getHeight() - imageHeight) / 2F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(canvasBitmap, imageLeft(), imageTop(), null);
        // The cursor circle shows only for the eraser and repair brushes while a stroke is in
        // progress.
        if (drawing && (mode == 0 || mode == MODE_REPAIR)) {
            canvas.drawCircle(brushX + imageLeft(), brushY + imageTop(), radius, cursorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for ACTION_DOWN means this view receives no further events of that
        // gesture.
        if (mode == MODE_ZOOM) {
            return false;
        }
        // Bitmap coordinates; they may be negative or beyond the image, and dab and magicTap clip
        // or reject them.
        float x = event.getX() - imageLeft();
        float y = event.getY() - imageTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                tapMoved = false;
                if (mode == 0 || mode == MODE_REPAIR) {
                    // Snapshot of the canvas at stroke start. All dabs of the stroke edit this one
                    // array, so overlapping dabs take the min or max alpha instead of stacking.
                    strokePixels = new int[imageWidth * imageHeight];
                    canvasBitmap.getPixels(strokePixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
                    drawing = true;
                    lastX = x;
                    // The brush sits eraseOffset above the finger; a zero-length segment applies
                    // the brush at the start point.
                    lastY = y - eraseOffset;
                    brushX = lastX;
                    brushY = lastY;
                    dab(lastX, lastY, lastX, lastY);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the down point, so small jitter during a tap still counts
                // as a tap.
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    tapMoved = true;
                }
                if (drawing && (mode == 0 || mode == MODE_REPAIR)) {
                    brushX = x;
                    brushY = y - eraseOffset;
                    // Covers the whole segment from the previous position, so a fast move leaves
                    // no gap.
                    dab(lastX, lastY, brushX, brushY);
                    lastX = brushX;
                    lastY = brushY;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // One history entry per stroke, pushed when the finger lifts.
                if (mode == 0 || mode == MODE_REPAIR) {
                    if (drawing) {
                        drawing = false;
                        pushHistory();
                    }
                } else if (!tapMoved && (mode == MODE_MAGIC || mode == MODE_MAGIC_RESTORE)) {
                    // The wand acts only on a touch that stayed within slop, and at the down
                    // position.
                    magicTap((int) downX, (int) downY);
                }
                invalidate();
                return true;
            // A cancelled stroke is not pushed to history, although its dabs are already on
            // canvasBitmap.
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Applies the brush along the segment (x0,y0)-(x1,y1), in bitmap coordinates.
     */
    private void dab(float x0, float y0, float x1, float y1) {
        // Samples the segment every radius/3 pixels, at least 1. Example: radius 20 and a 50-pixel
        // move give step 6.67, steps 8, and nine dabs at t = 0, 1/8 ... 1.
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        float step = Math.max(1F, radius / 3F);
        int steps = Math.max(1, (int) Math.ceil(length / step));
        // Bounding box of every dab on the segment, clipped to the image; only this rectangle is
        // copied back to the canvas.
        int left = Math.max(0, (int) Math.floor(Math.min(x0, x1) - radius));
        int top = Math.max(0, (int) Math.floor(Math.min(y0, y1) - radius));
        int right = Math.min(imageWidth - 1, (int) Math.ceil(Math.max(x0, x1) + radius));
        int bottom = Math.min(imageHeight - 1, (int) Math.ceil(Math.max(y0, y1) + radius));
        // The segment and its radius lie wholly outside the image, so no pixel changed.
        if (left > right || top > bottom) {
            invalidate();
            return;
        }
        for (int i = 0; i <= steps; i++) {
            float t = (float) i / steps;
            brushAt(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
        }
        // Offset of the rectangle's top-left pixel in strokePixels, with stride imageWidth,
        // matching canvas position left, top.
        int offset = top * imageWidth + left;
        canvasBitmap.setPixels(strokePixels, offset, imageWidth, left, top, right - left + 1, bottom - top + 1);
        invalidate();
    }

    /**
     * One round brush dab: full effect inside radius - smooth, fading to none at the radius.
     */
    private void brushAt(float cx, float cy) {
        // Clipped square around the dab; pixels in it farther than radius are skipped below.
        int left = Math.max(0, (int) Math.floor(cx - radius));
        int top = Math.max(0, (int) Math.floor(cy - radius));
        int right = Math.min(imageWidth - 1, (int) Math.ceil(cx + radius));
        int bottom = Math.min(imageHeight - 1, (int) Math.ceil(cy + radius));
        // Radius of the fully hard core, with smooth capped at radius. E.g. radius 20 and smooth 8
        // give hard 12, and a pixel at distance 16 gets strength (20-16)/(20-12) = 0.5. With
        // smooth 0, hard equals radius, so the fade branch is never reached.
        float hard = Math.max(0F, radius - Math.min(smooth, radius));
        for (int py = top; py <= bottom; py++) {
            for (int px = left; px <= right; px++) {
                float distance = (float) Math.hypot(px - cx, py - cy);
                if (distance > radius) {
                    continue;
                }
                float strength = distance <= hard ? 1F : (radius - distance) / (radius - hard);
                int index = py * imageWidth + px;
                int pixel = strokePixels[index];
                int alpha = pixel >>> 24;
                if (mode == 0) {
                    // Eraser: alpha falls to 255*(1-strength) but never rises, so at strength 0.5
                    // an opaque pixel gets alpha 128 and one already at 50 stays 50; colour is
                    // kept.
                    int newAlpha = Math.min(alpha, Math.round(255 * (1F - strength)));
                    strokePixels[index] = (newAlpha << 24) | (pixel & 0x00FFFFFF);
                } else {
                    // Repair: colour comes from the original, and alpha rises toward the original
                    // alpha times strength without ever falling below the current alpha.
                    int original = originalPixels[index];
                    int newAlpha = Math.max(alpha, Math.round((original >>> 24) * strength));
                    strokePixels[index] = (newAlpha << 24) | (original & 0x00FFFFFF);
                }
            }
        }
    }

    /**
     * Magic wand at (x, y) in bitmap coordinates: MODE_MAGIC clears the visible pixels whose
     * red, green and blue each differ from the tapped source colour by less than threshold;
     * MODE_MAGIC_RESTORE brings such pixels back from the source.
     */
    private void magicTap(int x, int y) {
        // A tap outside the image is ignored and leaves magicPoint unchanged.
        if (x < 0 || y < 0 || x >= imageWidth || y >= imageHeight) {
            return;
        }
        magicPoint = new PointF(x, y);
        int[] pixels = new int[imageWidth * imageHeight];
        canvasBitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        lastPixels = pixels.clone();
        // The reference colour comes from the unedited image, so tapping an erased spot still
        // matches its former colour; alpha plays no part in the match.
        int reference = originalPixels[y * imageWidth + x];
        int red = Color.red(reference);
        int green = Color.green(reference);
        int blue = Color.blue(reference);
        // Scans the whole image, not a connected region. E.g. threshold 30 and reference
        // (200,100,50) match (220,80,60) but not (230,100,50), since 30 is not below 30.
        for (int i = 0; i < pixels.length; i++) {
            int original = originalPixels[i];
            boolean close = Math.abs(Color.red(original) - red) < threshold
                    && Math.abs(Color.green(original) - green) < threshold
                    && Math.abs(Color.blue(original) - blue) < threshold;
            if (!close) {
                continue;
            }
            // Magic turns a visible match into 0, transparent black. Restore refills only fully
            // transparent matches, with their original colour and alpha, so partly erased pixels
            // stay as they are.
            if (mode == MODE_MAGIC && (pixels[i] >>> 24) > 0) {
                pixels[i] = 0;
            } else if (mode == MODE_MAGIC_RESTORE && (pixels[i] >>> 24) == 0) {
                pixels[i] = original;
            }
        }
        canvasBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        pushHistory();
    }

    /**
     * Drops the redo entries, pushes the current canvas and updates the host's undo/redo buttons.
     */
    private void pushHistory() {
        // A new edit after undo drops the redo entries above historyIndex, and flipHistory is
        // trimmed to the same length.
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
            flipHistory.remove(flipHistory.size() - 1);
        }
        // Stores a fresh array, so later edits to canvasBitmap do not change the snapshot.
        int[] pixels = new int[imageWidth * imageHeight];
        canvasBitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        history.add(pixels);
        flipHistory.add(false);
        historyIndex++;
        // Only an Erase or SuitBlur host is told to refresh its buttons; any other context is left
        // alone.
        Context context = getContext();
        if (context instanceof Erase) {
            ((Erase) context).updateUndoButton();
            ((Erase) context).updateRedoButton();
        } else if (context instanceof SuitBlur) {
            ((SuitBlur) context).updateUndoButton();
            ((SuitBlur) context).updateRedoButton();
        }
    }
}
