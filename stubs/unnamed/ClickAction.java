// Ad stand-in (ad SDK's rendering internals; no network work): the action run when an ad view is clicked.
package unnamed;

import android.view.View;

public interface ClickAction {
    void perform(View view);
}
