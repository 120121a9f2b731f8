// Measurement stand-in (the measurement library's CollectionDefaults): the data-collection default from the manifest meta-data.
// No network work.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

final class CollectionDefaults {
    static boolean isDisabledByDefault() {
        Context context = ContextHolder.get();
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && !info.metaData.getBoolean("firebase_data_collection_default_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
