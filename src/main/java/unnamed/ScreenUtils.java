/*
 * Reads the screen width in pixels from the system-wide Resources, not from a Context.
 */
package unnamed;

import android.content.res.Resources;

public final class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
