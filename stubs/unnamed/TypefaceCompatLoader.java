// Stand-in for androidx-core's TypefaceCompat (typeface from a font resource file); delegates to it.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

final class TypefaceCompatLoader {

    static Typeface loadTypeface(Context context, Resources resources, int id, String path, int style) {
        return TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, style);
    }
}
