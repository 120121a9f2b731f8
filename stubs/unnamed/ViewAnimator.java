// Stand-in for appcompat's ViewAnimator, under the member names ToolbarWidgetWrapper uses: ViewPropertyAnimatorCompat (a view animation); delegates to it.
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ViewAnimator {
    private final ViewPropertyAnimatorCompat animator;

    ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    ViewAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    ViewAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    ViewAnimator setListener(ViewAnimationListener listener) {
        animator.setListener(listener);
        return this;
    }
}
