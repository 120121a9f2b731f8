/*
 * A SeekBar used as a colour picker. On each size change it repaints its track as an eight-stop
 * horizontal gradient and sets the range to 0..1791. On each progress change it maps the position
 * to an opaque colour and passes it to the ColorChangeListener.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.SeekBar;

@SuppressLint({"AppCompatCustomView"})
public class ColorPickerSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private ColorChangeListener colorListener;

    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setOnColorSeekbarChangeListener(ColorChangeListener colorChangeListener) {
        this.colorListener = colorChangeListener;
    }

    public ColorPickerSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A SeekBar keeps one change listener, so a later setOnSeekBarChangeListener call would
        // replace this self-registration and stop the colour callbacks.
        setOnSeekBarChangeListener(this);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The gradient ends at the measured width minus the thumb's width, and CLAMP repeats the
        // last stop past that point.
        Shader linearGradient = new LinearGradient(0.0f, 0.0f, (float) (getMeasuredWidth() - getThumb().getIntrinsicWidth()), 0.0f, new int[]{-16777216, -16776961, -16711936, -16711681, -65536, -65281, -256, -1}, null, Shader.TileMode.CLAMP);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.getPaint().setShader(linearGradient);
        setProgressDrawable(shapeDrawable);
        // 1791 is 7 * 256 - 1, so progress covers seven 256-step segments, matching the branches
        // below that stop at 1792.
        setMax(1791);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress calls from code also report a colour. For
        // example, progress 300 gives green 300 % 256 = 44 and blue 256 - 44 = 212, which is the
        // colour (255, 0, 44, 212).
        if (this.colorListener != null) {
            // Each block of 256 progress steps ramps one colour channel; progress ends up as the blue channel
            int red = 0;
            int green;
            if (progress < 256) {
                green = 0;
            } else if (progress < 512) {
                green = progress % 256;
                progress = 256 - green;
            } else if (progress < 768) {
                progress %= 256;
                green = 255;
            } else if (progress < 1024) {
                red = progress % 256;
                progress = 256 - red;
                green = progress;
            } else {
                if (progress < 1280) {
                    progress %= 256;
                } else if (progress < 1536) {
                    red = progress % 256;
                    progress = 256 - red;
                } else if (progress < 1792) {
                    progress %= 256;
                    red = 255;
                } else {
                    progress = 0;
                }
                // From 1024 on, red is pinned at 255 and green takes the ramped value. For
                // example, 1300 gives red 255, green 20 and blue 236.
                green = red;
                red = 255;
            }
            this.colorListener.onColorChanged(Color.argb(255, red, green, progress));
        }
    }
}
