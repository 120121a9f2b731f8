// Stand-in for the transition library's view-bounds helper (androidx.transition's ViewUtilsBase):
// the base that sets a view's four edges directly.
package unnamed;

import android.view.View;

class ViewBoundsSetter {

    /**
     * Four public setters, where ViewUtilsBase makes one hidden framework call.
     */
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
