/*
 * An ImageView that insets its content by one pixel on each side and strokes a one-pixel outline
 * inside that inset after the image is drawn. Its double-tap listener callbacks each show a short
 * toast naming the callback.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

@SuppressLint({"AppCompatCustomView"})
public class CollageView extends ImageView implements GestureDetector.OnDoubleTapListener{

    private Paint paint;

    // The extra byte parameter only gives this delegate constructor a distinct signature. It fixes
    // defStyleAttr at 0 and sets up the stroke paint, whose colour 0 has zero alpha.
    private CollageView(Context context, AttributeSet attributeSet, byte b) {
        super(context, attributeSet, 0);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(0);
        this.paint.setStrokeWidth(1.0f);
    }
    public CollageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, (byte) 0);
        // The one-pixel padding matches the rectangle drawn in onDraw, which runs from 1 to width
        // - 1 and height - 1, so the outline sits in the inset.
        setPadding(1, 1, 1, 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            canvas.drawRect(1.0f, 1.0f, (float) (getWidth() - 1), (float) (getHeight() - 1), this.paint);
        } catch (Exception unused) {
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Each callback returns false, reporting the event as not consumed.
        Toast.makeText(getContext(),"onSingleTapConfirmed",Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Toast.makeText(getContext(),"onDoubleTap",Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        Toast.makeText(getContext(),"onDoubleTapEvent",Toast.LENGTH_SHORT).show();
        return false;
    }
}
