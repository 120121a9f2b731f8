// Ad stand-in (ad SDK's rendering internals; no network work): told when an ad event round completes.
package unnamed;

import android.content.Context;

public interface CompletionCallback {
    void onComplete(boolean isSuccess, Context context);
}
