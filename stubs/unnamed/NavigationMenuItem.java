// Stand-in for appcompat's NavigationMenuItem, under the member names ToolbarWidgetWrapper uses: ActionMenuItem (the home item a navigation click reports).
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

final class NavigationMenuItem extends ActionMenuItem {
    NavigationMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
