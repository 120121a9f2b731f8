/*
 * Handles rewarded video ads for an aql adapter held in a cle. a_4 sets day.i_3 on the adapter,
 * then starts its load with a RewardedVideoListener and the holder's aoj. a builds the cdt with a
 * show callback that shares a clf, then fills that clf with the creation's a_7() result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedVideoLoader implements clg {

    private final Context context;
    private final cdx adapterFactory;

    public RewardedVideoLoader(Context context, cdx adapterFactory) {
        this.context = context;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final void a_4(
            dbg request, day day,
            cle holder)
            throws dbn {
        try {
            ((aql) holder.a).a(day.i_3);
            ((aql) holder.a).a(day.h_3,
                    day.a_8.toString(),
                    request.a.a.a_6,
                    aeo.a(context),
                    new RewardedVideoListener(holder), (aoj) holder.a_4);
        } catch (RemoteException e) {
            // A RemoteException goes to dpp.a rather than being thrown as dbn.
            dpp.a(e);
        }
    }

    @Override
    public final Object a(
            dbg request, day day,
            cle holder)
            throws dbn, AdConfigException {
        clf loadCallback = new clf(day);
        RewardedVideoShowCallback callback =
                new RewardedVideoShowCallback(holder, loadCallback);
        bpo adapterContext =
                new bpo(request, day, holder.a_5);
        cdt adapterCreation = adapterFactory.a(
                adapterContext, new cdv(callback));
        // Assigned after creation, because the clf had to exist before the callback that holds it.
        // The show callback later uses this same clf.
        loadCallback.a = adapterCreation.a_7();
        ((cmn) holder.a_4).a((aoj) adapterCreation.a());
        return adapterCreation.a_10();
    }
}
