// Stand-in for the builder of a bottom-menu library that no registry serves (see BottomMenu).
package unnamed;

import android.view.View;

public final class BottomMenuBuilder {
    private final View panel;

    public BottomMenuBuilder(View panel) {
        this.panel = panel;
    }

    public BottomMenu build() {
        return new BottomMenu(panel);
    }
}
