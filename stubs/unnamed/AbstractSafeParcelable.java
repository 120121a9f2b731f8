// Stand-in for the services library's AbstractSafeParcelable: the base of objects written in the
// safe-parcel format (ParcelWriter/ParcelReader).
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
