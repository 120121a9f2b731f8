// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageView (free crop view),
// which no registry serves. It shows the picture fit-centred with a crop window that starts on the
// whole picture; a corner drag resizes the window, a drag inside it moves it. rotateImage turns the
// picture itself, and getCroppedImage returns the window's pixels of the (turned) picture.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Unlike the library view, the window starts on the whole picture rather than inset by a padding
 * ratio. Only corner drags resize it, with no edge handles, guidelines or zoom, and the minimum
 * size is a fixed 16 picture pixels.
 */
public class CropImageView extends ImageView {
    private static final float MIN_SIZE = 16f;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Bitmap source;
    /** The crop window, in picture pixels. */
    private final RectF window = new RectF();
    private int dragCorner = -1;
    private boolean dragWindow;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
        shadePaint.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        resetWindow();
        super.setImageBitmap(bitmap);
    }

    /** Decodes the picture off the UI thread and shows it on the UI thread. */
    public void setImageUriAsync(final Uri uri) {
        // Decodes at full size with no downsampling or EXIF turn and reports to no completion
        // listener, unlike the library's async load. A failed decode shows no picture.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(getContext(), uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    /** Turns the picture by the given degrees (±90); the crop window goes back to the whole picture. */
    public void rotateImage(int degrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** The pixels inside the crop window, or null when there is no picture. */
    public Bitmap getCroppedImage() {
        if (source == null) {
            return null;
        }
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(window.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(window.height())));
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    private void resetWindow() {
        if (source == null) {
            window.setEmpty();
        } else {
            window.set(0, 0, source.getWidth(), source.getHeight());
        }
        invalidate();
    }

    static Bitmap decode(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF shown = new RectF(window);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(shown, Path.Direction.CW);
        canvas.drawPath(outside, shadePaint);
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) {
            return super.onTouchEvent(event);
        }
        Matrix toPicture = new Matrix();
        getImageMatrix().invert(toPicture);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        toPicture.mapPoints(p);
        float reach = 40f * toPicture.mapRadius(1f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{window.left, window.top}, {window.right, window.top},
                        {window.left, window.bottom}, {window.right, window.bottom}};
                dragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(p[0] - corners[i][0], p[1] - corners[i][1]) <= reach) {
                        dragCorner = i;
                        break;
                    }
                }
                dragWindow = dragCorner < 0 && window.contains(p[0], p[1]);
                lastX = p[0];
                lastY = p[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                float w = source.getWidth(), h = source.getHeight();
                if (dragCorner >= 0) {
                    float x = Math.max(0, Math.min(w, p[0]));
                    float y = Math.max(0, Math.min(h, p[1]));
                    if (dragCorner == 0 || dragCorner == 2) window.left = Math.min(x, window.right - MIN_SIZE);
                    else window.right = Math.max(x, window.left + MIN_SIZE);
                    if (dragCorner < 2) window.top = Math.min(y, window.bottom - MIN_SIZE);
                    else window.bottom = Math.max(y, window.top + MIN_SIZE);
                } else if (dragWindow) {
                    float dx = Math.max(-window.left, Math.min(w - window.right, p[0] - lastX));
                    float dy = Math.max(-window.top, Math.min(h - window.bottom, p[1] - lastY));
                    window.offset(dx, dy);
                }
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            default:
                dragCorner = -1;
                dragWindow = false;
                return true;
        }
    }
}
