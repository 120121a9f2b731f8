/*
 * On show, passes skipHint to the holder's dbo adapter and then calls its inner a.b with the
 * wrapped context. A dbn from either step is logged, not thrown.
 */
package unnamed;

import android.content.Context;

/**
 * Callback from app to show rewarded ad.
 */
final class RewardedAdShowCallback implements bxm {

    private final cle adHolder;

    RewardedAdShowCallback(cle adHolder) {
        this.adHolder = adHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void a(boolean skipHint, Context context) {
        cle<dbo, cmm> holder = adHolder;
        try {
            ((dbo) holder.a).a(skipHint);
            dbo adapter = (dbo) holder.a;
            try {
                // Any Throwable here becomes a dbn, so the catch below logs it as well.
                adapter.a.b(aeo.a(context));
            } catch (Throwable e) {
                throw new dbn(e);
            }
        } catch (dbn e) {
            ayh.d("Cannot show rewarded .", e);
        }
    }
}
