package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards only the first click to the view tracker and click action. Appear and hide events act
 * only after that click.
 */
public final class OneShotClickListener implements AdViewListener {
    private final Finisher finisher;
    private final HideAction hideAction;
    private final HideTracker hideTracker;
    private final ClickAction clickAction;
    private final ViewTracker viewTracker;
    private AtomicBoolean clicked = new AtomicBoolean(false);

    OneShotClickListener(Finisher finisher, HideAction hideAction, HideTracker hideTracker, ClickAction clickAction, ViewTracker viewTracker) {
        this.finisher = finisher;
        this.hideAction = hideAction;
        this.hideTracker = hideTracker;
        this.clickAction = clickAction;
        this.viewTracker = viewTracker;
    }

    @Override
    public final synchronized void onClick(View view) {
        // Only the first click is forwarded.
        if (!this.clicked.compareAndSet(false, true)) {
            return;
        }

        this.viewTracker.onClicked();
        clickAction.perform(view);
    }

    @Override
    public final void onViewAppeared() {
        // Before any click, appearing does nothing.
        if (this.clicked.get()) {
            this.finisher.finish();
        }

    }

    @Override
    public final void onViewHidden() {
        // Hiding runs the hide action before tracking it, and only after a click.
        if (this.clicked.get()) {
            this.hideAction.perform();
            this.hideTracker.track();
        }
    }
}
