// Stand-in for com.xiaopo.flying.sticker.TextSticker (StickerView library, not served).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** A sticker showing text; set text and style, then refresh() to measure it. */
public class TextSticker extends Sticker {
    public String text = "";
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private final int padding;
    private StaticLayout layout;

    public TextSticker(Context context) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f,
                context.getResources().getDisplayMetrics()));
        maxWidth = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                context.getResources().getDisplayMetrics());
        refresh();
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setShadow(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /** Measures the text (wrapped at 80% of the screen width) and sets the sticker's bounds. */
    public TextSticker refresh() {
        String s = text == null ? "" : text;
        // Sizes the sticker to its text, wrapped at maxWidth, whereas the library's TextSticker
        // keeps fixed bounds and shrinks the text size to fit them.
        int width = Math.max(1, Math.min((int) Math.ceil(Layout.getDesiredWidth(s, textPaint)), maxWidth));
        layout = new StaticLayout(s, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }
}
