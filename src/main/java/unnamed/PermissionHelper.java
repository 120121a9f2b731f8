/*
 * Checks the results of a permission request. If any permission is refused and a view is supplied,
 * it shows an indefinite snackbar. The snackbar's OK action opens this app's system settings page,
 * or the list of all apps if that page cannot be opened. Returns true only when the array is
 * non-empty and every entry is granted.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class PermissionHelper {
    public static boolean verifyPermissions(final Activity activity, View view, int[] grantResults) {
        if (allGranted(grantResults)) {
            return true;
        }
        if (view != null) {
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until dismissed. The
            // app's name comes from its label resource.
            Snackbar snackbar = Snackbar.make(view, "'hi" + activity.getString(activity.getApplicationInfo().labelRes) + "hi.", -2);
            // Opens the app's settings page, or the app list if that page is unavailable
            View.OnClickListener openSettingsListener = new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package: URI selects this app's own details page.
                        intent.setData(Uri.parse("package:" + activity.getApplication().getPackageName()));
                        activity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                    }
                }
            };
            snackbar.setAction("OK", openSettingsListener).show();
        }
        // Refusal returns false whether or not a snackbar was shown.
        return false;
    }

    private static boolean allGranted(int[] grantResults) {
        // An empty array, as with an interrupted request, counts as not granted.
        if (grantResults.length <= 0) {
            return false;
        }
        int j = grantResults.length;
        for (int i = 0; i < j; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED; any other value fails the whole check.
            if (grantResults[i] != 0) {
                return false;
            }
        }
        return true;
    }

}
