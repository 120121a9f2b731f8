// Measurement stand-in (the measurement library's ServiceHelper): checks of the app set-up and the deep-link helpers.
// No network work.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

final class ServiceHelper extends BaseComponent {

    ServiceHelper(ComponentHost host) {
        super(host);
    }

    static boolean hasAppIdChanged(String appId, String storedAppId, String secondaryId, String storedSecondaryId) {
        if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(storedAppId)) {
            return !TextUtils.isEmpty(secondaryId) && !TextUtils.equals(secondaryId, storedSecondaryId);
        }
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        return !TextUtils.equals(appId, storedAppId);
    }

    static boolean isServiceEnabled(Context context) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    boolean hasValidAppIds(String appId, String secondaryId) {
        return !TextUtils.isEmpty(appId) || !TextUtils.isEmpty(secondaryId);
    }

    void sendDeepLinkResult(DeepLinkObserver observer, String deepLink) {
        if (observer != null) {
            observer.onDeepLink(deepLink);
        }
    }

    /** The deferred deep-link request URL; the stand-in host never resolves. */
    URL buildDeepLinkUrl(String appPackage, String adId) {
        try {
            return new URL(Uri.parse("https://deeplink.invalid/app/deeplink").buildUpon()
                    .appendQueryParameter("id_type", "adid")
                    .appendQueryParameter("rdid", adId)
                    .appendQueryParameter("bundleid", appPackage)
                    .build().toString());
        } catch (MalformedURLException e) {
            getLogger().error.log("Failed to create deep link URL", e);
            return null;
        }
    }

    /**
     * Reads a Java system property, so a value set on the device with setprop is never seen here,
     * unlike the library, which reads the Android system property of this name to turn on debug
     * mode.
     */
    boolean isDebugModeEnabled(String appPackage) {
        return appPackage != null && appPackage.equals(System.getProperty("debug.firebase.analytics.app"));
    }
}
