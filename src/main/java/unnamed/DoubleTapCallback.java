/*
 * Callback through which a double tap reports the view it landed on.
 */
package unnamed;

import android.view.View;

public interface DoubleTapCallback {
    void onDoubleTapListner(View view);
}
