/*
 * Rebuilds a UserEvent from a parcel by reading headed fields until the object's end position. It
 * maps ids 2 to 5 onto name, params, origin and timestamp and skips any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserEventCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new UserEvent[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so an event with no field 5 gets
        // timestamp 0 and missing strings stay null.
        String name = null;
        ParcelableBundle parcelableBundle = null;
        String origin = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 2:
                    name = ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    // The nested bundle is read through ParcelableBundle.CREATOR, which is a
                    // BundleCreator.
                    parcelableBundle = ParcelReader.createParcelable(parcel, readInt, ParcelableBundle.CREATOR);
                    break;
                case 4:
                    origin = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new UserEvent(name, parcelableBundle, origin, timestamp);
    }
}
