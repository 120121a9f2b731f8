// Stand-in for appcompat's CompatResources, under the member names ToolbarWidgetWrapper uses: AppCompatResources (drawables by resource id); delegates to it.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

final class CompatResources {
    static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
