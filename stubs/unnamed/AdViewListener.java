// Ad stand-in (ad SDK's rendering internals; no network work): the listener of an ad view's click, appear and hide events.
package unnamed;

import android.view.View;

public interface AdViewListener {
    void onClick(View view);

    void onViewAppeared();

    void onViewHidden();
}
