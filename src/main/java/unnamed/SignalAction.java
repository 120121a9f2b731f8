package unnamed;

import android.os.RemoteException;

/**
 * Pipeline action that passes the prepared render request to the renderer's handler. A
 * RemoteException thrown by the handler propagates to the caller.
 */
final class SignalAction implements RemoteAction {
    private final CustomRenderer renderer;
    private final CustomRenderRequest renderRequest;

    SignalAction(CustomRenderer renderer, CustomRenderRequest renderRequest) {
        this.renderer = renderer;
        this.renderRequest = renderRequest;
    }

    @Override
    public final void performSignal() throws RemoteException {
        this.renderer.renderHandler.handleRenderRequest(this.renderRequest);
    }
}
