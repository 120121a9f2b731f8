/*
 * Robolectric test of the sticker picker. It waits for the first category, stickers/love_text, to
 * fill the grid and for the Smiley list to load. It then switches category by tapping the button
 * labelled Smiley. Finally it taps a sticker and checks that the picker closes, returning that
 * sticker as an asset URL.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void firstCategoryShowsThenACategoryTapAndAStickerTap() throws Exception {
        final StickerActivity a = Dual.open(StickerActivity.class, null);
        final RecyclerView grid = a.findViewById(R.id.ss_recyclerviewss);
        final int loveText = a.getAssets().list("stickers/love_text").length;
        Dual.await(() -> grid.getChildCount() == loveText);
        final String[] smiley = a.getAssets().list("stickers/Smiley");
        Dual.await(() -> a.smileyStickers.size() == smiley.length);

        // The category buttons are found by layout position, as the first child of the first child
        // of the grid's parent, so any change to that nesting breaks this lookup.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals("Smiley")) {
                buttons.getChildAt(i).performClick();
            }
        }
        assertEquals(smiley.length, grid.getAdapter().getItemCount());

        View cell = Dual.cell(grid, 0);
        cell.findViewById(R.id.img).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Expects the asset folder URL plus the first name listed for the category, so the adapter
        // must keep the asset listing's order.
        assertEquals("file:///android_asset/stickers/Smiley/" + smiley[0],
                shadowOf(a).getResultIntent().getStringExtra("stickerPath"));
    }
}
