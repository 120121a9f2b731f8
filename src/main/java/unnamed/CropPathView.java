/*
 * Lets the user trace a freehand crop outline over a bitmap by dragging. The outline is drawn as a
 * dashed white stroke with a shadow, over a border image and the bitmap. Move events add points to
 * the static points list while they lie within the bitmap's width and height. The outline closes
 * when a move comes near the start point, or when the finger lifts after more than 12 points, and
 * then moves go to the pinch detector instead. onDraw rebuilds the path from points on every draw.
 * points and sourceBitmap are static, so each new view replaces the state that all instances read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class CropPathView extends View implements
        View.OnTouchListener {


    private Paint paint;

    Path path;

    ViewGroup.LayoutParams layoutParams;
    boolean drawingLocked = false;// mode to lock or unlock the
    // drawing after completing the
    // shape
    boolean hasStart = false;// denotes if start point for cropping is
    // set or not
    boolean drawing = true;// denotes if the user can draw or not

    /** Points which is input by the user */
    public static List<Point> points;
    Matrix matrix = new Matrix(); // transformation matrix
    Context context;
    /**
     * Static, so constructing another view replaces the bitmap that every instance draws.
     */
    static Bitmap sourceBitmap;
    int bitmapHeight, bitmapWidth;
    int screenWidth, screenHeight;
    /**
     * Set from the first move event even if that point lay outside the bitmap and was not added to
     * points.
     */
    Point startPoint = null; // start point for cropping
    Point lastPoint = null; // last point up-till when user draws while
    // cropping

    /* To zoom the drawn crop path */
    private float scaleFactor = 1.f;
    private ScaleGestureDetector scaleDetector;
    private Bitmap cachedBitmap;
    /**
     * Screen width minus bitmap width when the bitmap fits, else left at 0; e.g. a 1080-pixel
     * screen and an 800-pixel bitmap give 280.
     */
    int horizontalOffset;
    int verticalOffset;

    public CropPathView(Context context, Bitmap bmp) {
        super(context);

        sourceBitmap = bmp;
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();

        System.out.println("img_width" + bitmapWidth + "img_height"
                + bitmapHeight);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        if(bitmapWidth<=screenWidth){
            horizontalOffset = screenWidth-bitmapWidth;
        }
        if(bitmapHeight<=screenHeight){
            verticalOffset = screenHeight-bitmapHeight;
        }

        this.context = context;

        setFocusable(true);
        setFocusableInTouchMode(true);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Dashes 10 pixels long with 20-pixel gaps, starting 5 pixels into the pattern.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 5));
        paint.setStrokeWidth(5);
        paint.setColor(Color.WHITE);

        if (Build.VERSION.SDK_INT >= 11) {

            // Software layer so the shadow layer set below is drawn with the stroke.
            setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        }

        // Shadow with a blur radius of 5.5, offset 6 pixels right and down, in half-transparent
        // black.
        paint.setShadowLayer(5.5f, 6.0f, 6.0f, 0x80000000);
        layoutParams = new ViewGroup.LayoutParams(sourceBitmap.getWidth(),
                sourceBitmap.getHeight());

        this.setOnTouchListener(this);

        // Recreated on each construction, discarding any points traced in an earlier view.
        points = new ArrayList<Point>();
        hasStart = false;
        scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        cachedBitmap = sourceBitmap;
        // The border is decoded from resources again on every draw.
        Bitmap defaultBorder = BitmapFactory.decodeResource(getResources(), 2131230856);
        int defaultBorderWidth = defaultBorder.getWidth();
        int defaultBorderHeight = defaultBorder.getHeight();
        Log.d("matrix: " + matrix,"matrix: " + matrix);
        canvas.drawBitmap(defaultBorder, 0,0, null);
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);

        boolean first = true;
        path = new Path();

        // Steps by two: index 0 moves the path, each later even index with a successor makes a
        // quad curve with that point as control and the next as end, and a trailing even index
        // draws a line. With 5 points: moveTo p0, quadTo(p2, p3), lineTo p4, so p1 is never used.
        for (int i = 0; i < points.size(); i += 2) {
            Point point = points.get(i);
            if (first) {
                first = false;

                path.moveTo(point.x, point.y);

            } else if (i < points.size() - 1) {
                Point next = points.get(i + 1);
                path.quadTo(point.x, point.y, next.x, next.y);

            } else {
                lastPoint = points.get(i);
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, paint);
        Log.d("path: " + path,"path: " + path);
    }

    /**
     * Only the path and points are cleared; drawing, hasStart and startPoint keep their values.
     */
    public void clearPath() {
        if (path != null) {
            path.reset();
        }
        path = null;
        points.clear();
        invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Touch coordinates are truncated to whole pixels.
        Point point = new Point();

        point.x = (int) event.getX();
        point.y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (drawing) {
                if (hasStart) {
                    // Closing needs at least 10 points (see isNearStart); the start point is
                    // appended to finish the outline and stop drawing.
                    if (isNearStart(startPoint, point)) {
                        points.add(startPoint);
                        drawing = false;

                    } else {
                        // Only the right and bottom limits of the bitmap are checked here.
                        if (point.x <= bitmapWidth
                                && point.y <= bitmapHeight)
                            points.add(point);

                    }
                } else {
                    if (point.x <= bitmapWidth
                            && point.y <= bitmapHeight)
                        points.add(point);
                }
                if (!hasStart) {
                    startPoint = point;
                    hasStart = true;
                }
            } else {
                // Once the outline is closed, move events feed the pinch detector instead of
                // adding points.
                scaleDetector.onTouchEvent(event);
            }

        }
        invalidate();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastPoint = point;
            // With more than 12 points the size condition in isNearStart always holds, so only the
            // distance decides. A lift away from the start closes the outline by appending the
            // start point.
            if (drawing && points.size() > 12) {
                if (!isNearStart(startPoint, lastPoint)) {
                    drawing = false;
                    points.add(startPoint);
                }
            }

        }

        return true;
    }

    /**
     * Near means strictly within 3 pixels on both axes, and only once 10 points exist. With start
     * (100,100), (102,98) is near but (103,100) is not.
     */
    private static boolean isNearStart(Point start, Point current) {
        int x = start.x;
        int y = start.y;
        if ((x - 3 < current.x && current.x < x + 3)
                && (y - 3 < current.y && current.y < y + 3)
                && points.size() >= 10) {
            return true;
        }
        return false;
    }

    public boolean getBooleanValue() {
        if (drawingLocked) {
            return true;
        } else {
            return false;
        }
    }

    final class PinchZoomListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Scale factors multiply, then are clamped; e.g. 4 × 1.5 = 6 becomes 5.
            scaleFactor *= detector.getScaleFactor();

            scaleFactor = Math.max(0.05f,
                    Math.min(scaleFactor, 5.0f));

            invalidate();
            return true;
        }
    }

    public static boolean canDraw() {
        return true;
    }


}
