// Measurement stand-in (the measurement library's ReceiverHelper): the check of the measurement receiver.
// No network work.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

final class ReceiverHelper {
    static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
