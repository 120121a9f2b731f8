// Stand-in for appcompat's ActionMenuView, under the member names ToolbarWidgetWrapper uses: ActionMenuView (the view of a toolbar's action items).
package unnamed;

import android.content.Context;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    /** the presenter */
    OverflowMenuPresenter a_11;
    /** the menu shown */
    MenuModel a_8;
    /** whether room is kept for the overflow button */
    boolean a_12;
    Presenter.Callback presenterCallback;
    MenuModel.Callback menuCallback;

    public ActionMenuView(Context context) {
        super(context);
    }

    public void setPresenter(OverflowMenuPresenter presenter) {
        this.a_11 = presenter;
    }

    /** Sets the presenter and menu callbacks. */
    void a(Presenter.Callback pcb, MenuModel.Callback mcb) {
        this.presenterCallback = pcb;
        this.menuCallback = mcb;
    }

    /** Dismisses the popup menus. */
    void a_8() {
        if (a_11 != null) {
            a_11.hideOverflow();
        }
        dismissPopupMenus();
    }
}
