package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

/**
 * One text on an editor's canvas (added with MATCH_PARENT params): the text, centred and wrapped,
 * on a bubble image. Same frame, controls and touch as StickerItemView; a tap without movement
 * on a text that is already in edit asks for the text editor.
 */
public class TextItemView extends OverlayItemView {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private Drawable bubble;
    private String mStr = "";
    private StaticLayout textLayout;
    private OperationListener operationListener;

    public TextItemView(Context context) {
        super(context);
        padding = getResources().getDimension(R.dimen.overlay_text_padding);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(getResources().getDimension(R.dimen.overlay_text_size));
        relayout();
    }

    /** The bubble image drawn behind the text. */
    public void setImageResource(int drawableRes) {
        bubble = getContext().getDrawable(drawableRes);
        invalidate();
    }

    public void setText(String text) {
        mStr = text == null ? "" : text;
        relayout();
    }

    public String getmStr() {
        return mStr;
    }

    public void setTextcolor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextFont(Typeface typeface) {
        textPaint.setTypeface(typeface);
        relayout();
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    /** Size in px, as the text dialogs' getTextSize() delivers it. */
    public void setTextSize(float px) {
        textPaint.setTextSize(px);
        relayout();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** Wraps the text at 70% of the screen width; the item keeps its centre. */
    private void relayout() {
        int maxWidth = Math.max(1, (int) (getResources().getDisplayMetrics().widthPixels * 0.7f));
        int desired = (int) Math.ceil(Layout.getDesiredWidth(mStr, textPaint));
        int width = Math.max(1, Math.min(desired, maxWidth));
        textLayout = new StaticLayout(mStr, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        invalidate();
    }

    @Override
    float contentWidth() {
        return textLayout.getWidth() + 2f * padding;
    }

    @Override
    float contentHeight() {
        return textLayout.getHeight() + 2f * padding;
    }

    @Override
    void drawContent(Canvas canvas) {
        if (bubble != null) {
            bubble.setBounds(0, 0, (int) contentWidth(), (int) contentHeight());
            bubble.draw(canvas);
        }
        canvas.save();
        canvas.translate(padding, padding);
        textLayout.draw(canvas);
        canvas.restore();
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
    void notifyEditRequest() {
        if (operationListener != null) {
            operationListener.onEditRequest(this);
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

        void onSelect(TextItemView textItemView);

        void onEditRequest(TextItemView textItemView);

        void onTop(TextItemView textItemView);
    }
}
