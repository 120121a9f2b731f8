/*
 * Checks that the main editor's cut, erase and blur buttons lead through their tools and on to the
 * next screen, chaining the activities by hand. follow reads the intent the previous activity
 * started, checks its target class, and builds that activity from it. Every run starts from a
 * 200×150 red/blue bitmap in EditorState.currentBitmap, and each tool passes its result on through
 * that same static field.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorState;

/** The cut, erase and blur tools reached from the main editor's buttons, and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsFlowTest {

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the next activity is
        // built from the intent, and the looper is idled before use.
        T to = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return to;
    }

    static MainActivity main() {
        // The bitmap is placed before MainActivity is built, so it is already there at the first
        // lifecycle call.
        EditorState.currentBitmap = EraseTest.halves(200, 150);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void cutFrameRunGoesThroughEchoBackToMain() {
        MainActivity main = main();
        main.findViewById(R.id.button_cut_frame_menu).performClick();
        Cut cut = follow(main, Cut.class);
        // This reuses CutTest's square lasso. Reaching Echo shows that the cut-frame button routes
        // Cut's save the way targetMode 1 does in CutTest.
        CutTest.square(cut);
        cut.findViewById(2131296600).performClick();
        Echo echo = follow(cut, Echo.class);
        echo.findViewById(R.id.sticker_id_i5).performClick();
        follow(echo, MainActivity.class);
    }

    @Test
    public void eraseRunEndsInColorsView() {
        MainActivity main = main();
        main.findViewById(R.id.button_erase_menu).performClick();
        Erase erase = follow(main, Erase.class);
        // After a stroke across image row 60, exit hands the result on to ColorsView.
        EraseTest.stroke(Erase.eraseView, 40, 120, 60);
        erase.findViewById(R.id.exitButton).performClick();
        assertEquals(ColorsView.class.getName(), shadowOf(erase).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blurRunEndsInMain() {
        MainActivity main = main();
        main.findViewById(R.id.button_blur_menu).performClick();
        SuitBlur blur = follow(main, SuitBlur.class);
        // The old reference is kept so assertNotSame can show that saving swaps in a new bitmap
        // instance.
        Object before = EditorState.currentBitmap;
        blur.findViewById(R.id.saveBtn).performClick();
        assertNotSame(before, EditorState.currentBitmap);
        follow(blur, MainActivity.class);
    }
}
