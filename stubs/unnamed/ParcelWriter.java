// Stand-in for the services library's SafeParcelWriter. Each field is written as a header int
// (size << 16 | id, or 0xFFFF0000 | id followed by the size) and then its data; ParcelReader reads it.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelWriter {

    /** Writes a header with a size still to come; returns the position where the data starts. */
    static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the field begun at start. */
    static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(value);
        finishObjectHeader(parcel, start);
    }

    static void writeString(Parcel parcel, int id, String value) {
        // A null value is always left out, while SafeParcelWriter's writeString also takes a
        // writeNull flag that writes an empty field instead.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }
}
