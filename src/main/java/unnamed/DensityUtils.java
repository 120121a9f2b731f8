/*
 * Converts a fixed 50 dp into whole pixels for the display.
 */
package unnamed;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; density 2.75 gives 137.5 +
        // 0.5, truncated to 138.
        return (int) (context.getResources().getDisplayMetrics().density * 50.0F + 0.5F);
    }
}
