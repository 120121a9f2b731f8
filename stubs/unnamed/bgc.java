// Ad stand-in for the ad SDK's internal type obfuscated as `bgc`: a native ad view.
// No network work.
package unnamed;

import android.view.View;

public interface bgc {
    void f(Object settings);

    View getView();

    Destroyer a_18();

    interface Destroyer {
        void a_();
    }
}
