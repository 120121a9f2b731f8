// Stand-in for appcompat's Toolbar, under the member names ToolbarWidgetWrapper uses: Toolbar (the real one underneath, with the wrapper's view of its state); the title and subtitle styles, popup theme and custom-view gravity the wrapper sets in fields are applied on the next measure.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    /** content insets */
    Insets a_15;
    /** title text appearance */
    int b_7;
    /** subtitle text appearance */
    int c_3;
    /** title view */
    TextView a_8;
    /** subtitle view */
    TextView b_3;
    /** the action menu view */
    ActionMenuView a_9;
    /** the expanded-action-view presenter */
    a a_10;
    /** the context for popups */
    Context a_24;
    /** popup theme */
    int a_13;
    /** the outer action menu presenter */
    OverflowMenuPresenter a_14;
    Presenter.Callback a_12;
    MenuModel.Callback a_4;
    private int appliedTitleStyle;
    private int appliedSubtitleStyle;

    public Toolbar(Context context) {
        super(context);
        a_24 = context;
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_24 = context;
    }

    @Override
    public void setPopupTheme(int resId) {
        super.setPopupTheme(resId);
        a_13 = resId;
        a_24 = resId == 0 ? getContext() : new ContextThemeWrapper(getContext(), resId);
    }

    /** Makes sure the content insets exist. */
    void d() {
        if (a_15 == null) {
            a_15 = new Insets();
        }
    }

    /** Collapses the expanded action view. */
    void a_4() {
        collapseActionView();
    }

    /** Whether the overflow menu is showing. */
    boolean a() {
        return isOverflowMenuShowing();
    }

    /** Shows the overflow menu. */
    boolean b() {
        return showOverflowMenu();
    }

    /** Makes sure the action menu view exists. */
    void b_3() {
        if (a_9 == null) {
            a_9 = new ActionMenuView(getContext());
            a_9.setPopupTheme(a_13);
            a_9.a(a_12, a_4);
            b lp = new b(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.a_13 = Gravity.END | Gravity.CENTER_VERTICAL;
            addView(a_9, lp);
        }
    }

    @Override
    protected androidx.appcompat.widget.Toolbar.LayoutParams generateDefaultLayoutParams() {
        return new b(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (b_7 != 0 && b_7 != appliedTitleStyle) {
            setTitleTextAppearance(getContext(), b_7);
            appliedTitleStyle = b_7;
        }
        if (c_3 != 0 && c_3 != appliedSubtitleStyle) {
            setSubtitleTextAppearance(getContext(), c_3);
            appliedSubtitleStyle = c_3;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            if (lp instanceof b && ((b) lp).a_13 != 0) {
                ((b) lp).gravity = ((b) lp).a_13;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The content insets. */
    final class Insets {
        /** Sets the relative start and end insets. */
        void a(int start, int end) {
            setContentInsetsRelative(start, end);
        }
    }

    /** The presenter of the expanded action view. */
    public class a {
        /** the expanded item */
        MenuItem a_4;
        MenuModel menu;

        /** Takes the menu. */
        void a(Context context, MenuModel menu) {
            if (this.menu != null && a_4 != null) {
                collapseActionView();
                a_4 = null;
            }
            this.menu = menu;
        }

        /** Updates the view: drops the expanded item if the menu no longer has it. */
        void a(boolean cleared) {
            if (a_4 == null) {
                return;
            }
            boolean found = false;
            if (menu != null) {
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i) == a_4) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                collapseActionView();
                a_4 = null;
            }
        }
    }

    /** Layout params whose a_13 is the gravity. */
    public static class b extends androidx.appcompat.widget.Toolbar.LayoutParams {
        int a_13;

        public b(int width, int height) {
            super(width, height);
        }
    }
}
