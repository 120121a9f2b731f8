// Stand-in for appcompat's Presenter, under the member names ToolbarWidgetWrapper uses: MenuPresenter (a presenter of a menu).
package unnamed;

public interface Presenter {
    /** Told when a menu closes or a submenu opens. */
    interface Callback {
    }
}
