// Measurement stand-in (the measurement library's AppInfo): the app identity: package and app ids from the resources.
// No network work.
package unnamed;

import android.content.Context;

class AppInfo extends Initializable {
    private final Object source;
    private String gmpAppId;
    private String appPackage;

    AppInfo(ComponentHost host, Object source) {
        super(host);
        this.source = source;
    }

    @Override
    void initialize() {
        super.initialize();
        Context context = getContext();
        appPackage = context.getPackageName();
        int id = context.getResources().getIdentifier("google_app_id", "string", appPackage);
        gmpAppId = id == 0 ? null : context.getString(id);
    }

    String getGmpAppId() {
        return gmpAppId;
    }

    /** A second app id given with the start-up options, if any. */
    String getSecondaryAppId() {
        return source instanceof String ? (String) source : null;
    }

    String getAppPackage() {
        return appPackage;
    }
}
