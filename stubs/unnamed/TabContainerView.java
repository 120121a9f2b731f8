// Stand-in for appcompat's TabContainerView, under the member names ToolbarWidgetWrapper uses: ScrollingTabContainerView (the action bar tabs).
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class TabContainerView extends HorizontalScrollView {
    boolean allowCollapse;

    public TabContainerView(Context context) {
        super(context);
    }

    public void setAllowCollapse(boolean allowCollapse) {
        this.allowCollapse = allowCollapse;
    }
}
