/*
 * Holds one named event with its parameter bundle, origin and timestamp. It writes them to a
 * parcel as fields 2 to 5, which UserEventCreator reads back by the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserEvent extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserEvent> CREATOR = new UserEventCreator();

    public final String name;

    public final ParcelableBundle params;

    public final String origin;

    public final long timestamp;

    public UserEvent(String name, ParcelableBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Takes name, params and origin from another event but sets a new timestamp, so both events
     * share one params object.
     */
    UserEvent(UserEvent userEvent, long timestamp) {
        Preconditions.checkNotNull(userEvent);
        this.name = userEvent.name;
        this.params = userEvent.params;
        this.origin = userEvent.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String originText = origin;
        String nameText = name;
        String paramsText = String.valueOf(params);
        // The capacity is 21 for the labels "origin=", ",name=" and ",params=" (7 + 6 + 8) plus
        // the three texts' lengths. The timestamp is left out of the text.
        return ((new StringBuilder(((21 + String.valueOf(originText).length()) + String.valueOf(nameText).length()) + String.valueOf(paramsText).length()).append("origin=").append(originText).append(",name=").append(nameText).append(",params=")).append(paramsText)).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.writeParcelable(dest, 3, params, flags);
        ParcelWriter.writeString(dest, 4, origin);
        // These field ids must match the cases in UserEventCreator, or the value is skipped when
        // read.
        ParcelWriter.writeLong(dest, 5, timestamp);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
