/*
 * Shows a help layout with an enter transition and a close image, and tapping the image finishes
 * the screen with the same transition pair.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import unnamed.BaseActivity;

public class Bgshelp extends BaseActivity {


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(2131492894);
        overridePendingTransition(2130771984, 2130771985);
        ImageView close = (ImageView) findViewById(2131296344);
        close.setOnClickListener(new CloseListener());

    }

    final class CloseListener implements OnClickListener {
        CloseListener() {
        }

        public final void onClick(View v) {
            Bgshelp.this.finish();
            Bgshelp.this.overridePendingTransition(2130771984, 2130771985);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the state the base class just wrote, so a recreated screen is
        // built from onCreate alone.
        outState.clear();
    }
}
