// Stand-in for com.xiaopo.flying.sticker.StickerView (StickerView library by wuapnjie, served by
// no registry): the members the dual editors call, doing the real work. Its models (Sticker,
// DrawableSticker, TextSticker, StickerIcon and the icon events) are in stubs/unnamed/.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;
import unnamed.StickerIcon;

/**
 * A FrameLayout that draws its children, then its stickers on top. The current sticker gets a
 * frame and the icons at its corners. A touch on an icon goes to the icon's action, a touch on a
 * sticker selects it and drags it (two fingers scale and rotate it); other touches go to the
 * children.
 */
public class StickerView extends FrameLayout {
    private static final String TAG = "StickerView";
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_PINCH = 2;
    private static final int MODE_ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Empty until setIcons is called; the library's StickerView fills in default delete, zoom and
     * flip icons in its constructor.
     */
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final float[] corners = new float[8];
    private final float[] point = new float[2];
    private final float iconRadius;

    private Sticker currentSticker;
    private StickerIcon currentIcon;
    private int mode = MODE_NONE;
    private boolean saving;
    private float downX, downY;
    private float midX, midY;
    private float oldDistance, oldRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only FrameLayout sees attrs here; the library's StickerView also reads its showIcons,
        // showBorder and bringToFrontCurrentSticker attributes from them.
        iconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics());
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        framePaint.setColor(0xFF000000);
        framePaint.setAlpha(160);
    }

    public StickerView setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
        return this;
    }

    /** Adds the sticker centred and scaled to about half the view, and makes it current. */
    public StickerView addSticker(final Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return this;
        }
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        sticker.matrix.reset();
        sticker.matrix.postTranslate((getWidth() - w) / 2f, (getHeight() - h) / 2f);
        float scale = Math.min(getWidth() / w, getHeight() / h) / 2f;
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean removeCurrentSticker() {
        if (currentSticker == null) {
            return false;
        }
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
        return true;
    }

    public void flipCurrentSticker() {
        if (currentSticker != null) {
            currentSticker.flippedHorizontally = !currentSticker.flippedHorizontally;
            invalidate();
        }
    }

    /** Scales and rotates the current sticker about its centre, from where the touch started to event. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null || oldDistance <= 0f) {
            return;
        }
        float distance = (float) Math.hypot(event.getX() - midX, event.getY() - midY);
        float rotation = angle(midX, midY, event.getX(), event.getY());
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postScale(distance / oldDistance, distance / oldDistance, midX, midY);
        currentSticker.matrix.postRotate(rotation - oldRotation, midX, midY);
        invalidate();
    }

    /**
     * Draws the view (children and stickers, no frame or icons) into a JPEG at file, then asks the
     * media scanner to pick it up. Nothing happens while the view has no size.
     */
    public void save(File file) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        saving = true;
        try {
            draw(new Canvas(bitmap));
        } finally {
            saving = false;
        }
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot save " + file, e);
            return;
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            if (sticker.flippedHorizontally) {
                canvas.scale(-1f, 1f, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            }
            sticker.draw(canvas);
            canvas.restore();
        }
        if (saving || currentSticker == null) {
            return;
        }
        mapCorners(currentSticker);
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], framePaint);
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], framePaint);
        canvas.drawLine(corners[6], corners[7], corners[4], corners[5], framePaint);
        canvas.drawLine(corners[4], corners[5], corners[0], corners[1], framePaint);
        for (StickerIcon icon : icons) {
            icon.x = corners[icon.corner * 2];
            icon.y = corners[icon.corner * 2 + 1];
            if (icon.drawable != null) {
                icon.drawable.setBounds((int) (icon.x - iconRadius), (int) (icon.y - iconRadius),
                        (int) (icon.x + iconRadius), (int) (icon.y + iconRadius));
                icon.drawable.draw(canvas);
            }
        }
    }

    /** Corners in the order left-top, right-top, left-bottom, right-bottom (the icon corners). */
    private void mapCorners(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        corners[0] = 0f;
        corners[1] = 0f;
        corners[2] = w;
        corners[3] = 0f;
        corners[4] = 0f;
        corners[5] = h;
        corners[6] = w;
        corners[7] = h;
        sticker.matrix.mapPoints(corners);
    }

    private StickerIcon findIcon(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        mapCorners(currentSticker);
        for (StickerIcon icon : icons) {
            float cx = corners[icon.corner * 2];
            float cy = corners[icon.corner * 2 + 1];
            if (Math.hypot(x - cx, y - cy) <= iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.matrix.invert(inverse)) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0f && point[0] <= sticker.getWidth() && point[1] >= 0f && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mode = MODE_NONE;
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    Sticker hit = findSticker(x, y);
                    currentSticker = hit;
                    invalidate();
                    if (hit == null) {
                        return false;
                    }
                    mode = MODE_DRAG;
                }
                downX = x;
                downY = y;
                downMatrix.set(currentSticker.matrix);
                mapCorners(currentSticker);
                midX = (corners[0] + corners[6]) / 2f;
                midY = (corners[1] + corners[7]) / 2f;
                oldDistance = (float) Math.hypot(x - midX, y - midY);
                oldRotation = angle(midX, midY, x, y);
                if (currentIcon != null) {
                    mode = MODE_ICON;
                    if (currentIcon.action != null) {
                        currentIcon.action.onActionDown(this, event);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == MODE_DRAG && currentSticker != null && event.getPointerCount() >= 2) {
                    mode = MODE_PINCH;
                    downMatrix.set(currentSticker.matrix);
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    oldDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG && currentSticker != null) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                    invalidate();
                } else if (mode == MODE_PINCH && currentSticker != null && event.getPointerCount() >= 2 && oldDistance > 0f) {
                    float distance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    float rotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postScale(distance / oldDistance, distance / oldDistance, midX, midY);
                    currentSticker.matrix.postRotate(rotation - oldRotation, midX, midY);
                    invalidate();
                } else if (mode == MODE_ICON && currentIcon != null && currentIcon.action != null) {
                    currentIcon.action.onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    mode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_ICON && currentIcon != null && currentIcon.action != null) {
                    currentIcon.action.onActionUp(this, event);
                }
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            default:
                return mode != MODE_NONE;
        }
    }
}
