/*
 * Holds a context and a default radius that the constructor always sets to 27.
 */
package unnamed;

import android.content.Context;

public final class ViewDefaults {

    Context context;

    public ViewDefaults(final Context context) {
        this.defaultRadius = 27;
        this.context = context;
    }

    public final int defaultRadius;
}
