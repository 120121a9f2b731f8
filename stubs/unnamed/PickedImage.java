// Stand-in for the picked-image record of an image-picker library that no registry serves: the
// content Uri of the picked image and its path (the Uri as a string when no file path is known).
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PickedImage implements Parcelable {
    public Uri uri;
    public String path;

    public PickedImage(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    private PickedImage(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
    }

    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            return new PickedImage(in);
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };
}
