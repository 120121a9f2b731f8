/*
 * Loads and creates ads through the dbo adapter held in a cle. a_4 starts a load on the adapter,
 * using the holder's a_4 as the listener. a builds the adapter's cdt with a RewardedAdShowCallback
 * and stores the created aoj listener in the holder's cmn.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterLoader implements clg {

    private final Context context;
    private final Executor executor;
    private final cdx adapterFactory;

    public AdapterLoader(Context context, Executor executor,
                         cdx adapterFactory) {
        this.context = context;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final void a_4(
            dbg request, day day, cle holder)
            throws dbn {
        // Any exception, including the dbn wrapped below, is caught here and only logged with the
        // holder's a_5. This method therefore does not pass it to callers.
        try {
            dbo adapter = (dbo) holder.a;
            emv requestParams = request.a.a.a_6;
            String serverParameters = day.a_8.toString();
            aoj listener = (aoj) holder.a_4;
            try {
                adapter.a.b(aeo.a(context), requestParams, serverParameters, listener);
            } catch (Throwable e) {
                // Wraps any Throwable from the adapter call in dbn, errors included.
                throw new dbn(e);
            }
        } catch (Exception e) {
            ayh.d("Fail to load ad from adapter " + holder.a_5, e);
        }
    }

    @Override
    public final Object a(
            dbg request, day day, cle holder)
            throws dbn, AdConfigException {
        RewardedAdShowCallback callback = new RewardedAdShowCallback(holder);

        bpo adapterContext =
                new bpo(request, day, holder.a_5);
        cdt adapterCreation =
                adapterFactory.a(
                        adapterContext,
                        new cdv(callback));
        // Registers a bli for the holder's adapter, run on executor, through the object returned
        // by a_4().
        adapterCreation.a_4().a(new bli((dbo) holder.a), executor);

        aoj adListener = (aoj) adapterCreation.a();
        ((cmn) holder.a_4).a(adListener);

        return adapterCreation.a_10();
    }
}
