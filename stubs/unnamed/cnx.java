// Ad stand-in for the ad SDK's internal type obfuscated as `cnx`: the base of an ad requester.
// No network work.
package unnamed;

import android.os.Bundle;

public abstract class cnx<T> {
    protected abstract die<T> a(dbh request, Bundle extras);
}
