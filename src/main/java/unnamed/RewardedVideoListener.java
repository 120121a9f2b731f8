/*
 * Forwards rewarded-video events to the holder's cmn. a() calls e(), and a(String) reports code 0
 * and ignores the message.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Rewarded video listener.
 */
final class RewardedVideoListener extends aqj {

    private cle<aql, cmn> holder;

    RewardedVideoListener(cle holder) {
        this.holder = holder;
    }

    @Override
    public final void a() throws RemoteException {
        this.holder.a_4.e();
    }

    @Override
    public final void a(String msg) throws RemoteException {
        this.holder.a_4.a(0);
    }
}
