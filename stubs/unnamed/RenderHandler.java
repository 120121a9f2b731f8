// Ad stand-in (ad SDK's rendering internals; no network work): the remote handler that custom-renders an ad.
package unnamed;

import android.os.RemoteException;

public interface RenderHandler {
    void handleRenderRequest(CustomRenderRequest request) throws RemoteException;
}
