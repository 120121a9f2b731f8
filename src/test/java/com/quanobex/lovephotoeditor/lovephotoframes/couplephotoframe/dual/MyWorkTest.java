/*
 * Checks the saved-works screen. One picture is written into each of three folders, the screen is
 * opened from Home, and its three tab titles are read. In each tab, the single listed picture is
 * tapped to open the share screen with that file's path and the MyCreationsActivity marker.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ImageGridFragment;
import unnamed.ImageListFragment;
import unnamed.MyWorkFragment;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    /**
     * Finds the added fragment of exactly this class and waits for its list to get an adapter,
     * since the listing loads off the main thread; a tab whose fragment is not yet added fails the
     * test.
     */
    private static RecyclerView list(MyWork a, Class<? extends Fragment> tab) throws Exception {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == tab) {
                final RecyclerView r = f.getView().findViewById(R.id.recycler_view);
                Dual.await(() -> r.getAdapter() != null);
                return r;
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    /** Taps the picture of the first cell and returns the share screen's intent. */
    private static Intent tapFirst(MyWork a, Class<? extends Fragment> tab, int image) throws Exception {
        RecyclerView r = list(a, tab);
        // Each folder holds exactly the one file written above.
        assertEquals(1, r.getAdapter().getItemCount());
        Dual.cell(r, 0).findViewById(image).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("MyCreationsActivity", share.getStringExtra("activity"));
        return share;
    }

    @Test
    public void threeTabsListTheSavedPicturesAndOpenShare() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File magazine = ShareActivityTest.saved("Magazine");
        File dual = ShareActivityTest.saved("DualFrames");
        File edited = ShareActivityTest.saved("Edited Photos");
        MyWork a = Dual.fromHome(R.id.cvMyWorks, MyWork.class);

        TabLayout tabs = a.findViewById(2131297191);
        assertEquals("Magazine", tabs.getTabAt(0).getText());
        assertEquals("Dual Frames", tabs.getTabAt(1).getText());
        assertEquals("Edited Photos", tabs.getTabAt(2).getText());

        assertEquals(magazine.getPath(), tapFirst(a, MyWorkFragment.class, R.id.leftImage).getStringExtra("uri"));
        assertEquals(dual.getPath(), tapFirst(a, ImageListFragment.class, R.id.rightImage).getStringExtra("uri"));
        ((ViewPager) a.findViewById(2131297336)).setCurrentItem(2);
        Dual.idle(200);
        assertEquals(edited.getPath(), tapFirst(a, ImageGridFragment.class, R.id.leftImage).getStringExtra("uri"));
    }
}
