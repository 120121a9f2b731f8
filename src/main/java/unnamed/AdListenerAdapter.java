/*
 * Adapts a cpp base to two listeners. Five of the overridden callbacks go to listener, the numeric
 * failure b goes to adListener, and a(Bundle) reaches neither. The remaining handlers are only
 * handed to the superclass constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * An implementation of {@link cpp} that forwards ad events to a listener and an ad listener.
 */
public final class AdListenerAdapter extends cpp {

    private bvt listener;
    private brp adListener;

    public AdListenerAdapter(
            brk adEventHandlerListener,
            brt adLoadHandlerListener,
            bsh customRenderHandlerFactory,
            bsr customEventHandlerFactory,
            brp adListener,
            btv simpleAdEventHandler,
            bvy rewardHandler,
            bta latencyReporter,
            bvt listener) {
        super(adEventHandlerListener,
                adLoadHandlerListener, customRenderHandlerFactory,
                customEventHandlerFactory, simpleAdEventHandler, latencyReporter, rewardHandler);
        this.listener = listener;
        this.adListener = adListener;
    }

    @Override
    public final void g() {
        // This calls the same listener method as j(), so the listener cannot tell these two events
        // apart.
        this.listener.b();
    }

    /**
     * The bundle is ignored.
     */
    @Override
    public final void a(Bundle bundle) throws RemoteException {
    }

    @Override
    public final void h() {
        this.listener.a();
    }

    @Override
    public final void b(int err) throws RemoteException {
        // The error code is passed unchanged to adListener rather than to listener.
        this.adListener.a_(err);
    }

    @Override
    public final void j() throws RemoteException {
        this.listener.b();
    }

    @Override
    public final void a(avf item) {
        this.listener.a(item);
    }

    @Override
    public final void a(avh bundle)
            throws RemoteException {
        // Rebuilds an avf from the two values of avh, so the listener receives the same type that
        // a(avf) delivers.
        this.listener.a(new avf(bundle.a_4(), bundle.a()));
    }

}
