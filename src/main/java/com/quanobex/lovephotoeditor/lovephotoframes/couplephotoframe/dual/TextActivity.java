/*
 * Lets the user type text that is mirrored live into a preview TextView, next to two tabbed pages,
 * Colors and Fonts, held in a ViewPager. The done button returns RESULT_OK with an empty Intent
 * when the preview has text, and closes with a toast and no result when it is empty. The preview
 * view is a public static field, and pauseTime is recorded in onPause only when the app's process
 * is found in the foreground.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.util.Iterator;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.FontFragment;
import unnamed.ShadowFragment;

public class TextActivity extends BaseActivity {
    String enteredText;
    EditText inputField;
    /**
     * Static, so it is shared across instances and keeps pointing at the view from the latest
     * onCreate.
     */
    public static TextView previewText;
    public ImageView doneButton;
    public static int clickCount=0 ;
    /**
     * Supplies two pages: index 0 is a ShadowFragment titled "Colors" and index 1 a FontFragment
     * titled "Fonts".
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        public TabPagerAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.context = context;
        }
        public final BaseFragment getItem(int i) {
            if (i == 0) {
                return new ShadowFragment();}

            else if (i ==1) { return new FontFragment();}
            // getCount returns 2, so the pager never asks for this fallback.
            return new ShadowFragment();
        }
        public final int getCount() {return 2;}

        public final CharSequence getPageTitle(int i) {
            if (i == 0) {
                return "Colors";}
            else if (i == 1) {
            return "Fonts";}
            return null;
        }
    }
    /**
     * Static and shared by every TextActivity instance, set only by onPause.
     */
    static long pauseTime ;
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title and fullscreen; both precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tt);
        // The support action bar is hidden after the layout is set.
        getDelegate().getSupportActionBar().hide();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new TextActivity.TabPagerAdapter( this, getSupportFragmentManager()));
        TabLayout tabLayout =  findViewById(R.id.tab_layout);
        // Tab labels come from getPageTitle of the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
        previewText = (TextView) this.findViewById(R.id.previewText);
        this.inputField = (EditText) findViewById(R.id.inputField);
        this.inputField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Copies the whole field text, not just the changed range, so the preview always
                // matches the field, including after deletions.
                TextActivity.this.enteredText = TextActivity.this.inputField.getText().toString();
                TextActivity.previewText.setText(TextActivity.this.enteredText);
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        this.doneButton = (ImageView) findViewById(R.id.done_button);
        this.doneButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                TextActivity textActivity = TextActivity.this;
                // Checks the preview rather than the field; since they are kept equal, an empty
                // field ends the screen with a toast and without setting a result.
                if (TextActivity.previewText.getText().toString().equals("")) {
                    Toast.makeText(textActivity, "Please Enter Some Text", Toast.LENGTH_SHORT).show();
                    TextActivity.this.finish();
                    return;
                }

                    // The result carries no extras; only the RESULT_OK code (-1) reaches the
                    // caller.
                    TextActivity.this.setResult(-1, new Intent());
                    TextActivity.this.finish();
                }

        });
    }

    public void onPause() {
        boolean inForeground = false;
        // Same foreground check as in StickerActivity: pauseTime is recorded only when a running
        // process with the app's name has importance 100.
        List runningAppProcesses = ((ActivityManager) getSystemService( "activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
                    inForeground = true;
                    break;
                }
            }
        }
        if (inForeground) {
            pauseTime = System.currentTimeMillis();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();

    }
}
