// Stand-in for appcompat's ToolbarDecor, under the member names ToolbarWidgetWrapper uses: DecorToolbar (the decor an action bar drives) (the interface ToolbarWidgetWrapper implements).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarDecor {
    ViewGroup getViewGroup();

    Context getContext();

    boolean hasExpandedActionView();

    void collapseActionView();

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);

    CharSequence getTitle();

    void setTitle(CharSequence title);

    void showIndeterminateProgress();

    void hideIndeterminateProgress();

    void setIcon(int resId);

    void setIconDrawable(Drawable icon);

    void setLogo(int resId);

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean isOverflowMenuShowPending();

    boolean showOverflowMenu();

    boolean hideOverflowMenu();

    void setMenuPrepared();

    void setMenu(Menu menu, Presenter.Callback cb);

    void dismissPopupMenus();

    int getDisplayOptions();

    void setDisplayOptions(int newOptions);

    void setCustomView(TabContainerView view);

    void setCollapsible(boolean collapsible);

    int getNavigationMode();

    void setCustomNavView(View view);

    ViewAnimator animateVisibility(int visibility, long duration);

    void setVisibility(int visibility);

    void setMenuCallbacks(Presenter.Callback pcb, MenuModel.Callback mcb);

    Menu getMenu();
}
