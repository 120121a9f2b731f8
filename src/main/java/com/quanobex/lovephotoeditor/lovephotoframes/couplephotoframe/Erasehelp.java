/*
 * Opens a help layout with an enter transition and closes it with the same transition pair when
 * its close image is tapped.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import unnamed.BaseActivity;

public class Erasehelp extends BaseActivity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(2131492901);
        overridePendingTransition(2130771984, 2130771985);
        ImageView close = (ImageView) findViewById(2131296344);
        close.setOnClickListener(new CloseListener());

    }

    final class CloseListener implements OnClickListener {
        CloseListener() {
        }

        public final void onClick(View v) {
            Erasehelp.this.finish();
            Erasehelp.this.overridePendingTransition(2130771984, 2130771985);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Emptying the bundle after super means a recreated screen keeps no saved view state and
        // rebuilds from onCreate.
        outState.clear();
    }
}
