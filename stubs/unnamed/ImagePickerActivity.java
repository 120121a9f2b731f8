// Stand-in for the picker screen of an image-picker library that no registry serves: it lets the
// system pick one image (ACTION_GET_CONTENT image/*) and returns it as a one-item list of
// PickedImage under "ImagePickerImages".
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public final class ImagePickerActivity extends Activity {
    private static final int PICK_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        if (requestCode == PICK_REQUEST && resultCode == RESULT_OK && uri != null) {
            ArrayList<PickedImage> images = new ArrayList<>();
            images.add(new PickedImage(uri, "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, images));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
