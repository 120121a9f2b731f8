// Ad stand-in (ad SDK's rendering internals; no network work): a signal sent to the remote renderer.
package unnamed;

import android.os.RemoteException;

public interface RemoteAction {
    void performSignal() throws RemoteException;
}
