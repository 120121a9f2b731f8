/*
 * Robolectric tests of the text editor. Typing updates the static preview TextView, and the shadow
 * and colour seek bars restyle it. A font tapped on the pager's second page changes the preview's
 * typeface, and Done returns RESULT_OK. With no text, Done shows a toast and closes with the
 * result left cancelled.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void typedTextTakesColoursShadowAndFont() {
        TextActivity a = Dual.open(TextActivity.class, null);
        ((EditText) a.findViewById(R.id.inputField)).setText("Us");
        assertEquals("Us", TextActivity.previewText.getText().toString());

        ((SeekBar) a.findViewById(R.id.dx)).setProgress(15);
        // Pins how the dx bar maps to the shadow offset: progress 15 must give a dx of exactly 5.
        assertEquals(5f, TextActivity.previewText.getShadowDx(), 0f);
        ((SeekBar) a.findViewById(R.id.text_color_picker)).setProgress(300);
        // Pins the colour bar's mapping: progress 300 must give rgb(0, 44, 212).
        assertEquals(Color.rgb(0, 44, 212), TextActivity.previewText.getCurrentTextColor());

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The font list sits on page 1; idling lets the pager lay it out before a cell is tapped.
        Dual.idle(200);
        Typeface before = TextActivity.previewText.getTypeface();
        Dual.tapItem(a, R.id.recycler_view_font, 39);
        // Compared by reference, so the font at position 39 must load a different Typeface object
        // from the current one.
        assertNotSame(before, TextActivity.previewText.getTypeface());

        a.findViewById(R.id.done_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTextIsRefused() {
        TextActivity a = Dual.open(TextActivity.class, null);
        a.findViewById(R.id.done_button).performClick();
        assertEquals("Please Enter Some Text", ShadowToast.getTextOfLatestToast());
        // Empty input still finishes the activity, but the result stays cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
