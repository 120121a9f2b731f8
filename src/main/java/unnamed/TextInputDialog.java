/*
 * Runs a fullscreen translucent dialog where the user edits a text sticker's string, color and
 * typeface before the result goes back to the caller. The caller binds a TextItemView with
 * bindTextView, which copies the sticker's state into the EditText, sets confirmListener, and then
 * calls show. Confirming passes the sticker and its new text to that listener, sometimes only
 * after an interstitial ad has closed. The EditText is held in a static field, so the static
 * getters and every inner listener act on the view of the most recently constructed instance.
 * Backing out dismisses the dialog and removes a sticker whose stored text is still empty from the
 * active tab's collections.
 */
package unnamed;

import android.annotation.SuppressLint;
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

public final class TextInputDialog extends Dialog
{
    /**
     * Loading starts in the constructor so the ad may be ready by the time the user confirms.
     */
    public InterstitialAd interstitialAd;
    Context context;
    /**
     * Overwritten with the bound sticker's text size on each bindTextView call.
     */
    public static float lastTextSize;
    TextItemView editedSticker;
    /**
     * ARGB 0xFF000000, which is opaque black.
     */
    public static int textColor = -16777216;
    private FontManager fontProvider;
    /**
     * Set when a font is picked from the list, and applied to the EditText at the same moment.
     */
    public static Typeface typeface;
    private AlertDialog colorDialog;
    public TextConfirmListener confirmListener;
    /**
     * Because the field is static, each new dialog replaces the view that the static getters read.
     */
    public static EditText editText;
    /**
     * Marks a sticker with no text. bindTextView compares against it, and confirm sends it for
     * empty input.
     */
    final private String emptyText = "";

    //edittext
    public static int getTextColor()
    {
        // These getters require that some dialog has already been constructed, since editText is
        // assigned only in the constructor.
        return editText.getCurrentTextColor();
    }
    public static Typeface getTypeface()
    {
        return editText.getTypeface();
    }
    public static float getTextSize()
    {
        // Returns pixels, the same unit bindTextView applies with COMPLEX_UNIT_PX.
        return editText.getTextSize();
    }
    public static String getText()
    {
        return editText.getText().toString();
    }

    public TextInputDialog(Context context)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays down until show posts its
        // delayed toggle.
        getWindow().setSoftInputMode(2);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Window features must be requested before setContentView adds content, so this call has
        // to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen window flag is passed as both value and mask so that no other flag is
        // touched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.text_input_dialog);

            try
            {
                interstitialAd = new InterstitialAd(this.context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                interstitialAd.loadAd();
            } catch (Exception e)
            {
                // Ad setup failures are only logged; the rest of the dialog setup still runs.
                e.printStackTrace();
            }


        // Supplies the font names offered by FontClickListener.
        fontProvider = new FontManager(context.getResources());
        // Replaces whatever EditText an earlier dialog stored in the static field.
        editText = (EditText) this.findViewById(R.id.edittext);
        LinearLayout backButton = this.findViewById(R.id.backbutton);
        LinearLayout colorButton = this.findViewById(R.id.colorbutton);
        LinearLayout fontButton = this.findViewById(R.id.font_button);
        LinearLayout confirmButton = this.findViewById(R.id.confirm_button);

        // Tapping the field refocuses it and asks for the keyboard. The four buttons below map to
        // cancel, color, font and confirm.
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
        // An empty stored string is treated as a fresh sticker. The editor resets to 14 sp, black
        // and the default typeface instead of copying from the sticker.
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
            // Places the caret after the last character.
            editText.setSelection(textStickerView.getmStr().length());
            // The size is applied as raw pixels. The one-argument setTextSize would read it as sp
            // and scale it again.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStickerView.getTextSize());
            editText.setTextColor(textStickerView.getTextColor());
            editText.setTypeface(textStickerView.getTypeface());
        }
    }

    public void show()
    {
        super.show();
        // The 500 ms delay lets the window appear before the keyboard toggle runs on this thread's
        // Looper.
        new Handler().postDelayed(new ShowKeyboardRunnable(), 500L);
    }

    public void dismiss()
    {
        // The keyboard is hidden using the EditText's window token after the dialog itself has
        // closed.
        super.dismiss();
        ((InputMethodManager)this.editText.getContext().
                getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }

    public void onBackPressed()
    {
        // Any edits in the field are discarded; the sticker keeps its stored text.
        dismiss();
        // Tab 1 works on the MainActivity collections and tab 0 on the ColorsView ones. With any
        // other tab value nothing is removed.
        if(EditorState.currentTab == 1) {
            System.out.println("tab1");
            // This needs bindTextView to have run, because editedSticker is dereferenced here.
            if(editedSticker.getmStr().equals("")) {
                // The sticker is dropped from the bookkeeping list and also removed as a view from
                // canvasLayout's parent.
                MainActivity.stickerList.remove(editedSticker);
                ((ViewGroup)MainActivity.canvasLayout.getParent()).removeView(editedSticker);
            }
        }
        else if(EditorState.currentTab == 0) {
            System.out.println("tab2");
            if(editedSticker.getmStr().equals("")) {
                // Same cleanup for tab 0, using ColorsView's list and the parent of photoImage.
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
            // Only the EditText's color changes here; nothing reaches the sticker until confirm.
            editText.setTextColor(colorSelection.color);
        }
    }

    public interface TextConfirmListener
    {
        /**
         * Receives the bound sticker view, not the clicked button, together with the confirmed
         * text.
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
            // Closes only the color picker; the text dialog stays open.
            dialog.dismiss();
        }
    }

    final class ShowKeyboardRunnable implements Runnable
    {
        ShowKeyboardRunnable()
        {
        }

        /**
         * Flag 2 passed to toggleSoftInput is HIDE_NOT_ALWAYS.
         */
        @SuppressLint("WrongConstant")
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
            // More than 300 characters shows a toast and leaves the dialog open; exactly 300
            // passes.
            if(editText.getText().toString().length() > 300) {
                Toast.makeText(context, context.getString(R.string.text_limit), Toast.LENGTH_SHORT).show();
            } else {
                // Without a listener the click has no effect and the dialog stays up.
                if (TextInputDialog.this.confirmListener != null)
                {
                    String txt;
                    // Empty input is normalized to emptyText, the same marker that bindTextView
                    // and onBackPressed test.
                    if (TextUtils.isEmpty(TextInputDialog.this.editText.getText()))
                    {
                        txt = TextInputDialog.this.emptyText;
                    } else {
                        txt = TextInputDialog.this.editText.getText().toString();
                    }

                    // With a loaded ad, delivery depends on whether show succeeds. Without one,
                    // the else branch delivers immediately.
                    if (interstitialAd.isAdLoaded()) {
                            boolean shown = false;
                            try {
                                // Readiness is checked again here, and an invalidated ad is also
                                // rejected before showing.
                                if (interstitialAd != null && interstitialAd.isAdLoaded() &&
                                        !interstitialAd.isAdInvalidated()) {
                                    shown = interstitialAd.show();
                                }
                            } catch (Exception e)
                            {
                            // An exception leaves shown false, so the text is delivered directly
                            // below.
                            try {
                                e.printStackTrace();
                            } catch (Exception e1)
                            {
                                e1.printStackTrace();
                            }
                        }
                        // If the ad was not displayed, the dialog closes and the text goes out
                        // right away.
                        if (!shown) {
                            dismiss();
                            confirmListener.onTextConfirmed(editedSticker, txt);
                        }
                        // the text is handed over once the ad has been closed
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Dismisses the dialog and delivers once the user closes the ad.
                                // txt was captured at click time, so later edits are not included.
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
                            // No loaded ad, so the dialog closes and the text is delivered at
                            // once.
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
            // The same list instance feeds the adapter and resolves the tapped position back to a
            // name.
            final List fontNames = TextInputDialog.this.fontProvider.fontNames;
            // Theme 5 is AlertDialog.THEME_DEVICE_DEFAULT_LIGHT.
            new AlertDialog.Builder(TextInputDialog.this.context, 5).
                    setTitle(R.string.font_dialog_title)
                    .setAdapter(new FontListAdapter(TextInputDialog.this.context, fontNames, TextInputDialog.this.fontProvider), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            // Each name maps to an asset path; for example, "Script" becomes
                            // "fonts/Script.ttf". The result goes into the static field and onto
                            // the EditText.
                            typeface = Typeface.createFromAsset(TextInputDialog.this.context.getAssets(),
                                        "fonts/" + (String) fontNames.get(which) + ".ttf");
                                editText.setTypeface(typeface);
                        }
                    })
                    .show();
        }
    }




    final class ColorClickListener implements View.OnClickListener {
        ColorClickListener() {

        }

        public final void onClick(View view) {
            // A new picker is built on each click, and the latest one is kept in colorDialog.
            ColorPickerDialog.ColorPickerDialogBuilder builder = new ColorPickerDialog.ColorPickerDialogBuilder(TextInputDialog.this.getContext(), 5);
            builder.setTitle("Text Color");
            builder.setSubtitle("Text Color");
            builder.setColorBarView(new ColorBarView(TextInputDialog.this.getContext()));
            // Confirming applies the chosen color through FontColorListener; cancel just closes
            // the picker.
            builder.setPositiveButton(TextInputDialog.this.getContext().getString(R.string.confirm), new FontColorListener());
            builder.setNegativeButton(TextInputDialog.this.getContext().getString(R.string.negative), new DialogDismissListener());
            TextInputDialog.this.colorDialog = builder.create();
            TextInputDialog.this.colorDialog.show();
        }
    }

    final class BackClickListener implements View.OnClickListener {
        BackClickListener() {

        }

        public final void onClick(View view) {
            // Shares the system back-key path, so empty stickers are removed here as well.
            TextInputDialog.this.onBackPressed();
        }
    }

    final class FocusClickListener implements View.OnClickListener {
        FocusClickListener() {

        }

        @SuppressLint("WrongConstant")
        public final void onClick(View view) {
            // Flag 1 passed to showSoftInput is SHOW_IMPLICIT.
            editText.requestFocus();
            ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(editText, 1);
        }
    }
}
