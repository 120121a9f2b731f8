package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BgshelpTest {
    @Test
    public void closeButtonFinishes() {
        Bgshelp activity = Robolectric.buildActivity(Bgshelp.class).setup().get();
        activity.findViewById(2131296344).performClick();
        assertTrue(activity.isFinishing());
    }
}
