/*
 * Adapts a Toolbar to the ToolbarDecor interface for action-bar-style decoration. The constructor
 * seeds title, subtitle, icons, display options, custom navigation layout, height, insets, text
 * styles and popup theme from the ActionBar style attributes. Setters store values in fields. The
 * flags bits then decide, through setDisplayOptions and the update helpers, what is actually
 * pushed to the toolbar. Overflow menu and action-view calls are forwarded to the toolbar and its
 * menu view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.R;

public final class ToolbarWidgetWrapper implements ToolbarDecor {
    /**
     * Set by setMenuPrepared. Until then navigation clicks are not passed to the window callback.
     */
    boolean menuPrepared;
    /**
     * Starts at 0, so values stored before the first setDisplayOptions call are not yet shown.
     */
    private int flags;
    Window.Callback windowCallback;
    Toolbar toolbar;
    CharSequence title;
    /**
     * True once a title was set explicitly or the toolbar already had one. While true,
     * setWindowTitle is ignored.
     */
    private boolean titleSet;
    private CharSequence subtitle;
    private Drawable icon;
    private Drawable logo;
    private Drawable navigationIcon;
    private Drawable homeAsUpIndicator;
    private CharSequence navigationDescription;
    private View customView;
    private OverflowMenuPresenter actionMenuPresenter;
    /**
     * setCustomView inserts its view only when this is 2.
     */
    private int navigationMode = 0;
    /**
     * Fallback description resource, used when navigationDescription is empty.
     */
    private int navigationResId = 0;
    private View customNavView;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this(toolbar, R.string.abc_action_bar_up_description);
    }

    private ToolbarWidgetWrapper(Toolbar toolbar, int navigationDescriptionResId) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        // Reads the ActionBar styleable through actionBarStyle. The array is recycled near the
        // end, and every read must come before that.
        StyledAttributes textAppearance = StyledAttributes.obtain(toolbar.getContext(), null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        this.homeAsUpIndicator = textAppearance.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        CharSequence title;
        title = textAppearance.getText(R.styleable.ActionBar_title);
        // setTitle marks the title explicit. With flags still 0 the title is only stored, and
        // setDisplayOptions below shows it if bit 8 is set.
        if (!TextUtils.isEmpty(title)) {
            this.setTitle(title);
        }

        title = textAppearance.getText(R.styleable.ActionBar_subtitle);
        // The subtitle is stored the same way. The flags check is false here, since flags is 0
        // until setDisplayOptions runs.
        if (!TextUtils.isEmpty(title)) {
            this.subtitle = title;
            if ((this.flags & 8) != 0) {
                this.toolbar.setSubtitle(title);
            }
        }

        Drawable d = textAppearance.getDrawable(R.styleable.ActionBar_logo);
        if (d != null) {
            this.setLogoDrawable(d);
        }

        d = textAppearance.getDrawable(R.styleable.ActionBar_icon);
        if (d != null) {
            this.setIconDrawable(d);
        }

        // Without a navigation icon of its own, the style's home-as-up indicator becomes the
        // navigation icon.
        if (this.navigationIcon == null && this.homeAsUpIndicator != null) {
            this.navigationIcon = this.homeAsUpIndicator;
            this.updateNavigationIcon();
        }

        // Runs after title, subtitle, logo and icon are stored, so the changed bits push those
        // values out. For example, moving from 0 to 12 shows the title and subtitle and sets the
        // navigation icon and description.
        this.setDisplayOptions(textAppearance.getInt(R.styleable.ActionBar_displayOptions, 0));
        int customNavId = textAppearance.getResourceId(R.styleable.ActionBar_customNavigationLayout, 0);
        // The inflated view is not attached yet. Adding bit 16 afterwards makes setDisplayOptions
        // add it to the toolbar.
        if (customNavId != 0) {
            this.setCustomNavView(LayoutInflater.from(this.toolbar.getContext()).inflate(customNavId, this.toolbar, false));
            this.setDisplayOptions(this.flags | 16);
        }

        int height = textAppearance.getLayoutDimension(R.styleable.ActionBar_height, 0);
        // Only positive pixel heights are applied. An absent attribute (0) or a negative layout
        // constant leaves the layout params unchanged.
        if (height > 0) {
            ViewGroup.LayoutParams lp = this.toolbar.getLayoutParams();
            lp.height = height;
            this.toolbar.setLayoutParams(lp);
        }

        int contentInsetStart = textAppearance.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetStart, -1);
        int contentInsetEnd = textAppearance.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetEnd, -1);
        // -1 means the attribute is absent. If either inset is given, the missing one becomes 0;
        // for example, start 16 with no end gives (16, 0).
        if (contentInsetStart >= 0 || contentInsetEnd >= 0) {
            Toolbar tb = this.toolbar;
            int start = Math.max(contentInsetStart, 0);
            int end = Math.max(contentInsetEnd, 0);
            tb.d();
            tb.a_15.a(start, end);
        }

        int titleTextStyle = textAppearance.getResourceId(R.styleable.ActionBar_titleTextStyle, 0);
        // Zero means no title style was given, and the toolbar is left untouched.
        if (titleTextStyle != 0) {
            Toolbar tb = this.toolbar;
            Context context = tb.getContext();
            tb.b_7 = titleTextStyle;
            if (tb.a_8 != null) {
                tb.a_8.setTextAppearance(context, titleTextStyle);
            }
        }

        int subtitleTextStyle = textAppearance.getResourceId(R.styleable.ActionBar_subtitleTextStyle, 0);
        // Zero means no subtitle style was given, and the toolbar is left untouched.
        if (subtitleTextStyle != 0) {
            Toolbar tb = this.toolbar;
            Context context = tb.getContext();
            tb.c_3 = subtitleTextStyle;
            if (tb.b_3 != null) {
                tb.b_3.setTextAppearance(context, subtitleTextStyle);
            }
        }

        int popupTheme = textAppearance.getResourceId(R.styleable.ActionBar_popupTheme, 0);
        if (popupTheme != 0) {
            this.toolbar.setPopupTheme(popupTheme);
        }

        // Recycles the attribute array, so no style read may follow this line.
        textAppearance.typedArray.recycle();
        // navigationResId starts at 0, so any nonzero id is recorded. Its string is applied only
        // when the toolbar has no description yet, and only under bit 4.
        if (navigationDescriptionResId != this.navigationResId) {
            this.navigationResId = navigationDescriptionResId;
            if (TextUtils.isEmpty(this.toolbar.getNavigationContentDescription())) {
                int resId = this.navigationResId;
                CharSequence navDesc = resId != 0 ? this.toolbar.getContext().getString(resId) : null;
                this.navigationDescription = navDesc;
                this.updateNavigationContentDescription();
            }
        }

        // Re-reads the toolbar's description so the field matches what the toolbar holds, however
        // it was set.
        this.navigationDescription = this.toolbar.getNavigationContentDescription();
        // A navigation click becomes a menu-item selection with feature id 0 on the window
        // callback. This happens only after both setWindowCallback and setMenuPrepared.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            final NavigationMenuItem menu;

            {
                // Built once when the listener is created, with the title known at that point.
                // Later title changes do not reach this item.
                this.menu = new NavigationMenuItem(ToolbarWidgetWrapper.this.toolbar.getContext(), ToolbarWidgetWrapper.this.title);
            }

            @Override
            public final void onClick(View view) {
                if (ToolbarWidgetWrapper.this.windowCallback != null && ToolbarWidgetWrapper.this.menuPrepared) {
                    ToolbarWidgetWrapper.this.windowCallback.onMenuItemSelected(0, this.menu);
                }

            }
        });
    }

    @Override
    public final ViewGroup getViewGroup() {
        return this.toolbar;
    }

    @Override
    public final Context getContext() {
        return this.toolbar.getContext();
    }

    @Override
    public final boolean hasExpandedActionView() {
        return this.toolbar.a_10 != null && this.toolbar.a_10.a_4 != null;
    }

    @Override
    public final void collapseActionView() {
        this.toolbar.a_4();
    }

    @Override
    public final void setWindowCallback(Window.Callback cb) {
        this.windowCallback = cb;
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        // A window title never overrides an explicit title.
        if (!this.titleSet) {
            this.updateTitle(title);
        }

    }

    @Override
    public final CharSequence getTitle() {
        return this.toolbar.getTitle();
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.titleSet = true;
        this.updateTitle(title);
    }

    /**
     * Always stores the title, but shows it only under bit 8, so turning that bit on later can
     * show it.
     */
    private void updateTitle(CharSequence title) {
        this.title = title;
        if ((this.flags & 8) != 0) {
            this.toolbar.setTitle(title);
        }

    }

    @Override
    public final void showIndeterminateProgress() {
        Log.i("ToolbarWidgetWrapper", "Progress display unsupported");
    }

    @Override
    public final void hideIndeterminateProgress() {
        Log.i("ToolbarWidgetWrapper", "Progress display unsupported");
    }

    @Override
    public final void setIcon(int resId) {
        // Resource id 0 clears the icon instead of loading a drawable.
        this.setIconDrawable(resId != 0 ? CompatResources.getDrawable(this.toolbar.getContext(),
                resId) : null);
    }

    @Override
    public final void setIconDrawable(Drawable icon) {
        this.icon = icon;
        this.updateToolbarLogo();
    }

    @Override
    public final void setLogo(int resId) {
        // Resource id 0 clears the logo.
        this.setLogoDrawable(resId != 0 ? CompatResources.getDrawable(this.toolbar.getContext(),
                resId) : null);
    }

    private void setLogoDrawable(Drawable logo) {
        this.logo = logo;
        this.updateToolbarLogo();
    }

    /**
     * Shows nothing unless bit 2 is set. With bit 1 as well, the logo wins and the icon is the
     * fallback; otherwise the icon is used. For example, flags 3 with a null logo and a set icon
     * shows the icon.
     */
    private void updateToolbarLogo() {
        Drawable logo = null;
        if ((this.flags & 2) != 0) {
            if ((this.flags & 1) != 0) {
                logo = this.logo;
                if (logo == null) {
                    logo = this.icon;
                }
            } else {
                logo = this.icon;
            }
        }

        this.toolbar.setLogo(logo);
    }

    @Override
    public final boolean canShowOverflowMenu() {
        Toolbar tb = this.toolbar;
        // Visibility 0 is View.VISIBLE. A toolbar that is not visible, or has no menu view, cannot
        // show the overflow.
        return tb.getVisibility() == 0 && tb.a_9 != null && tb.a_9.a_12;
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.toolbar.a();
    }

    @Override
    public final boolean isOverflowMenuShowPending() {
        Toolbar tb = this.toolbar;
        if (tb.a_9 != null) {
            ActionMenuView menuView = tb.a_9;
            if (menuView.a_11 != null) {
                OverflowMenuPresenter presenter = menuView.a_11;
                // Counts as pending while an open is queued, and also once the overflow is already
                // showing.
                if (presenter.pendingOpen != null || presenter.isOverflowShowing()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbar.b();
    }

    @Override
    public final boolean hideOverflowMenu() {
        Toolbar tb = this.toolbar;
        if (tb.a_9 != null) {
            ActionMenuView menuView = tb.a_9;
            if (menuView.a_11 != null && menuView.a_11.hideOverflow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setMenuPrepared() {
        this.menuPrepared = true;
    }

    @Override
    public final void setMenu(Menu menu, Presenter.Callback cb) {
        // The presenter is created once and reused for every later menu.
        if (this.actionMenuPresenter == null) {
            this.actionMenuPresenter = new OverflowMenuPresenter(this.toolbar.getContext());
            this.actionMenuPresenter.id = R.id.action_menu_presenter;
        }

        OverflowMenuPresenter apl = this.actionMenuPresenter;
        apl.callback = cb;
        Toolbar tb = this.toolbar;
        MenuModel md = (MenuModel) menu;
        // A null menu on a toolbar with no menu view does nothing.
        if (md != null || tb.a_9 != null) {
            tb.b_3();
            MenuModel old = tb.a_9.a_8;
            // Presenters are rewired only when the menu really changes. Setting the same menu
            // again just updates the callback on the presenter.
            if (old != md) {
                if (old != null) {
                    old.removePresenter(tb.a_14);
                    old.removePresenter(tb.a_10);
                }

                if (tb.a_10 == null) {
                    tb.a_10 = tb.new a();
                }

                apl.expandedViewsExclusive = true;
                if (md != null) {
                    md.addPresenter(apl, tb.a_24);
                    md.addPresenter(tb.a_10, tb.a_24);
                } else {
                    // With a null menu, the overflow presenter is set up without a menu and its
                    // view is refreshed.
                    apl.initForMenu(tb.a_24, null);
                    tb.a_10.a(tb.a_24, null);
                    apl.updateMenuView(true);
                    tb.a_10.a(true);
                }

                tb.a_9.setPopupTheme(tb.a_13);
                tb.a_9.setPresenter(apl);
                tb.a_14 = apl;
            }
        }

    }

    @Override
    public final void dismissPopupMenus() {
        Toolbar tb = this.toolbar;
        if (tb.a_9 != null) {
            tb.a_9.a_8();
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.flags;
    }

    @Override
    public final void setDisplayOptions(int newOptions) {
        // XOR keeps only the bits that changed, so bits that stay the same trigger no update. For
        // example, going from 12 to 10 gives change 6, which updates the navigation icon and the
        // logo.
        int change = this.flags ^ newOptions;
        this.flags = newOptions;
        if (change != 0) {
            // 4: home as up, 1/2: logo and icon, 8: title, 16: custom navigation view
            if ((change & 4) != 0) {
                // The description is applied only when home-as-up is switched on. Switching it off
                // clears only the icon.
                if ((newOptions & 4) != 0) {
                    this.updateNavigationContentDescription();
                }

                this.updateNavigationIcon();
            }

            if ((change & 3) != 0) {
                this.updateToolbarLogo();
            }

            if ((change & 8) != 0) {
                if ((newOptions & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle((CharSequence) null);
                    this.toolbar.setSubtitle((CharSequence) null);
                }
            }

            // Toggling bit 16 attaches or detaches the stored custom navigation view. Nothing
            // happens when no view is stored.
            if ((change & 16) != 0 && this.customNavView != null) {
                if ((newOptions & 16) != 0) {
                    this.toolbar.addView(this.customNavView);
                } else {
                    this.toolbar.removeView(this.customNavView);
                }
            }

        }
    }

    @Override
    public final void setCustomView(TabContainerView view) {
        // The old view is removed only while the toolbar is still its parent.
        if (this.customView != null && this.customView.getParent() == this.toolbar) {
            this.toolbar.removeView(this.customView);
        }

        this.customView = view;
        // Added at index 0 with wrap_content (-2) width and height, and allowed to collapse.
        if (view != null && this.navigationMode == 2) {
            this.toolbar.addView(this.customView, 0);
            Toolbar.b lp = (Toolbar.b) this.customView.getLayoutParams();
            lp.width = -2;
            lp.height = -2;
            lp.a_13 = 8388691;
            view.setAllowCollapse(true);
        }

    }

    @Override
    public final void setCollapsible(boolean collapsible) {
        this.toolbar.setCollapsible(collapsible);
    }

    @Override
    public final int getNavigationMode() {
        return this.navigationMode;
    }

    @Override
    public final void setCustomNavView(View view) {
        // Adding and removing follow bit 16. A view set while the bit is clear is only stored,
        // until setDisplayOptions turns the bit on.
        if (this.customNavView != null && (this.flags & 16) != 0) {
            this.toolbar.removeView(this.customNavView);
        }

        this.customNavView = view;
        if (view != null && (this.flags & 16) != 0) {
            this.toolbar.addView(this.customNavView);
        }

    }

    @Override
    public final ViewAnimator animateVisibility(final int visibility, long duration) {
        // Visibility 0 (View.VISIBLE) fades to alpha 1; any other value fades to 0.
        ViewAnimator anim = ViewAnimations.animate(this.toolbar).alpha(visibility == 0 ? 1.0F : 0.0F).setDuration(duration);
        return anim.setListener(new ViewAnimationListener() {
            private boolean cancelled = false;

            @Override
            public final void onAnimationStart(View view) {
                // Made visible at the start so the fade itself can be seen.
                ToolbarWidgetWrapper.this.toolbar.setVisibility(0);
            }

            @Override
            public final void onAnimationEnd(View view) {
                // Applies the target visibility only on an uncancelled finish. For example, a
                // completed animateVisibility(8, 200) leaves the toolbar gone, while a cancelled
                // one leaves it visible.
                if (!this.cancelled) {
                    ToolbarWidgetWrapper.this.toolbar.setVisibility(visibility);
                }

            }

            @Override
            public final void onAnimationCancel(View view) {
                this.cancelled = true;
            }
        });
    }

    /**
     * With bit 4, shows the explicit navigation icon, falling back to the home-as-up indicator.
     * Without bit 4, clears the icon.
     */
    private void updateNavigationIcon() {
        if ((this.flags & 4) != 0) {
            Toolbar tb = this.toolbar;
            Drawable icon = this.navigationIcon;
            if (icon == null) {
                icon = this.homeAsUpIndicator;
            }

            tb.setNavigationIcon(icon);
        } else {
            this.toolbar.setNavigationIcon((Drawable) null);
        }

    }

    /**
     * Acts only under bit 4. An empty stored description falls back to the resource id.
     */
    private void updateNavigationContentDescription() {
        if ((this.flags & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationResId);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }

    }

    @Override
    public final void setVisibility(int visibility) {
        this.toolbar.setVisibility(visibility);
    }

    @Override
    public final void setMenuCallbacks(Presenter.Callback pcb, MenuModel.Callback mcb) {
        // Both callbacks are stored on the toolbar. They are also passed to its menu view when
        // that view already exists.
        Toolbar tb = this.toolbar;
        tb.a_12 = pcb;
        tb.a_4 = mcb;
        if (tb.a_9 != null) {
            tb.a_9.a(pcb, mcb);
        }
    }

    @Override
    public final Menu getMenu() {
        return this.toolbar.getMenu();
    }
}
