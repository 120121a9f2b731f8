/*
 * Builds the ambilwarna picker at construction and exposes its AlertDialog. OK forwards the picked
 * colour int and cancel calls onCancel; both are called without a null check, so callback must not
 * be null.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker dialog (the ambilwarna hue/saturation picker); callers show it with
 * {@code dialog.show()}.
 */
public final class ColorPickerDialog2 {
    public final AlertDialog dialog;

    public ColorPickerDialog2(Context context, int color, ColorPickerCallback callback) {
        this(context, color, false, callback);
    }

    /**
     * color is the picker's starting colour. supportsAlpha is passed straight to AmbilWarnaDialog,
     * which decides whether an alpha control is shown.
     */
    public ColorPickerDialog2(Context context, int color, boolean supportsAlpha, final ColorPickerCallback callback) {
        this.dialog = new AmbilWarnaDialog(context, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog picker, int pickedColor) {
                callback.onColorSelected(pickedColor);
            }

            @Override
            public void onCancel(AmbilWarnaDialog picker) {
                callback.onCancel();
            }
        }).getDialog();
    }

    public interface ColorPickerCallback {
        void onColorSelected(int color);

        void onCancel();
    }
}
