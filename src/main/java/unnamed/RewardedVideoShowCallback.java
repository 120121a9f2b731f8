/*
 * On show, calls the aql adapter's b with a wrapped context. Only a true result triggers the
 * shared clf's a(); a false result or a RemoteException is logged instead. skipHonest is not used.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

final class RewardedVideoShowCallback implements bxm {

    private final cle adHolder;
    private final clf loadCallback;

    @SuppressWarnings("unchecked")
    RewardedVideoShowCallback(cle adHolder, clf loadCallback) {
        this.adHolder = adHolder;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void a(boolean skipHonest, Context context) {
        cle<aql, cmn> holder = adHolder;
        clf callback = loadCallback;
        try {
            if (((aql) holder.a).b(aeo.a(context))) {
                callback.a();
            } else {
                ayh.e("Can't show rewarded video.");
            }
        } catch (RemoteException e) {
            ayh.d("Can't show rewarded video.", e);
        }
    }
}
