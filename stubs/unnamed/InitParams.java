// Measurement stand-in (the measurement library's InitParams): the start-up parameters taken from the context and the options.
// No network work.
package unnamed;

import android.content.Context;

final class InitParams {
    final Context context;
    String appId;
    String appInstanceId;
    String appOrigin;
    boolean analyticsEnabled = true;
    Boolean dataCollectionDefault;
    StartupOptions options;
    Object appInfoSource;

    InitParams(Context context, StartupOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) {
            this.options = options;
            this.appId = options.appId;
            this.appInstanceId = options.appName;
            this.appOrigin = options.origin;
            this.analyticsEnabled = options.enabled;
            if (options.extras != null) {
                this.dataCollectionDefault = options.extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
