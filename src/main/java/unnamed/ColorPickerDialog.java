/*
 * Puts an AlertDialog-style builder in front of the ambilwarna picker. The setters only record
 * values; create builds the picker with starting colour 0xFFFFFFFF and wires its callbacks to
 * them. On OK the picked int is wrapped in one ColorSelection, which goes first to the colour bar
 * and then to the positive listener. On cancel the negative listener is called as if its button
 * were pressed. The listeners are read from the builder when a callback fires, so changing them
 * after create still takes effect; the title is applied only inside create.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker dialog made with a builder: title, a colour bar that shows the pick, a positive
 * button that receives it and a negative button.
 */
public final class ColorPickerDialog {

    private ColorPickerDialog() {
    }

    public static final class ColorPickerDialogBuilder {
        private final Context context;
        private CharSequence title;
        private ColorObserverLayout colorBarView;
        private ColorSelectionListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        /**
         * The theme is not used: the picker has its own layout.
         */
        public ColorPickerDialogBuilder(Context context, int theme) {
            this.context = context;
        }

        public ColorPickerDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The picker shows no subtitle; the title names the dialog.
         */
        public ColorPickerDialogBuilder setSubtitle(CharSequence subtitle) {
            return this;
        }

        public ColorPickerDialogBuilder setColorBarView(ColorObserverLayout colorBarView) {
            this.colorBarView = colorBarView;
            return this;
        }

        /**
         * The button text is the picker's own; listener receives the picked colour.
         */
        public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorSelectionListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            // A one-element array lets the anonymous listener reach the dialog, which is assigned
            // only after the picker is built; it is set before any cancel can fire.
            final AlertDialog[] created = new AlertDialog[1];
            created[0] = new AmbilWarnaDialog(context, 0xFFFFFFFF, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog picker, int color) {
                    ColorSelection selection = new ColorSelection(color);
                    if (colorBarView != null) {
                        colorBarView.bindColor(selection);
                    }
                    if (positiveListener != null) {
                        positiveListener.onColorSelected(selection);
                    }
                }

                @Override
                public void onCancel(AmbilWarnaDialog picker) {
                    if (negativeListener != null) {
                        // Passes the created dialog and BUTTON_NEGATIVE, as a standard negative
                        // button would report them.
                        negativeListener.onClick(created[0], DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            }).getDialog();
            if (title != null) {
                created[0].setTitle(title);
            }
            return created[0];
        }
    }
}
