/*
 * A full-screen translucent dialog for editing the text of a TextItemView, with buttons for font,
 * color, back and confirm. loadFrom copies the item's text, size, color and typeface into a static
 * EditText, which the static getters and the font and color handlers read or change. Confirm
 * rejects text over 300 characters. Otherwise it either shows a loaded interstitial ad and reports
 * to TextConfirmListener when the ad is dismissed, or dismisses and reports at once. Back
 * dismisses and, on tab 0, removes an empty item from the collage chosen by
 * EditorState.collageType. loadFrom must run before back or confirm, because both use
 * selectedView.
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
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Five;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Four;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Six;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Three;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Two;

import java.util.List;

public final class TextEditDialog
        extends Dialog
{
    /**
     * Tapping the field refocuses it and asks the input method to show the keyboard for it
     * directly.
     */
    final class FocusEditTextListener
            implements View.OnClickListener
    {
        public final void onClick(View view)
        {
            TextEditDialog.editText.requestFocus();
            ((InputMethodManager)TextEditDialog.this.context.getSystemService("input_method")).showSoftInput(TextEditDialog.editText, 1);
        }
    }

    final class FontClickListener
            implements View.OnClickListener
    {
        FontClickListener() {}

        public final void onClick(View view)
        {
            // The list is captured as final so the inner handler can map the tapped row index back
            // to a font name.
            final List fontNames = TextEditDialog.this.fontManager.fontNames;
            new AlertDialog.Builder(TextEditDialog.this.context, 5).setTitle(2131755115).setAdapter(new FontListAdapter(TextEditDialog.this.context, fontNames, TextEditDialog.this.fontManager), new DialogInterface.OnClickListener()
            {
                public final void onClick(DialogInterface dialog, int which)
                {
                    // The chosen name becomes an asset path; a name "Abc" loads fonts/Abc.ttf. The
                    // typeface is stored in the static field and also applied to the field.
                    TextEditDialog.typeface = Typeface.createFromAsset(TextEditDialog.this.context.getAssets(), "fonts/" + (String)fontNames.get(which) + ".ttf");
                    TextEditDialog.editText.setTypeface(TextEditDialog.typeface);
                }
            }).show();
        }
    }

    final class ConfirmClickListener
            implements View.OnClickListener
    {
        public final void onClick(View view)
        {
            // The check runs before the listener check, so long input is refused even with no
            // listener. A 300-character text passes; 301 characters shows the toast and keeps the
            // dialog open.
            if (TextEditDialog.editText.getText().toString().length() > 300)
            {
                Toast.makeText(TextEditDialog.this.context , context.getString(2131755099), 0).show();
                return;
            }
            if (TextEditDialog.this.listener != null)
            {
                String text;
                // Empty text is reported as "" rather than as the editable's string.
                if (TextUtils.isEmpty(editText.getText()))
                {
                    text = "";
                }
                else
                {
                    text = editText.getText().toString();
                }
                // Confirmation waits for the ad only when the ad is loaded and not invalidated; in
                // every other case the else branch closes and reports at once.
                if (TextEditDialog.this.interstitialAd.isAdLoaded() && !TextEditDialog.this.interstitialAd.isAdInvalidated())
                {
                    try
                    {
                        if ((TextEditDialog.this.interstitialAd != null) && (TextEditDialog.this.interstitialAd.isAdLoaded()) && (!TextEditDialog.this.interstitialAd.isAdInvalidated()))
                        {
                            TextEditDialog.this.interstitialAd.show();
                        }
                    }
                    catch (Exception e)
                    {
                        try
                        {
                            e.printStackTrace();
                        }
                        catch (Exception e1)
                        {
                            e1.printStackTrace();
                        }
                    }
                    // The listener is set after show() is called; confirmation then happens only
                    // on dismissal of the interstitial. An invalidated ad takes the else branch;
                    // if show() threw, no dismissal arrives and the dialog stays open without
                    // notifying the listener.
                    TextEditDialog.this.interstitialAd.setAdListener(new InterstitialAdListener()
                    {
                        public final void onAdClicked(Ad ad) {}

                        public final void onAdLoaded(Ad ad) {}

                        public final void onError(Ad ad, AdError adError) {}

                        // Dismissing first hides the keyboard before the listener receives the
                        // item and its text.
                        public final void onInterstitialDismissed(Ad ad)
                        {
                            TextEditDialog.this.dismiss();
                            TextEditDialog.this.listener.onTextConfirmed(selectedView, text);
                        }

                        public final void onInterstitialDisplayed(Ad ad) {}

                        public final void onLoggingImpression(Ad ad) {}
                    });
                }
                else
                {
                    TextEditDialog.this.dismiss();
                    TextEditDialog.this.listener.onTextConfirmed(selectedView, text);
                }
            }
        }
    }

    /**
     * The back button goes through onBackPressed, so the button and the system back key run the
     * same cleanup.
     */
    final class BackClickListener
            implements View.OnClickListener
    {
        public final void onClick(View view)
        {
            TextEditDialog.this.onBackPressed();
        }
    }

    final class ColorClickListener
            implements View.OnClickListener
    {
        ColorClickListener() {}

        public final void onClick(View view)
        {
            // The picker opens on initialColor, which starts as defaultTextColor and is never
            // updated by a selection in this class.
            new ColorPickerDialog2(TextEditDialog.this.getContext(), TextEditDialog.this.initialColor, new TextEditDialog.ColorPickerListener()).dialog.show();
        }
    }

    final class ColorPickerListener
            implements ColorPickerDialog2.ColorPickerCallback
    {
        ColorPickerListener() {}

        /**
         * The chosen color goes into static textColor and onto the field; the edited item itself
         * is not touched here.
         */
        public final void onColorSelected(int color)
        {
            TextEditDialog.textColor = color;
            TextEditDialog.editText.setTextColor(TextEditDialog.textColor);
        }

        /**
         * Cancelling only shows a toast; the field keeps its current color.
         */
        public final void onCancel()
        {
            Toast.makeText(TextEditDialog.this.getContext(), TextEditDialog.this.getContext().getString(2131755054), 0).show();
        }
    }

    /**
     * Posted from show() with a delay so the toggle runs after the dialog window is on screen.
     */
    final class ShowKeyboardTask
            implements Runnable
    {
        public final void run()
        {
            ((InputMethodManager)TextEditDialog.editText.getContext().getSystemService("input_method")).toggleSoftInput(0, 2);
        }
    }

    /**
     * These static fields are shared by all instances; each new dialog replaces editText, so the
     * static getters read the field of the dialog built last.
     */
    public static int defaultTextColor = -16777216;
    public static EditText editText;
    public static int textColor = -1;
    private static float textSize;
    static Typeface typeface;
    Context context;
    /**
     * Marks an item with no text yet; loadFrom compares the item's string against it.
     */
    private final String emptyText;
    private FontManager fontManager;
    int initialColor = defaultTextColor;
    public InterstitialAd interstitialAd;
    public TextConfirmListener listener;
    TextItemView selectedView;

    public TextEditDialog(Context context)
    {
        // The translucent, title-less theme and the later fullscreen flag make the dialog cover
        // the whole screen.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.emptyText = "";
        getWindow().setSoftInputMode(2);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(2131492913);
        try
        {
            // Loading starts at construction so the ad may be ready when confirm is pressed; a
            // failure is only logged and the dialog is still built.
            this.interstitialAd = new InterstitialAd(this.context, "YOUR_PLACEMENT_ID");
            this.interstitialAd.loadAd();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.fontManager = new FontManager(this.context.getResources());
        // Assigns the static field, replacing the field of any earlier dialog.
        editText = (EditText)findViewById(2131296668);
        LinearLayout backButton = (LinearLayout)findViewById(2131296920);
        LinearLayout fontButton = (LinearLayout)findViewById(2131296702);
        LinearLayout colorButton = (LinearLayout)findViewById(2131297260);
        LinearLayout confirmButton = (LinearLayout)findViewById(2131297021);
        editText.setOnClickListener(new FocusEditTextListener());
        backButton.setOnClickListener(new BackClickListener());
        fontButton.setOnClickListener(new FontClickListener());
        colorButton.setOnClickListener(new ColorClickListener());
        confirmButton.setOnClickListener(new ConfirmClickListener());
    }

    /**
     * These getters return the field's current, unconfirmed state, not the values stored on the
     * item.
     */
    public static int getTextColor() {

        return editText.getCurrentTextColor();
    }

    public static String getText() {
        return editText.getText().toString();

    }

    public static float getTextSize() {

        return editText.getTextSize();
    }

    public static Typeface getTypeface() {
        return editText.getTypeface();

    }

    /**
     * Remembers the item for the back and confirm handlers, then mirrors its state into the field.
     */
    public final void loadFrom(TextItemView textView)
    {
        this.selectedView = textView;
        textSize = textView.getTextSize();
        // A new, still empty item starts with default styling
        if (this.emptyText.equals(textView.getmStr()))
        {
            editText.setText("");
            // The one-argument setTextSize uses scaled pixels, so a fresh item starts at 14sp.
            editText.setTextSize(14.0F);
            editText.setTextColor(-16777216);
            editText.setTypeface(null);
            return;
        }
        editText.setText(textView.getmStr());
        // Puts the cursor after the last character so typing appends.
        editText.setSelection(textView.getmStr().length());
        // The item's size is in pixels, so it is applied as pixels; a 42px item stays 42px rather
        // than becoming 42sp.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        editText.setTextColor(textView.getTextColor());
        editText.setTypeface(textView.getTypeface());
    }

    /**
     * The dialog closes first; cleanup then depends on which tab is active.
     */
    public final void onBackPressed()
    {
        dismiss();
        if (EditorState.selectedTab == 1)
        {
            System.out.println("tab1");
            this.selectedView.getmStr().equals("");
        }
        else if (EditorState.selectedTab == 0)
        {
            System.out.println("tab2");
            // An item left empty is removed from the active collage
            if (this.selectedView.getmStr().equals(""))
            {
                // Collage types 1 to 5 map to the Two to Six layouts; any other value leaves the
                // empty item where it is.
                if (EditorState.collageType == 1) {
                    Two.canvasViews.remove(this.selectedView);
                    Two.canvasLayout.removeView(this.selectedView);
                } else if (EditorState.collageType == 2) {
                    Three.overlayViews.remove(this.selectedView);
                    Three.activeContainer.removeView(this.selectedView);
                } else if (EditorState.collageType == 3) {
                    Four.itemViews.remove(this.selectedView);
                    Four.canvasLayout.removeView(this.selectedView);
                } else if (EditorState.collageType == 4) {
                    Five.canvasViews.remove(this.selectedView);
                    Five.canvasLayer.removeView(this.selectedView);
                } else if (EditorState.collageType == 5) {
                    Six.itemViews.remove(this.selectedView);
                    Six.canvasLayout.removeView(this.selectedView);
                }
            }
        }
    }

    public final void show()
    {
        super.show();
        // A 500 ms delay gives the window time to attach before the keyboard is toggled.
        new Handler().postDelayed(new ShowKeyboardTask(), 500L);
    }

    public final void dismiss() {
        super.dismiss();
        ((InputMethodManager) editText.getContext().getSystemService(
                "input_method"
        )).hideSoftInputFromWindow(editText.getWindowToken(), 0
        );
    }

    /**
     * Receives the edited item view and its final text, with "" when nothing was entered.
     */
    public static abstract interface TextConfirmListener
    {
        public abstract void onTextConfirmed(View view, String text);
    }
}
