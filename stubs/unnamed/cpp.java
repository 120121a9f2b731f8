// Ad stand-in for the ad SDK's internal type obfuscated as `cpp`: the base of an ad listener adapter (mediation callbacks).
// No network work.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class cpp {
    final brk k;
    final brt l;
    final bsh m;
    final bsr n;
    final btv o;
    final bta p;
    final bvy q;

    public cpp(brk eventHandler, brt loadHandler, bsh renderHandler, bsr customEventHandler, btv simpleHandler,
            bta latencyReporter, bvy rewardHandler) {
        this.k = eventHandler;
        this.l = loadHandler;
        this.m = renderHandler;
        this.n = customEventHandler;
        this.o = simpleHandler;
        this.p = latencyReporter;
        this.q = rewardHandler;
    }

    public abstract void g();

    public abstract void h();

    public abstract void a(avf item);

    public abstract void a(Bundle bundle) throws RemoteException;

    public abstract void b(int error) throws RemoteException;

    public abstract void j() throws RemoteException;

    public abstract void a(avh item) throws RemoteException;
}
