// Stand-in for appcompat's ViewAnimations, under the member names ToolbarWidgetWrapper uses: ViewCompat.animate (starts a view animation).
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

final class ViewAnimations {
    static ViewAnimator animate(View view) {
        return new ViewAnimator(ViewCompat.animate(view));
    }
}
