/*
 * Robolectric tests for StickerActivity. The first test opens the activity and waits until the
 * grid shows the love_text assets. It then switches to the Smiley category by tapping the button
 * with that text, and checks that tapping the first cell finishes the activity with RESULT_OK and
 * a stickerPath extra. The second test swaps in a recording list before the activity is set up,
 * then checks that every add or addAll call ran on the main looper's thread.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void firstCategoryShowsThenACategoryTapAndAStickerTap() throws Exception {
        final StickerActivity a = Dual.open(StickerActivity.class, null);
        final RecyclerView grid = a.findViewById(R.id.ss_recyclerviewss);
        final int loveText = a.getAssets().list("stickers/love_text").length;
        // The expected cell count is the number of asset entries under stickers/love_text, so
        // adding or removing asset files changes it.
        Dual.await(() -> grid.getChildCount() == loveText);
        final String[] smiley = a.getAssets().list("stickers/Smiley");
        // The test waits until smileyStickers is full before tapping, so the count checked after
        // the tap is complete.
        Dual.await(() -> a.smileyStickers.size() == smiley.length);

        // This reaches the button row through grid's parent, its first child, then that child's
        // first child; any layout change on this path breaks the lookup.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child is cast to TextView, so a child of any other type throws
            // ClassCastException.
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals("Smiley")) {
                buttons.getChildAt(i).performClick();
            }
        }
        // This runs right after the click with no wait, so the adapter must switch categories
        // synchronously.
        assertEquals(smiley.length, grid.getAdapter().getItemCount());

        View cell = Dual.cell(grid, 0);
        cell.findViewById(R.id.img).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("file:///android_asset/stickers/Smiley/" + smiley[0],
                shadowOf(a).getResultIntent().getStringExtra("stickerPath"));
    }

    /** The list that the grid holds from the start is changed only on the main thread. */
    @Test
    public void boundListIsFilledOnTheMainThread() throws Exception {
        // The activity is built without setup so the field can be replaced before its lifecycle
        // starts.
        ActivityController<StickerActivity> c = Robolectric.buildActivity(StickerActivity.class);
        // A copy-on-write list lets a background writer append while the test thread reads.
        final List<Thread> writers = new CopyOnWriteArrayList<>();
        c.get().loveTextStickers = new ArrayList<String>() {
            @Override
            public boolean add(String entry) {
                writers.add(Thread.currentThread());
                return super.add(entry);
            }

            @Override
            public boolean addAll(Collection<? extends String> entries) {
                writers.add(Thread.currentThread());
                return super.addAll(entries);
            }
        };
        final StickerActivity a = c.setup().get();
        Dual.await(() -> !a.loveTextStickers.isEmpty());
        // Without this check, an empty writers list would let the loop below pass without testing
        // anything.
        assertFalse(writers.isEmpty());
        for (Thread writer : writers) {
            assertSame(Looper.getMainLooper().getThread(), writer);
        }
    }
}
