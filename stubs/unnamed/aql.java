// Ad stand-in for the ad SDK's internal type obfuscated as `aql`: a rewarded-video mediation adapter (remote interface).
// No network work.
package unnamed;

import android.os.RemoteException;

public interface aql {
    void a(Object requestParams) throws RemoteException;

    void a(String adUnitId, String serverParameters, emv request, Object context, aqj listener, aoj adapterListener)
            throws RemoteException;

    boolean b(Object context) throws RemoteException;
}
