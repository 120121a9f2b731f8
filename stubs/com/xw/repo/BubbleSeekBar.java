// Stand-in for com.xw.repo.BubbleSeekBar (the BubbleSeekBar library by woxingxiao, served by no
// registry): a plain SeekBar over the range -10..10 that reports its value as a float.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    private static final int MIN = -10;
    private static final int MAX = 10;

    private c listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range is fixed at -10..10 whatever the layout attributes say, unlike the library's
        // BubbleSeekBar, a custom View that takes its min and max from attributes.
        setMax(MAX - MIN);
        setProgress(-MIN);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.a(getProgressFloat());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnProgressChangedListener(c listener) {
        this.listener = listener;
    }

    /** The value in -10..10. */
    public float getProgressFloat() {
        return getProgress() + MIN;
    }

    /** Value-change callback (the library's OnProgressChangedListener). */
    public interface c {
        void a(float progress);
    }
}
