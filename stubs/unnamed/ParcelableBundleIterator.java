// Stand-in for the services library's iterator over the keys of a parcelable bundle.
package unnamed;

import java.util.Iterator;

final class ParcelableBundleIterator implements Iterator<String> {

    private final Iterator<String> keys;

    ParcelableBundleIterator(ParcelableBundle bundle) {
        this.keys = bundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
