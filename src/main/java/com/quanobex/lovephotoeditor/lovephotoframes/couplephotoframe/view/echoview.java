/*
 * A plain RelativeLayout with no behaviour of its own; layout inflation uses the two-argument
 * constructor and passes in the XML attributes.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of Echo's screen (layout spinaddeddesign); Echo adds the inflated design into it.
 */
public class echoview extends RelativeLayout {

    public echoview(Context context) {
        super(context);
    }

    public echoview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
