/*
 * The constructor adds a bar with a fixed id, 40 dp tall, converted to pixels with the display
 * density; density 2.75 gives 110 px.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layout that shows the colour picked in a ColorPickerDialog. It holds one full-width bar
 * (id 2131296698) that subclasses colour in bindColor.
 */
public abstract class ColorObserverLayout extends FrameLayout {

    public ColorObserverLayout(Context context) {
        super(context);
        View bar = new View(context);
        bar.setId(2131296698);
        addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, Math.round(40 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * ColorPickerDialog calls this when the user confirms a colour, before the positive listener
     * runs.
     */
    public abstract void bindColor(ColorSelection selection);
}
