// Stand-in for appcompat's ViewAnimationListener, under the member names ToolbarWidgetWrapper uses: ViewPropertyAnimatorListenerAdapter (a view animation listener).
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

class ViewAnimationListener extends ViewPropertyAnimatorListenerAdapter {
}
