/*
 * Shows the colour of a ColorSelection as the background of a child bar view, which is looked up
 * when the view is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ColorBarView extends ColorObserverLayout {
    private View colorBar = this.findViewById(2131296698);

    public ColorBarView(Context context) {
        super(context);
    }

    @Override
    public final void bindColor(ColorSelection colorSelection) {
        this.colorBar.setBackgroundColor(colorSelection.color);
    }
}
