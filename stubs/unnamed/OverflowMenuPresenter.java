// Stand-in for appcompat's OverflowMenuPresenter, under the member names ToolbarWidgetWrapper uses: ActionMenuPresenter (the presenter of action items and the overflow menu); this stand-in shows no overflow popup.
package unnamed;

import android.content.Context;

public class OverflowMenuPresenter {
    final Context context;
    int id;
    Presenter.Callback callback;
    /** An overflow popup waiting to open, or null. */
    Object pendingOpen;
    boolean expandedViewsExclusive;
    MenuModel menu;
    boolean overflowShowing;

    public OverflowMenuPresenter(Context context) {
        this.context = context;
    }

    boolean isOverflowShowing() {
        return overflowShowing;
    }

    /** Hides the overflow popup; false if none was showing. */
    boolean hideOverflow() {
        boolean wasShowing = overflowShowing || pendingOpen != null;
        overflowShowing = false;
        pendingOpen = null;
        return wasShowing;
    }

    void initForMenu(Context context, MenuModel menu) {
        this.menu = menu;
    }

    /**
     * Only hides the overflow here, unlike appcompat's ActionMenuPresenter, which also rebuilds
     * the item views and the overflow button.
     */
    void updateMenuView(boolean cleared) {
        if (cleared) {
            hideOverflow();
        }
    }
}
