// Ad stand-in for the ad SDK's internal type obfuscated as `aqj`: the base of a rewarded-video adapter listener.
// No network work.
package unnamed;

import android.os.RemoteException;

public abstract class aqj {
    public abstract void a() throws RemoteException;

    public abstract void a(String message) throws RemoteException;
}
