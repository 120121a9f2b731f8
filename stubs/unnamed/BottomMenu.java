// Stand-in for the slide-panel controller of a bottom-menu library that no registry serves: it
// shows and hides one panel view. Built by BottomMenuBuilder; the panel starts hidden.
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

public final class BottomMenu {
    private final View panel;

    BottomMenu(View panel) {
        this.panel = panel;
        panel.setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return panel.getVisibility() == View.VISIBLE;
    }

    /** Shows the panel, sliding it up from its bottom edge. */
    public void expand() {
        if (isExpanded()) {
            return;
        }
        panel.setVisibility(View.VISIBLE);
        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        slide.setDuration(200);
        panel.startAnimation(slide);
    }

    public void collapse() {
        panel.clearAnimation();
        panel.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }
}
