package unnamed;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

/**
 * Forwards view events to a delegate that can be swapped at any time. Events arriving while no
 * delegate is set are dropped.
 */
public final class DelegatingListener implements AdViewListener {
    @GuardedBy("this")
    private AdViewListener delegate;

    public DelegatingListener() {
    }

    /**
     * Every method holds this object's monitor, so a swap never interleaves with a forwarded call.
     * Because the lock is reentrant, a delegate may call setDelegate from inside its own callback,
     * as the render path does.
     */
    public final synchronized void setDelegate(AdViewListener listener) {
        this.delegate = listener;
    }

    @Override
    public final synchronized void onClick(View view) {
        if (this.delegate != null) {
            this.delegate.onClick(view);
        }
    }

    @Override
    public final synchronized void onViewAppeared() {
        if (this.delegate != null) {
            this.delegate.onViewAppeared();
        }

    }

    @Override
    public final synchronized void onViewHidden() {
        if (this.delegate != null) {
            this.delegate.onViewHidden();
        }
    }
}
