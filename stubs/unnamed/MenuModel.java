// Stand-in for appcompat's MenuModel, under the member names ToolbarWidgetWrapper uses: MenuBuilder (a menu with presenters attached).
package unnamed;

import android.content.Context;
import android.view.Menu;

public interface MenuModel extends Menu {
    void addPresenter(Object presenter, Context context);

    void removePresenter(Object presenter);

    /** Told when a menu item is selected or the menu mode changes. */
    interface Callback {
    }
}
