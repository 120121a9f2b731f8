/*
 * Builds the File for a new JPEG named from the current time as yyyyMMdd_HHmmss.jpg. When external
 * storage is mounted, the file goes in the named folder under the storage root, and the folder is
 * created if needed. Otherwise it goes in the app's private files directory. Only the path is
 * built; no file is written.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageFileHelper {
    private static boolean isStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals("mounted");
    }

    private static String getOrCreateDir(String folderName) {
        File storageDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), folderName);
        // An existing folder is reused; mkdirs runs only when it is missing.
        if (storageDirectory.exists() || storageDirectory.mkdirs()) {
            return storageDirectory.getAbsolutePath();
        }
        return "";
    }

    public static File createImageFile(Context context, String dir) {
        // Locale.ENGLISH keeps the digits in the name ASCII whatever the device locale.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String pathPrefix;

        if (isStorageMounted()) {
            pathPrefix = getOrCreateDir(dir) + File.separator + timestamp + ".jpg";
        } else {
            pathPrefix = context.getFilesDir().getPath() + File.separator + timestamp + ".jpg";
        }

        if (TextUtils.isEmpty(pathPrefix))
            return null;
        return new File(pathPrefix);
    }
}
