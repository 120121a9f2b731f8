// Ad stand-in for the ad SDK's internal type obfuscated as `bqy`: an ad request built for a component; bqy.a is its builder.
// No network work.
package unnamed;

import android.os.Bundle;

public class bqy {
    public final dbh c;
    public final Bundle d;

    bqy(dbh request, Bundle extras) {
        this.c = request;
        this.d = extras;
    }

    public static class a {
        public dbh a_6;
        public Bundle a_4;

        public bqy a() {
            return new bqy(a_6, a_4);
        }
    }
}
