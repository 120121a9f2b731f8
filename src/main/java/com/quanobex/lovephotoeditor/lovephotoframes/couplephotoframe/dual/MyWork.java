/*
 * Hosts a three-page swipeable screen with tabs. The pages come from a FragmentPagerAdapter, and
 * TabLayout.setupWithViewPager takes the tab labels from that adapter's getPageTitle. The action
 * bar shows a custom view titled MY WORK, plus an up button that routes to back handling. On pause
 * it records the current time in a static field when the app's process is in the foreground.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.ImageGridFragment;
import unnamed.ImageListFragment;
import unnamed.MyWorkFragment;

public class MyWork extends BaseActivity {
    static long lastPausedTime;

    /**
     * Maps positions 0, 1 and 2 to three fragment types. The pager only asks for positions 0 to
     * getCount() - 1.
     */
    final class PhotoPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles must stay aligned with the fragments returned by getItem for the same position.
            if (position == 0) {
                return MyWork.this.getResources().getString(2131755116);
            }
            if (position == 1) {
                return MyWork.this.getResources().getString(2131755066);
            }
            if (position == 2) {
                return "Edited Photos";
            }
            // Any position outside 0..2 gets a null title.
            return null;
        }

        public PhotoPagerAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.context = context;
        }

        @Override
        public BaseFragment getItem(int pos) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for a position yet,
            // so each branch creates a new instance.
            if (pos == 0) {
                return new MyWorkFragment();
            }
            if (pos == 1) {
                return new ImageListFragment();
            }
            if (pos == 2) {
                return new ImageGridFragment();
            }
            // Any other position falls back to the first page's fragment type.
            return new MyWorkFragment();
        }

        @Override
        public int getCount() {
            // This count must match the positions handled in getPageTitle and getItem.
            return 3;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492979);
        ActionBar actionBar = getSupportActionBar();
        // The custom view is inflated without a parent and attached by setCustomView with
        // match-parent layout params.
        View actionBarView = getLayoutInflater().inflate(2131492893, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) actionBarView.findViewById(2131297296)).setText("MY WORK");
        // The default title is hidden so that only the custom view's MY WORK text shows.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(actionBarView, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = (ViewPager) findViewById(2131297336);
        // The adapter is set before the TabLayout is linked on the next line, which builds one tab
        // per page using getPageTitle's labels.
        viewPager.setAdapter(new PhotoPagerAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(2131297191)).setupWithViewPager(viewPager);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the matching item id leads to back handling, but every selection returns true.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Remember the time only while the app's own process is still in the foreground
        boolean isForeground = false;
        // getRunningAppProcesses can return null, and that case counts as not in the foreground.
        List runningAppProcesses = ((ActivityManager) getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
                    isForeground = true;
                    break;
                }
            }
        }
        if (isForeground) {
            // lastPausedTime is separate from DoubleFrameActivity.lastBackgroundTime, although the
            // same check sets both.
            lastPausedTime = System.currentTimeMillis();
        }
        super.onPause();
    }

}
