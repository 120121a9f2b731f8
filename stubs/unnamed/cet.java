// Ad stand-in for the ad SDK's internal type obfuscated as `cet`: the holder of a native ad view while its ad loads; a() lets it go.
// No network work.
package unnamed;

import android.content.Context;
import android.view.View;

public class cet {
    Context b;
    View c;

    public void a(Context context, View view) {
        this.b = context;
        this.c = view;
    }

    public void a() {
        this.b = null;
        this.c = null;
    }
}
