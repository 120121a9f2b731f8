// Stand-in for appcompat's TabContainerView, under the member names ToolbarWidgetWrapper uses: ScrollingTabContainerView (the action bar tabs).
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class TabContainerView extends HorizontalScrollView {
    public TabContainerView(Context context) {
        super(context);
    }

    /** The tabs never collapse here. */
    public void setAllowCollapse(boolean allowCollapse) {
    }
}
