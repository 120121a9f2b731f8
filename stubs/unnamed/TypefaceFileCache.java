// Stand-in for androidx-core's TypefaceCompatUtil (temporary font files); delegates to it.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

final class TypefaceFileCache {

    static File createCacheFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    static boolean writeStreamToFile(File file, InputStream in) {
        return TypefaceCompatUtil.copyToFile(file, in);
    }

    static boolean writeResourceToFile(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    static void closeQuietly(Closeable c) {
        TypefaceCompatUtil.closeQuietly(c);
    }
}
