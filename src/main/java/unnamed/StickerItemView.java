package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * One bitmap sticker on an editor's canvas (added with MATCH_PARENT params). It moves with one
 * finger, pinch-scales and rotates with two, and in edit mode shows its frame and the corner
 * controls: delete, mirror, to top, scale/rotate.
 */
public class StickerItemView extends OverlayItemView {
    private static final String TAG = "StickerItemView";

    /** Global switch for the edit frame. */
    public static boolean showBorder = true;
    /** Global switch for the corner controls (hidden controls do not react either). */
    public static boolean showControls = true;
    /** While true the stickers take no touch; it falls through to the views below. */
    public static boolean touchLocked = false;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private OperationListener operationListener;

    public StickerItemView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetTransform();
    }

    /** Loads the sticker from an asset path such as stickers/Smiley/x.png. */
    public void setImageResource(String assetPath) {
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            setBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e(TAG, "cannot open sticker " + assetPath, e);
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    float contentWidth() {
        return bitmap == null ? 0f : bitmap.getWidth();
    }

    @Override
    float contentHeight() {
        return bitmap == null ? 0f : bitmap.getHeight();
    }

    /** Fits the bitmap to about half the view's shorter side, centred. */
    @Override
    void placeDefault(int width, int height) {
        super.placeDefault(width, height);
        scale = 0.5f * Math.min(width, height) / Math.max(contentWidth(), contentHeight());
    }

    @Override
    void drawContent(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint);
        }
    }

    @Override
    boolean borderShown() {
        return showBorder;
    }

    @Override
    boolean controlsShown() {
        return showControls;
    }

    @Override
    boolean touchDisabled() {
        return touchLocked;
    }

    @Override
    void notifyDelete() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    void notifySelect() {
        if (operationListener != null) {
            operationListener.onSelect(this);
        }
    }

    @Override
    void notifyTop() {
        if (operationListener != null) {
            operationListener.onTop(this);
        }
    }

    public interface OperationListener {
        void onDeleteClick();

        void onSelect(StickerItemView stickerItemView);

        void onTop(StickerItemView stickerItemView);
    }
}
