// Stand-in for helloyako's ImageCropView (com.naver.android.helloyako.imagecrop.view, fixed-ratio
// crop view), which no registry serves. It shows the picture fit-centred; after setAspectRatio the
// crop frame is the largest centred w:h rectangle of the picture, and a drag moves it.
// getCroppedImage returns the pixels inside the frame (the whole picture before any ratio is set).
package com.naver.android.helloyako.imagecrop.view;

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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Unlike the library view, where the picture is dragged and pinch-zoomed beneath a fixed crop
 * area, here the picture stays fit-centred and unscaled. The frame is what moves under a drag,
 * clamped inside the picture, and there is no zoom.
 */
public class ImageCropView extends ImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Bitmap source;
    private int ratioWidth, ratioHeight;
    /** The crop frame, in picture pixels. */
    private final RectF frame = new RectF();
    private float lastX, lastY;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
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
        placeFrame();
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageURI(Uri uri) {
        Bitmap bitmap = null;
        if (uri != null) {
            try {
                InputStream in = getContext().getContentResolver().openInputStream(uri);
                if (in != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        setImageBitmap(bitmap);
    }

    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        placeFrame();
    }

    /** The pixels inside the crop frame; the whole picture before any ratio; null with no picture. */
    public Bitmap getCroppedImage() {
        if (source == null) {
            return null;
        }
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(frame.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(frame.height())));
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    private void placeFrame() {
        if (source == null) {
            frame.setEmpty();
        } else if (ratioWidth <= 0 || ratioHeight <= 0) {
            frame.set(0, 0, source.getWidth(), source.getHeight());
        } else {
            float w = source.getWidth(), h = source.getHeight();
            float fw = w, fh = w * ratioHeight / ratioWidth;
            if (fh > h) {
                fh = h;
                fw = h * ratioWidth / ratioHeight;
            }
            frame.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF shown = new RectF(frame);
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
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(-frame.left, Math.min(source.getWidth() - frame.right, p[0] - lastX));
            float dy = Math.max(-frame.top, Math.min(source.getHeight() - frame.bottom, p[1] - lastY));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = p[0];
        lastY = p[1];
        return true;
    }
}
