// Stand-in for the alert dialog of a dialog library that no registry serves (its type 3 was a
// warning): a title, a message and a positive and a negative button, on a platform AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public final class MessageDialog {
    private final Context context;
    private final String title;
    private final String message;
    private final String positiveColor;
    private final String negativeColor;
    private String positiveText;
    private String negativeText;
    private boolean cancelOnTouchOutside = true;
    private ButtonListener positiveListener;
    private ButtonListener negativeListener;
    private AlertDialog dialog;

    private MessageDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.positiveColor = builder.positiveColor;
        this.negativeText = builder.negativeText;
        this.negativeColor = builder.negativeColor;
    }

    public MessageDialog setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public MessageDialog setPositiveListener(ButtonListener listener) {
        this.positiveListener = listener;
        return this;
    }

    /** Sets the negative button's text; the flag says whether a touch outside closes the dialog. */
    public MessageDialog setNegativeButton(String text, boolean cancelOnTouchOutside) {
        this.negativeText = text;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public MessageDialog setNegativeListener(ButtonListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public MessageDialog show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(MessageDialog.this);
                        }
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (negativeListener != null) {
                            negativeListener.onClick(MessageDialog.this);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        colorButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
        colorButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void colorButton(Button button, String color) {
        if (button != null && color != null) {
            button.setTextColor(Color.parseColor(color));
        }
    }

    public interface ButtonListener {
        void onClick(MessageDialog dialog);
    }

    public static final class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String positiveColor;
        private String negativeText;
        private String negativeColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** type 3 is a warning; every type looks the same here. */
        public Builder setMessage(String message, int type) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setPositiveColor(String color) {
            this.positiveColor = color;
            return this;
        }

        public Builder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setNegativeColor(String color) {
            this.negativeColor = color;
            return this;
        }

        /** Builds the dialog; it can be cancelled with back. */
        public MessageDialog setCancelable() {
            return new MessageDialog(this);
        }
    }
}
