// Stand-in for the entry point of an image-picker library that no registry serves. start() opens
// ImagePickerActivity for request 100; the picked images come back as a list of PickedImage under
// "ImagePickerImages". The look-and-feel options of the library have no effect here.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    public static final int REQUEST_CODE = 100;
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    private final Activity activity;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setToolbarColor(String color) {
        return this;
    }

    public ImagePicker setShowCamera() {
        return this;
    }

    public ImagePicker setFolderMode() {
        return this;
    }

    public ImagePicker setMultipleMode() {
        return this;
    }

    public ImagePicker setFolderTitle(String title) {
        return this;
    }

    public ImagePicker setKeepScreenOn() {
        return this;
    }

    public ImagePicker setLoading() {
        return this;
    }

    public ImagePicker setShowDoneButton() {
        return this;
    }

    public void start() {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), REQUEST_CODE);
    }
}
