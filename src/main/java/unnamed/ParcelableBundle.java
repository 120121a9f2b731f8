/*
 * Wraps an Android Bundle so it can be written to a parcel as field 2 and read back through
 * BundleCreator. It also offers typed getters and key iteration over the wrapped bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParcelableBundle extends AbstractSafeParcelable implements Iterable<String> {

    final Bundle bundle;

    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator();

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        // Writes the copy from getBundle rather than the field itself.
        ParcelWriter.writeBundle(dest, 2, getBundle());
        ParcelWriter.finishObjectHeader(dest, header);
    }

    final Object get(String key) {
        return bundle.get(key);
    }

    final Long getLong(String key) {
        return bundle.getLong(key);
    }

    final Double getDouble(String key) {
        return bundle.getDouble(key);
    }

    final String getString(String key) {
        return bundle.getString(key);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    public final Bundle getBundle() {
        // Returns a new Bundle built from the wrapped one, so adding or removing keys on the
        // result does not change this object's bundle.
        return new Bundle(bundle);
    }

    @Override
    public final Iterator<String> iterator() {
        return new ParcelableBundleIterator(this);
    }
}
