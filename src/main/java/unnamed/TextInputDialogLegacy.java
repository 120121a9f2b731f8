/*
 * Presents a fullscreen editor dialog for a text sticker. bindTextView loads the sticker's string,
 * size, color and typeface into a shared EditText, the toolbar buttons change color or font on
 * that field, and confirm passes the bound sticker and the final text to a TextConfirmListener.
 * When a valid interstitial ad is ready, confirmation waits until the ad is closed; if showing it
 * throws, the text is delivered at once. Cancelling closes the window, hides the keyboard and
 * drops the sticker when its stored text is empty. bindTextView must come before cancel, because
 * the cancel path dereferences the bound sticker.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.ColorsView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.util.List;

/**
 * Same editor as TextInputDialog but bound to TextItemView. On cancel it removes the
 * sticker from MainActivity.photoView's parent instead of canvasLayout's. It shares the static
 * editText pattern, so the static getters reflect the most recently built instance.
 */
public final class TextInputDialogLegacy extends Dialog
{
    /**
     * Requested in the constructor so that a loaded ad can be checked when the user confirms.
     */
    public InterstitialAd interstitialAd;
    Context context;
    /**
     * Overwritten with the bound sticker's size on every bind.
     */
    private static float lastTextSize;
    TextItemView editedSticker;
    /**
     * ARGB 0xFF000000, that is, opaque black.
     */
    public static int textColor = -16777216;
    private FontManager fontProvider;
    /**
     * Holds the most recently picked list font, which is also set on the EditText.
     */
    static Typeface typeface;
    private AlertDialog colorDialog;
    public TextConfirmListener confirmListener;
    /**
     * Static, so every inner listener and static getter uses the EditText of the last dialog
     * built.
     */
    public static EditText editText;
    /**
     * The empty-text marker shared by bind, confirm and cancel.
     */
    final private String emptyText = "";

    //edittext
    public static int getTextColor()
    {
        // Throws if no dialog has been constructed yet, since editText is only assigned in the
        // constructor.
        return editText.getCurrentTextColor();
    }
    public static Typeface getTypeface()
    {
        return editText.getTypeface();
    }
    public static float getTextSize()
    {
        // The value is in pixels, the same unit bindTextView applies with COMPLEX_UNIT_PX.
        return editText.getTextSize();
    }
    public static String getText()
    {
        return editText.getText().toString();
    }

    public TextInputDialogLegacy(Context context)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        // 2 is SOFT_INPUT_STATE_HIDDEN; the keyboard only appears after show's delayed toggle.
        getWindow().setSoftInputMode(2);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.text_input_dialog);

            try{
                interstitialAd = new InterstitialAd(this.context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                interstitialAd.loadAd();
            }catch (Exception e){
                // A failure here is logged and does not stop the rest of the setup.
                e.printStackTrace();
            }
        // Provides the names listed in the font chooser.
        fontProvider = new FontManager(context.getResources());
        // The static field now points at this dialog's field.
        editText = (EditText) this.findViewById(R.id.edittext);
        LinearLayout backButton = this.findViewById(R.id.backbutton);
        LinearLayout colorButton = this.findViewById(R.id.colorbutton);
        LinearLayout fontButton = this.findViewById(R.id.font_button);
        LinearLayout confirmButton = this.findViewById(R.id.confirm_button);

        // The field and the four buttons each get a dedicated listener class defined below.
        this.editText.setOnClickListener(new FocusClickListener());

        backButton.setOnClickListener(new BackClickListener());

        colorButton.setOnClickListener(new ColorClickListener());

        fontButton.setOnClickListener(new FontClickListener());

        confirmButton.setOnClickListener(new ConfirmClickListener());

    }

    public void bindTextView(TextItemView textStickerView)
    {
        this.editedSticker = textStickerView;
        lastTextSize = textStickerView.getTextSize();
        // A sticker with empty stored text starts from defaults: 14 sp, black and the default
        // typeface.
        if (emptyText.equals(textStickerView.getmStr()))
        {
            editText.setText("");
            editText.setTextSize(14);
            editText.setTextColor(-16777216);
            editText.setTypeface(null);
        }
        else
        {
            editText.setText(textStickerView.getmStr());
            // Puts the cursor at the end of the existing text.
            editText.setSelection(textStickerView.getmStr().length());
            // Applying the size as pixels keeps it from being treated as sp and scaled a second
            // time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStickerView.getTextSize());
            editText.setTextColor(textStickerView.getTextColor());
            editText.setTypeface(textStickerView.getTypeface());
        }
    }

    public void show()
    {
        super.show();
        // Posting the toggle 500 ms later lets the dialog window come up before the keyboard
        // request.
        new Handler().postDelayed(new ShowKeyboardRunnable(), 500L);
    }

    public void dismiss()
    {
        // The keyboard is closed with the EditText's window token once the dialog is gone.
        super.dismiss();
        ((InputMethodManager)this.editText.getContext().
                getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }

    public void onBackPressed()
    {
        // The field's unconfirmed edits are simply abandoned.
        dismiss();
        // Tab 1 uses the MainActivity collections and tab 0 the ColorsView ones; other values
        // leave everything in place.
        if(EditorState.currentTab == 1) {
            System.out.println("tab1");
            // editedSticker must already be bound, since its text is read here.
            if(editedSticker.getmStr().equals("")) {
                // The sticker leaves the list and is removed as a view from photoView's parent.
                MainActivity.stickerList.remove(editedSticker);
                ((ViewGroup) MainActivity.photoView.getParent()).removeView(editedSticker);
            }
        }
        else if(EditorState.currentTab == 0) {
            System.out.println("tab2");
            if(editedSticker.getmStr().equals("")) {
                // For tab 0 the sticker leaves ColorsView's list and is removed from photoImage's
                // parent.
                ColorsView.canvasViews.remove(editedSticker);
                ((ViewGroup)ColorsView.photoImage.getParent()).removeView(editedSticker);
            }
        }
    }

    final class FontColorListener implements ColorSelectionListener
    {
        FontColorListener() { }
        @Override
        public void onColorSelected(ColorSelection colorSelection)
        {
            // Only the field's color changes here; the sticker is untouched until confirm.
            editText.setTextColor(colorSelection.color);
        }
    }

    public interface TextConfirmListener
    {
        /**
         * The view argument is the bound sticker, not the pressed button.
         */
        void onTextConfirmed(View view, String text);
    }

    final class DialogDismissListener implements DialogInterface.OnClickListener
    {
        DialogDismissListener()
        {
        }

        public final void onClick(DialogInterface dialog, int param)
        {
            // Closes the picker only, leaving the text editor open.
            dialog.dismiss();
        }
    }

    final class ShowKeyboardRunnable implements Runnable
    {
        ShowKeyboardRunnable()
        {
        }

        /**
         * Flag 2 for toggleSoftInput is HIDE_NOT_ALWAYS.
         */
        public final void run()
        {
            ((InputMethodManager)editText.getContext().getSystemService("input_method")).toggleSoftInput(0, 2);
        }
    }

    final class ConfirmClickListener implements View.OnClickListener {

        ConfirmClickListener() {
        }

        public final void onClick(View view)
        {
            // A 301-character text shows the limit toast and keeps the dialog open; 300 or fewer
            // proceed.
            if(editText.getText().toString().length() > 300) {
                Toast.makeText(context, context.getString(R.string.text_limit), Toast.LENGTH_SHORT).show();
            } else {


                // With no listener assigned, nothing happens on confirm.
                if (TextInputDialogLegacy.this.confirmListener != null)
                {
                    String txt;
                    // Empty input becomes emptyText, matching the check in bindTextView and
                    // onBackPressed.
                    if (TextUtils.isEmpty(TextInputDialogLegacy.this.editText.getText()))
                    {
                        txt = emptyText;
                    } else {
                        txt = TextInputDialogLegacy.this.editText.getText().toString();
                    }

                    // The ad must be both loaded and not invalidated; otherwise the else branch
                    // delivers right away.
                    if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                            try
                            {
                                if (interstitialAd != null && interstitialAd.isAdLoaded() &&
                                        !interstitialAd.isAdInvalidated()) {
                                    // The return value of show is not consulted; delivery happens
                                    // in onInterstitialDismissed below.
                                    interstitialAd.show();
                                }
                            } catch (Exception e)
                            {
                            // A failure to show dismisses the dialog, delivers the text, and
                            // returns before any ad listener is attached.
                            try {
                                e.printStackTrace();
                            } catch (Exception e1)
                            {
                                e1.printStackTrace();
                            }
                            dismiss();
                            confirmListener.onTextConfirmed(editedSticker, txt);
                            return;
                        }
                        // the text is handed over once the ad has been closed
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Runs when the user closes the ad, delivering the text captured
                                // at click time.
                                dismiss();
                                confirmListener.onTextConfirmed(editedSticker, txt);
                            }

                            // Ad errors are ignored by this listener.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        });
                    }
                        else {
                            // Without a valid ad, the dialog closes and the text goes out
                            // immediately.
                            dismiss();
                            confirmListener.onTextConfirmed(editedSticker, txt);
                        }
                    }
                }
            }
        }

    final class FontClickListener implements View.OnClickListener {
        FontClickListener() {
        }

        public final void onClick(View view) {
            // One list is used both by the adapter and to map the tapped index back to a name.
            final List fontNames = TextInputDialogLegacy.this.fontProvider.fontNames;
            // 5 is AlertDialog.THEME_DEVICE_DEFAULT_LIGHT.
            new AlertDialog.Builder(TextInputDialogLegacy.this.context, 5).
                    setTitle(R.string.font_dialog_title).
                    setAdapter(new FontListAdapter(TextInputDialogLegacy.this.context, fontNames, TextInputDialogLegacy.this.fontProvider),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // A name such as "Script" is loaded from "fonts/Script.ttf" in
                                    // the assets, then stored statically and applied to the field.
                                    typeface = Typeface.createFromAsset(TextInputDialogLegacy.this.context.getAssets(),
                                            "fonts/" + fontNames.get(which) + ".ttf");
                                    editText.setTypeface(typeface);
                                }
                            }).show();
        }
    }




    final class ColorClickListener implements View.OnClickListener {
        ColorClickListener() {

        }

        public final void onClick(View view) {
            // A fresh picker is built for every click, and the last one is kept in colorDialog.
            ColorPickerDialog.ColorPickerDialogBuilder builder = new ColorPickerDialog.ColorPickerDialogBuilder(TextInputDialogLegacy.this.getContext(), 5);
            builder.setTitle("Text Color");
            builder.setSubtitle("Text Color");
            builder.setColorBarView(new ColorBarView(TextInputDialogLegacy.this.getContext()));
            // The positive button applies the color via FontColorListener; the negative one only
            // closes the picker.
            builder.setPositiveButton(TextInputDialogLegacy.this.getContext().getString(R.string.confirm), new FontColorListener());
            builder.setNegativeButton(TextInputDialogLegacy.this.getContext().getString(R.string.negative), new DialogDismissListener());
            TextInputDialogLegacy.this.colorDialog = builder.create();
            TextInputDialogLegacy.this.colorDialog.show();
        }
    }

    final class BackClickListener implements View.OnClickListener {
        BackClickListener() {

        }

        public final void onClick(View view) {
            // Routes through onBackPressed, so the empty-sticker cleanup applies to this button
            // too.
            TextInputDialogLegacy.this.onBackPressed();
        }
    }

    final class FocusClickListener implements View.OnClickListener {
        FocusClickListener() {

        }

        public final void onClick(View view) {
            // After focusing, showSoftInput is called with flag 1, SHOW_IMPLICIT.
            editText.requestFocus();
            ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(editText, 1);
        }
    }
}
