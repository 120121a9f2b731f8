/*
 * Runs a collage editor with thirty image slots, grouped three per panel across ten panels. Slots
 * start from EditorState.bitmaps and can be replaced from a picker or camera, rotated, mirrored or
 * scaled. Stickers, text, a background image or colour and a background blur are layered on, and
 * the canvas is saved as a JPEG. onCreate looks up the views and attaches one listener per
 * control, and every later action starts there. The listeners share selectedOption (the slot, 1 to
 * 30, or 0 for none), the visible panel, which decides what the seek bars change, and static
 * fields and EditorState.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import unnamed.AssetImageAdapter;
import unnamed.BaseActivity;
import unnamed.ColorPickerDialog2;
import unnamed.ColorPlaceholderAdapter;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.StickerItemView;
import unnamed.TextEditDialog;
import unnamed.TextItemView;
import unnamed.TransformTouchListener;

public class Three extends BaseActivity {

    // Applies the text, colour, font and size chosen in the text editor to the edited text view.
    final class TextConfirmHandler implements TextEditDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String str) {
            // When the dialog's own text is empty, the sticker shows the placeholder "Welcome";
            // otherwise it takes str. The check reads the static TextEditDialog.getText() while
            // the set uses the argument, so the two must describe the same text for the branch to
            // match what was typed.
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {
                ((TextItemView) view).setText(str);
            }
            // Colour, typeface and size are read from TextEditDialog's static getters, not passed
            // in. The view must be a TextItemView, or each cast below throws ClassCastException.
            int textColor = TextEditDialog.getTextColor();
            Typeface typeface = TextEditDialog.getTypeface();
            float textSize = TextEditDialog.getTextSize();
            ((TextItemView) view).setTextcolor(textColor);
            ((TextItemView) view).setTextFont(typeface);
            ((TextItemView) view).setTextSize(textSize);
        }
    }

    // Centers the tapped tab in the option scroller and highlights it.
    final class CenterTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three three = Three.this;
            // Centring maths: the tab's left edge, minus half the scroller width, plus half the
            // tab width. With left 600, scroller 400 and tab 100, the target is 600 - 200 + 50 =
            // 450, which puts the tab's centre (650) at the scroller's centre (450 + 200).
            three.scrollTarget = three.centerTabPanel.getLeft() - Three.this.optionScroller.getWidth() / 2 + Three.this.centerTabPanel.getWidth() / 2;
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            // All eight tab backgrounds are cleared and only this tab gets the highlight drawable,
            // so a single tab shows as selected. A new tab has to be added to this reset list in
            // every tab handler.
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(2131230903);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            // Opens the full-screen background picker; a pick there goes through applyBackground.
            Three.this.selectCenterTab();
        }
    }

    // Centers the tapped tab in the option scroller and highlights it.
    final class FifteenthRowClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three three = Three.this;
            // Near the start of the row the target comes out negative: left 50, scroller 400 and
            // width 100 give 50 - 200 + 50 = -100. smoothScrollTo keeps the position inside the
            // scroll range, so the row stays at 0.
            three.scrollTarget = three.fifteenthRow.getLeft() - Three.this.optionScroller.getWidth() / 2 + Three.this.fifteenthRow.getWidth() / 2;
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(2131230903);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            // Opens the sticker grid; every tap builds a new dialog and stores it in the static
            // dialog field.
            Three.this.selectTabU();
        }
    }

    // Centers the text tab in the option scroller, highlights it and switches the edit mode.
    final class TextTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three three = Three.this;
            // Same centring as the other tabs, measured on layoutV.
            three.scrollTarget = three.layoutV.getLeft() - Three.this.optionScroller.getWidth() / 2 + Three.this.layoutV.getWidth() / 2;
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(2131230903);
            Three.this.contentLayout.setBackgroundResource(0);
            EditorState.collageType = 2;
            // Adds a new text sticker on every tap and opens the editor on it, so repeated taps
            // stack several text stickers on the canvas.
            Three.this.selectTabV();
        }
    }

    /**
     * These are static, so the dialogs and views outlive one instance and are shared with any
     * other Three. progressDialog holds the background picker, and the static helpers reach it
     * only through this field.
     */
    public static Dialog progressDialog;
    /**
     * Container that receives new stickers; onCreate points it at canvasContainer.
     */
    public static ViewGroup activeContainer;
    /**
     * Background layer of the collage: applyBackground, OpacitySeek and the colour picker each
     * change its background or image.
     */
    public static ImageView previewImage;
    /**
     * Its drawing cache is the saved image, so the slots and stickers inside it all end up in the
     * JPEG.
     */
    public static RelativeLayout canvasContainer;
    /**
     * The text sticker in edit mode, or null. Every sticker add and every slot tap first clears
     * edit mode on both this and activeImageSticker.
     */
    public static TextItemView activeTextSticker;
    /**
     * The image sticker in edit mode, or null; replaced each time addImageSticker runs.
     */
    public static StickerItemView activeImageSticker;
    /**
     * Every sticker added, text or image, in order of creation; onCreate starts it empty.
     */
    public static ArrayList<View> overlayViews;
    /**
     * Colour from the last pick in the colour dialog, used as previewImage's background colour; -1
     * until the first pick.
     */
    public static int selectedIndex = -1;
    public static Dialog saveDialog;
    /**
     * Starting colour, copied into selectedColorIndex when an instance is built.
     */
    public static int backgroundColor = -16777216;
    /**
     * The sticker picker; addImageSticker and the picker's close button cancel it through this
     * field.
     */
    public static Dialog dialog;
    public static Dialog loadingDialog;
    private ImageView overlayImage;
    private CardView cardOverlay;
    private ImageView frameImage24;
    private CardView frameCard7;
    private ImageView frameImage25;
    private CardView frameCard8;
    private ImageView frameImage26;
    private CardView frameCard9;
    private ImageView frameImage27;
    private ImageView frameImage28;
    private ImageView frameImage29;
    private ImageView frameImage3;
    private ImageView frameImage30;
    private ImageView frameImage4;
    private ImageView frameImage5;
    private ImageView frameImage6;
    private ImageView frameImage7;
    private ImageView frameImage8;
    private ImageView frameImage9;
    /**
     * Background resource decoded by applyBackground; the drawable on screen is built from a copy
     * of it.
     */
    private Bitmap originalBitmap;
    private HorizontalScrollView extraOptionsPanel;
    private LinearLayout filterPanel;
    private SeekBar opacitySeek;
    private TextView titleText;
    private CardView firstCardOne;
    private RecyclerView filterList;
    public InterstitialAd interstitialAd;
    private AssetImageAdapter imageLoader;
    private AssetImageAdapter assetImageAdapter;
    private LinearLayout closeBackgroundButton;
    private RecyclerView pickerList;
    private ColorPlaceholderAdapter backgroundAdapter;
    TextEditDialog textEditorPanel;
    /**
     * Fixed image placed in previewImage whenever a colour is picked.
     */
    private Bitmap blendBitmap;
    private HorizontalScrollView frameScroll;
    private ImageView frameIcon;
    private LinearLayout colorTab;
    private RelativeLayout frameLayout;
    private SeekBar sizeSeekBar;
    private CardView cardB;
    private List<Object> undoStack;
    /**
     * Result of the last blur, rebuilt on each OpacitySeek change.
     */
    private Bitmap filteredBitmap;
    private HorizontalScrollView optionScroller;
    private ImageView patternIcon;
    private LinearLayout centerTabPanel;
    private RelativeLayout patternPanel;
    private SeekBar marginSeek;
    private CardView cardC;
    private List<Object> redoStack;
    private ImageView borderIcon;
    private LinearLayout backgroundTab;
    private RelativeLayout borderLayout;
    private SeekBar cornerSeekBar;
    private CardView cardD;
    /**
     * Scratch value shared by every tab and icon handler: the scroll offset that centres the
     * control just tapped.
     */
    int scrollTarget;
    private ImageView overlayIcon;
    private LinearLayout optionsPanelB;
    private RelativeLayout overlayPanel;
    private CardView cardE;
    private ImageView effectButton;
    private LinearLayout filterTabA;
    private RelativeLayout firstLayout;
    private CardView cardF;
    private ImageView textureIcon;
    private LinearLayout filterTabB;
    private RelativeLayout texturePanel;
    private CardView cardG;
    private ImageView gradientIcon;
    private LinearLayout extraRow;
    private RelativeLayout gradientPanel;
    private CardView cardH;
    private ImageView filterButton;
    private LinearLayout firstTabPanel;
    private RelativeLayout fourthLayout;
    private CardView cardI;
    private ImageView fifthIcon;
    private LinearLayout slotRowJ;
    private RelativeLayout fifthLayout;
    private CardView cardJ;
    private ImageView cropButton;
    private LinearLayout slotRowK;
    private RelativeLayout cropPanel;
    private CardView cardK;
    private ImageView frameImage1;
    private LinearLayout slotRowL;
    private CardView firstCardTwo;
    private ImageView frameImage10;
    private LinearLayout mainPanel;
    private CardView cardM;
    private ImageView frameImage11;
    private LinearLayout eighthRow;
    private CardView cardN;
    private ImageView frameImage12;
    private LinearLayout contentLayout;
    private CardView cardO;
    private ImageView frameImage13;
    private LinearLayout hiddenPanelP;
    private CardView cardP;
    private ImageView frameImage14;
    private LinearLayout eleventhRow;
    private CardView cardQ;
    private ImageView frameImage15;
    private LinearLayout toolPanel;
    private CardView cardR;
    private ImageView frameImage16;
    private LinearLayout thirteenthRow;
    private CardView cardS;
    private ImageView frameImage17;
    private LinearLayout firstTabPanelT;
    private CardView cardT;
    private ImageView frameImage18;
    private LinearLayout fifteenthRow;
    private CardView cardU;
    private ImageView frameImage19;
    private LinearLayout layoutV;
    private CardView cardV;
    private ImageView frameImage2;
    private LinearLayout layoutW;
    private CardView firstCardThree;
    private ImageView frameImage20;
    private LinearLayout eighteenthRow;
    private CardView cardX;
    private ImageView frameImage21;
    private CardView optionFourCard;
    private ImageView frameImage22;
    private CardView optionFiveCard;
    /**
     * Asset paths of the form folder/name, filled in onCreate and handed to the sticker grid's
     * adapter.
     */
    List<String> stickerNames = new ArrayList<>();
    /**
     * onCreate lists only the first folder.
     */
    public String[] stickerFolders = {"stickers/Smiley"};
    /**
     * Six drawable resource ids shown in the background grid, two per row.
     */
    int[] backgroundResIds = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};
    /**
     * Slot that the picker result, rotate, flip and scale act on: 1 to 30, where 23 is
     * overlayImage. It stays 0 until a slot is tapped, and at 0 those actions change no picture.
     */
    private int selectedOption = 0;
    /**
     * Holds the path of the last JPEG written by saveCanvasImage.
     */
    private String currentSticker = "";
    /**
     * The save prompt in FilterPanelClick opens only while this is false; the prompt's no-save
     * button sets it to false.
     */
    boolean hasChanges = false;
    /**
     * Copied once from the static backgroundColor, when the instance is built.
     */
    int selectedColorIndex = Three.backgroundColor;

    @Override
    public void onDestroy() {
        // interstitialAd stays null when its constructor threw in onCreate, so it is checked
        // before destroy.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492914);
        // Ad setup errors are only printed, so the editor opens whether or not the ad could be
        // created or loaded.
        try {
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the sticker list before any dialog can show it. An asset sticker.png in the
        // folder becomes "stickers/Smiley" + File.separator + "sticker.png", the path form that
        // AssetImageAdapter and addImageSticker receive.
        List<String> stickerNames = this.stickerNames;
        String directory = stickerFolders[0];
        stickerNames.clear();
        try {
            for (String asset : getAssets().list(directory)) {
                stickerNames.add(directory + File.separator + asset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The dialog is created here and its listener is assigned a few lines down; addTextSticker
        // needs both before the first text tab tap.
        textEditorPanel = new TextEditDialog(this);
        // overlayViews is static, so each new screen replaces it with a fresh empty list rather
        // than keeping stickers from an earlier one.
        overlayViews = new ArrayList<>();
        overlayViews.clear();
        // frameScroll holds the tool icons and optionScroller the tab row; each handler centres
        // its control in one of the two.
        frameScroll = findViewById(2131296960);
        optionScroller = findViewById(2131296996);
        textEditorPanel.listener = new TextConfirmHandler();
        redoStack = new ArrayList<>();
        undoStack = new ArrayList<>();
        firstLayout = findViewById(2131297270);
        cropPanel = findViewById(2131297275);
        fifthLayout = findViewById(2131297274);
        borderLayout = findViewById(2131297268);
        patternPanel = findViewById(2131297267);
        gradientPanel = findViewById(2131297272);
        texturePanel = findViewById(2131297271);
        frameLayout = findViewById(2131297266);
        overlayPanel = findViewById(2131297269);
        fourthLayout = findViewById(2131297273);
        canvasContainer = findViewById(2131296979);
        filterTabA = findViewById(2131296508);
        filterPanel = findViewById(2131296344);
        contentLayout = findViewById(2131297108);
        filterTabB = findViewById(2131296699);
        eighthRow = findViewById(2131297100);
        firstTabPanel = findViewById(2131296949);
        centerTabPanel = findViewById(2131296377);
        layoutW = findViewById(2131297354);
        eighteenthRow = findViewById(2131297355);
        colorTab = findViewById(2131296373);
        backgroundTab = findViewById(2131296387);
        // This id comes from the app's R class, unlike the numeric ids around it.
        layoutV = findViewById(R.id.text);
        fifteenthRow = findViewById(2131297221);
        // Looked up with the same id as frameScroll, so extraOptionsPanel and frameScroll are one
        // view. Toggling this field therefore shows or hides the tool icon strip.
        extraOptionsPanel = findViewById(2131296960);
        mainPanel = findViewById(2131296923);
        hiddenPanelP = findViewById(2131297139);
        optionsPanelB = findViewById(2131296389);
        firstTabPanelT = findViewById(2131297206);
        previewImage = findViewById(2131296988);
        eleventhRow = findViewById(2131297156);
        toolPanel = findViewById(2131297160);
        thirteenthRow = findViewById(2131297161);
        slotRowJ = findViewById(2131297002);
        slotRowK = findViewById(2131297003);
        slotRowL = findViewById(2131297004);
        // Stickers are added straight into canvasContainer, inside the area that is saved.
        activeContainer = canvasContainer;
        effectButton = findViewById(2131297039);
        cropButton = findViewById(2131297307);
        fifthIcon = findViewById(2131297265);
        borderIcon = findViewById(2131296706);
        patternIcon = findViewById(2131296686);
        gradientIcon = findViewById(2131297180);
        textureIcon = findViewById(2131297145);
        frameIcon = findViewById(2131296641);
        overlayIcon = findViewById(2131297022);
        filterButton = findViewById(2131297239);
        // The effect icon starts marked before any tool icon is tapped.
        effectButton.setBackgroundResource(2131230903);
        frameImage1 = findViewById(2131296860);
        frameImage2 = findViewById(2131296871);
        frameImage3 = findViewById(2131296882);
        frameImage4 = findViewById(2131296893);
        frameImage5 = findViewById(2131296904);
        frameImage6 = findViewById(2131296915);
        frameImage7 = findViewById(2131296917);
        frameImage8 = findViewById(2131296918);
        frameImage9 = findViewById(2131296919);
        frameImage10 = findViewById(2131296861);
        frameImage11 = findViewById(2131296862);
        frameImage12 = findViewById(2131296863);
        frameImage13 = findViewById(2131296864);
        frameImage14 = findViewById(2131296865);
        frameImage15 = findViewById(2131296866);
        frameImage16 = findViewById(2131296867);
        frameImage17 = findViewById(2131296868);
        frameImage18 = findViewById(2131296869);
        frameImage19 = findViewById(2131296870);
        frameImage20 = findViewById(2131296872);
        frameImage21 = findViewById(2131296873);
        frameImage22 = findViewById(2131296874);
        overlayImage = findViewById(2131296875);
        frameImage24 = findViewById(2131296876);
        frameImage25 = findViewById(2131296877);
        frameImage26 = findViewById(2131296878);
        frameImage27 = findViewById(2131296879);
        frameImage28 = findViewById(2131296880);
        frameImage29 = findViewById(2131296881);
        frameImage30 = findViewById(2131296883);
        firstCardOne = findViewById(2131296425);
        firstCardTwo = findViewById(2131296436);
        firstCardThree = findViewById(2131296447);
        optionFourCard = findViewById(2131296458);
        optionFiveCard = findViewById(2131296469);
        cardOverlay = findViewById(2131296480);
        frameCard7 = findViewById(2131296482);
        frameCard8 = findViewById(2131296483);
        frameCard9 = findViewById(2131296484);
        cardB = findViewById(2131296426);
        cardC = findViewById(2131296427);
        cardD = findViewById(2131296428);
        cardE = findViewById(2131296429);
        cardF = findViewById(2131296430);
        cardG = findViewById(2131296431);
        cardH = findViewById(2131296432);
        cardI = findViewById(2131296433);
        cardJ = findViewById(2131296434);
        cardK = findViewById(2131296435);
        cardM = findViewById(2131296437);
        cardN = findViewById(2131296438);
        cardO = findViewById(2131296439);
        cardP = findViewById(2131296440);
        cardQ = findViewById(2131296441);
        cardR = findViewById(2131296442);
        cardS = findViewById(2131296443);
        cardT = findViewById(2131296444);
        cardU = findViewById(2131296445);
        cardV = findViewById(2131296446);
        cardX = findViewById(2131296448);
        marginSeek = findViewById(2131296738);
        sizeSeekBar = findViewById(2131296538);
        cornerSeekBar = findViewById(2131296924);
        opacitySeek = findViewById(2131296388);
        // Slots cycle through the first three entries of EditorState.bitmaps: slot n gets index (n
        // - 1) % 3, so slot 23 (overlayImage) gets 22 % 3 = 1. The list must hold at least three
        // bitmaps or get throws. The same Bitmap object ends up on ten slots.
        frameImage1.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage2.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage3.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage4.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage5.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage6.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage7.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage8.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage9.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage10.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage11.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage12.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage13.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage14.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage15.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage16.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage17.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage18.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage19.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage20.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage21.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage22.setImageBitmap(EditorState.bitmaps.get(0));
        overlayImage.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage24.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage25.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage26.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage27.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage28.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage29.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage30.setImageBitmap(EditorState.bitmaps.get(2));
        // Each slot listener stores its number in selectedOption and marks its card. Wiring order
        // does not matter, since no listener can run before onCreate returns.
        firstTabPanelT.setOnClickListener(new FirstTabClick());
        fifteenthRow.setOnClickListener(new FifteenthRowClick());
        frameImage1.setOnClickListener(new ResetToolsClick());
        frameImage2.setOnClickListener(new OptionTwoClick());
        frameImage3.setOnClickListener(new OptionThreeClick());
        frameImage4.setOnClickListener(new OptionFourClick());
        frameImage5.setOnClickListener(new OptionFiveClick());
        frameImage6.setOnClickListener(new OptionSixClick());
        frameImage7.setOnClickListener(new Option7ClickListener());
        frameImage8.setOnClickListener(new Option8ClickListener());
        frameImage9.setOnClickListener(new Option9ClickListener());
        frameImage10.setOnClickListener(new Option10ClickListener());
        frameImage11.setOnClickListener(new Option11ClickListener());
        frameImage12.setOnClickListener(new Option12ClickListener());
        frameImage13.setOnClickListener(new Option13ClickListener());
        frameImage14.setOnClickListener(new Option14ClickListener());
        frameImage15.setOnClickListener(new Option15ClickListener());
        frameImage16.setOnClickListener(new Option16ClickListener());
        frameImage17.setOnClickListener(new Option17ClickListener());
        frameImage18.setOnClickListener(new Option18ClickListener());
        frameImage19.setOnClickListener(new Option19ClickListener());
        frameImage20.setOnClickListener(new Option20Listener());
        frameImage21.setOnClickListener(new Option21Listener());
        frameImage22.setOnClickListener(new Option22Listener());
        overlayImage.setOnClickListener(new FrameAClick());
        frameImage24.setOnClickListener(new FrameBClick());
        frameImage25.setOnClickListener(new FrameCClick());
        frameImage26.setOnClickListener(new FrameDClick());
        frameImage27.setOnClickListener(new FrameEClick());
        frameImage28.setOnClickListener(new FrameFClick());
        frameImage29.setOnClickListener(new FrameGClick());
        frameImage30.setOnClickListener(new FrameIClick());
        // Each slot gets its own TransformTouchListener instance, alongside its click listener.
        frameImage1.setOnTouchListener(new TransformTouchListener());
        frameImage2.setOnTouchListener(new TransformTouchListener());
        frameImage3.setOnTouchListener(new TransformTouchListener());
        frameImage4.setOnTouchListener(new TransformTouchListener());
        frameImage5.setOnTouchListener(new TransformTouchListener());
        frameImage6.setOnTouchListener(new TransformTouchListener());
        frameImage7.setOnTouchListener(new TransformTouchListener());
        frameImage8.setOnTouchListener(new TransformTouchListener());
        frameImage9.setOnTouchListener(new TransformTouchListener());
        frameImage10.setOnTouchListener(new TransformTouchListener());
        frameImage11.setOnTouchListener(new TransformTouchListener());
        frameImage12.setOnTouchListener(new TransformTouchListener());
        frameImage13.setOnTouchListener(new TransformTouchListener());
        frameImage14.setOnTouchListener(new TransformTouchListener());
        frameImage15.setOnTouchListener(new TransformTouchListener());
        frameImage16.setOnTouchListener(new TransformTouchListener());
        frameImage17.setOnTouchListener(new TransformTouchListener());
        frameImage18.setOnTouchListener(new TransformTouchListener());
        frameImage19.setOnTouchListener(new TransformTouchListener());
        frameImage20.setOnTouchListener(new TransformTouchListener());
        frameImage21.setOnTouchListener(new TransformTouchListener());
        frameImage22.setOnTouchListener(new TransformTouchListener());
        overlayImage.setOnTouchListener(new TransformTouchListener());
        frameImage24.setOnTouchListener(new TransformTouchListener());
        frameImage25.setOnTouchListener(new TransformTouchListener());
        frameImage26.setOnTouchListener(new TransformTouchListener());
        frameImage27.setOnTouchListener(new TransformTouchListener());
        frameImage28.setOnTouchListener(new TransformTouchListener());
        frameImage29.setOnTouchListener(new TransformTouchListener());
        frameImage30.setOnTouchListener(new TransformTouchListener());
        // The text tab sets EditorState.collageType to 2 before selecting, which the other tabs shown
        // here do not change.
        layoutV.setOnClickListener(new TextTabClick());
        // Tabs along optionScroller: each centres itself, takes the highlight, and then opens its
        // dialog or toggles its option panel.
        backgroundTab.setOnClickListener(new BackgroundTabListener());
        colorTab.setOnClickListener(new FrameTabGClick());
        firstTabPanel.setOnClickListener(new ShowFilterClick());
        contentLayout.setOnClickListener(new FrameTabOClick());
        filterTabB.setOnClickListener(new ApplyFilterBClick());
        eighthRow.setOnClickListener(new ApplyFilterAClick());
        // Slot tools: layoutW scales the chosen slot up and eighteenthRow scales it down,
        // eighthRow rotates it, filterTabB mirrors it, and filterTabA opens the image picker for
        // it.
        layoutW.setOnClickListener(new ScaleUpClick());
        eighteenthRow.setOnClickListener(new ScaleDownClick());
        centerTabPanel.setOnClickListener(new CenterTabClick());
        filterPanel.setOnClickListener(new FilterPanelClick());
        filterTabA.setOnClickListener(new PickImageClick());
        // Listener classes do not follow the bar names. marginSeek sets card margins, sizeSeekBar
        // sets the card corner radius, cornerSeekBar sets the visible panel's own margins, and
        // opacitySeek blurs the background.
        marginSeek.setOnSeekBarChangeListener(new MarginSeek());
        opacitySeek.setOnSeekBarChangeListener(new OpacitySeek());
        sizeSeekBar.setOnSeekBarChangeListener(new CornerRadiusSeek());
        cornerSeekBar.setOnSeekBarChangeListener(new FrameMarginSeek());
        // Tool icons in frameScroll: each shows one of the ten panels and hides the other nine.
        effectButton.setOnClickListener(new EffectButtonClick());
        cropButton.setOnClickListener(new CropButtonClick());
        fifthIcon.setOnClickListener(new FifthIconClick());
        borderIcon.setOnClickListener(new BorderIconClick());
        patternIcon.setOnClickListener(new PatternIconClick());
        gradientIcon.setOnClickListener(new GradientIconClick());
        textureIcon.setOnClickListener(new TextureIconClick());
        frameIcon.setOnClickListener(new FrameIconClick());
        overlayIcon.setOnClickListener(new OverlayIconClick());
        filterButton.setOnClickListener(new FilterButtonClick());
    }

    /**
     * These three wrappers hand this activity to the static dialog and sticker builders below.
     */
    void selectCenterTab() {
        showBackgroundDialog(this);
    }

    void selectTabU() {
        showStickerDialog(this);
    }

    /**
     * Reached from TextTabClick after EditorState.collageType has been set to 2.
     */
    void selectTabV() {
        addTextSticker(this);
    }

    /**
     * Close button of the background picker; it cancels the static progressDialog.
     */
    final class BackgroundDialogCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.progressDialog.cancel();
        }
    }

    /**
     * The grid reports an int, and applyBackground decodes that int as a drawable resource id.
     */
    final class BackgroundSelectListener implements ColorPlaceholderAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(int i) {
            Three.applyBackground(Three.this, i);
        }
    }

    /**
     * Close button of the sticker picker; it cancels the static dialog that showStickerDialog
     * filled.
     */
    final class CancelSaveDialogClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.dialog.cancel();
        }
    }

    /**
     * Logs the path and the content URI once the media scanner has indexed the saved JPEG.
     */
    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ':');
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Turns the tapped asset path into a new image sticker on the canvas.
     */
    final class StickerSelectListener implements AssetImageAdapter.OnItemClickListener {

        @Override
        public final void onItemClick(String assetName) {
            Three.addImageSticker(Three.this, assetName);
        }
    }

    /**
     * Where a camera capture is read back from: a file named " img.jpg", leading space included,
     * in the external cache directory. Returns null when getExternalCacheDir returns null, as
     * happens when shared storage is unavailable.
     */
    final Uri getTempImageUri() {
        File externalFilesDir = getExternalCacheDir();
        if (externalFilesDir != null) {
            return Uri.fromFile(new File(externalFilesDir.getPath(), " img.jpg"));
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            Uri imageUri = null;
            // a result without data, or with the capture action, comes from the camera
            boolean mCapture = true;
            // Example: a gallery result with a content URI and no action sets mCapture to false,
            // so that URI is used. The same result with a null URI keeps mCapture true and reads
            // the cache file.
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                if (action == null || !action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    mCapture = false;
                }
            }
            if (mCapture)
                imageUri = getTempImageUri();
            else
                imageUri = data.getData();
            System.out.println("changeval" + selectedOption);
            System.out.println("myuri" + imageUri);
            // The URI goes to the slot that selectedOption names, with 23 meaning overlayImage. A
            // value of 0 or anything outside 1 to 30 drops the result. A null URI, from a missing
            // cache directory, leaves the slot with no image.
            if (selectedOption == 1) {
                frameImage1.setImageURI(imageUri);
            } else if (selectedOption == 2) {
                frameImage2.setImageURI(imageUri);
            } else if (selectedOption == 3) {
                frameImage3.setImageURI(imageUri);
            } else if (selectedOption == 4) {
                frameImage4.setImageURI(imageUri);
            } else if (selectedOption == 5) {
                frameImage5.setImageURI(imageUri);
            } else if (selectedOption == 6) {
                frameImage6.setImageURI(imageUri);
            } else if (selectedOption == 7) {
                frameImage7.setImageURI(imageUri);
            } else if (selectedOption == 8) {
                frameImage8.setImageURI(imageUri);
            } else if (selectedOption == 9) {
                frameImage9.setImageURI(imageUri);
            } else if (selectedOption == 10) {
                frameImage10.setImageURI(imageUri);
            } else if (selectedOption == 11) {
                frameImage11.setImageURI(imageUri);
            } else if (selectedOption == 12) {
                frameImage12.setImageURI(imageUri);
            } else if (selectedOption == 13) {
                frameImage13.setImageURI(imageUri);
            } else if (selectedOption == 14) {
                frameImage14.setImageURI(imageUri);
            } else if (selectedOption == 15) {
                frameImage15.setImageURI(imageUri);

            } else if (selectedOption == 16) {
                frameImage16.setImageURI(imageUri);
            } else if (selectedOption == 17) {
                frameImage17.setImageURI(imageUri);
            } else if (selectedOption == 18) {
                frameImage18.setImageURI(imageUri);
            } else if (selectedOption == 19) {
                frameImage19.setImageURI(imageUri);
            } else if (selectedOption == 20) {
                frameImage20.setImageURI(imageUri);
            } else if (selectedOption == 21) {
                frameImage21.setImageURI(imageUri);
            } else if (selectedOption == 22) {
                frameImage22.setImageURI(imageUri);
            } else if (selectedOption == 23) {
                overlayImage.setImageURI(imageUri);
            } else if (selectedOption == 24) {
                frameImage24.setImageURI(imageUri);

            } else if (selectedOption == 25) {
                frameImage25.setImageURI(imageUri);

            } else if (selectedOption == 26) {
                frameImage26.setImageURI(imageUri);

            } else if (selectedOption == 27) {
                frameImage27.setImageURI(imageUri);

            } else if (selectedOption == 28) {
                frameImage28.setImageURI(imageUri);

            } else if (selectedOption == 29) {
                frameImage29.setImageURI(imageUri);

            } else if (selectedOption == 30) {
                frameImage30.setImageURI(imageUri);

            }
        }
    }

    /**
     * Saves the canvas as a JPEG under FolderNames.editedPhotosFolder on shared storage and also
     * inserts it into MediaStore. It then plays a short animation and opens ShareActivity with the
     * file path. Returns the path, or null only when the folder cannot be created.
     */
    public final String saveCanvasImage() {
        // Both stickers leave edit mode first, so the image is captured with no sticker in edit
        // state.
        if (Three.activeImageSticker != null) {

            Three.activeImageSticker.setInEdit(false);
        }
        if (Three.activeTextSticker != null) {
            Three.activeTextSticker.setInEdit(false);
        }
        canvasContainer.setDrawingCacheEnabled(true);
        // The folder sits under the shared storage root and is created with its parents on the
        // first save.
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);
        if (!sdCardDirectory.exists()) {
            if (!sdCardDirectory.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        String file_path = sdCardDirectory.getPath() + File.separator;
        // The name is IMG_ plus the yyyyMMdd_HHmmss timestamp plus .jpg, so two saves within the
        // same second get the same name and the later one overwrites the earlier.
        File dest = new File(file_path + ("IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg"));
        Log.e("PATH", dest.getAbsolutePath());
        canvasContainer.setDrawingCacheEnabled(true);
        // getDrawingCache renders the container at its laid-out size; that one bitmap feeds both
        // the MediaStore insert and the file.
        Bitmap bitmap = canvasContainer.getDrawingCache();

        try {
            // insertImage stores its own copy in the gallery, so each save makes a gallery entry
            // in addition to the file at dest.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "img", "img");
            FileOutputStream out = new FileOutputStream(dest);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            // The cache is turned off only when none of the steps above threw.
            canvasContainer.setDrawingCacheEnabled(false);

            // ShareActivity receives the absolute file path under "uri" and this screen's name
            // under "activity".
            final Intent share = new Intent(Three.this, ShareActivity.class);
            share.putExtra("uri", "" + dest.getAbsolutePath());
            share.putExtra("activity", "Three");

            final Toast toast = Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT);
            toast.show();
            // ShareActivity starts from onAnimationEnd, after the 200 ms Tada animation on
            // contentLayout, so the toast and the animation come before the screen changes.
            com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.Tada).duration(200).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new android.view.animation.AccelerateDecelerateInterpolator()).withListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(android.animation.Animator arg0) {
                    startActivity(share);
                }

                @Override
                public void onAnimationCancel(android.animation.Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(android.animation.Animator arg0) {
                }

                @Override
                public void onAnimationStart(android.animation.Animator arg0) {
                }
            }).playOn(contentLayout);
            // The stream is flushed and closed right after the animation is started. The animation
            // end runs later on the main thread, so the file is complete before ShareActivity
            // opens.
            out.flush();
            out.close();
        } catch (java.io.FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (java.io.IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
        // currentSticker ends up holding the saved file path.
        currentSticker = dest.getAbsolutePath();
        // The scan makes the new file visible to media apps, and MediaScanListener logs the
        // result.
        android.media.MediaScannerConnection.scanFile(Three.this, new String[]{dest.getAbsolutePath()}, null, new MediaScanListener());
        return dest.getAbsolutePath();
    }

    /**
     * Returns a new bitmap turned 90 degrees clockwise, with filtering, so width and height swap:
     * 300x200 becomes 200x300. The source is left as it was, which keeps the other slots that
     * share that Bitmap unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap source) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Mirrors left to right into a new bitmap of the same size; createBitmap shifts the negative x
     * scale back into view.
     */
    public static Bitmap flipBitmapHorizontal(Bitmap source) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * CPU blur done in place on one pixel array, so neighbours above and to the left already hold
     * this pass's values. Each pass leaves a border radius pixels wide untouched and sets alpha to
     * opaque. The radius halves with integer division: 10 runs passes at 10, 5, 2 and 1. A radius
     * of 0 or less runs no pass and returns a plain copy.
     */
    public static Bitmap fastBlurBitmap(Bitmap sentBitmap, int radius) {
        final int w = sentBitmap.getWidth();
        final int h = sentBitmap.getHeight();
        final int[] pixels = new int[(w * h)];
        sentBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // each pass averages the eight neighbours at distance radius, then halves the radius
        for (; radius > 0; radius /= 2) {
            // These bounds keep every neighbour index inside the array: y and x each run from
            // radius to size - radius - 1. A side shorter than 2 * radius + 1 gets no change in
            // that pass.
            for (int y = radius; y < h - radius; y++) {
                for (int x = radius; x < w - radius; x++) {
                    int above = (y - radius) * w + x;
                    int topLeft = pixels[above - radius];
                    int topRight = pixels[above + radius];
                    int top = pixels[above];
                    int below = (y + radius) * w + x;
                    int bottomLeft = pixels[below - radius];
                    int bottomRight = pixels[below + radius];
                    int bottom = pixels[below];
                    int center = y * w + x;
                    int left = pixels[center - radius];
                    int right = pixels[center + radius];
                    // Each channel is summed in place within the word and shifted right by 3 to
                    // divide by 8; the mask then clears remainder bits left below the channel.
                    // Eight reds of 0xff0000 sum to 0x7f80000, which shifts to 0xff0000. The
                    // largest sum stays below 2^31, so it does not overflow. Eight blues of 8, 16,
                    // and so on up to 64 sum to 288, which becomes 36.
                    int green = ((topLeft & 0xff00) + (topRight & 0xff00) + (top & 0xff00) + (bottomLeft & 0xff00)
                            + (bottomRight & 0xff00) + (bottom & 0xff00) + (left & 0xff00) + (right & 0xff00)) >> 3 & 0xff00;
                    int blue = ((topLeft & 0xff) + (topRight & 0xff) + (top & 0xff) + (bottomLeft & 0xff)
                            + (bottomRight & 0xff) + (bottom & 0xff) + (left & 0xff) + (right & 0xff)) >> 3 & 0xff;
                    int red = ((topLeft & 0xff0000) + (topRight & 0xff0000) + (top & 0xff0000) + (bottomLeft & 0xff0000)
                            + (bottomRight & 0xff0000) + (bottom & 0xff0000) + (left & 0xff0000) + (right & 0xff0000)) >> 3 & 0xff0000;
                    // OR-ing in 0xff000000 sets alpha to fully opaque, so transparency in the
                    // source is lost.
                    pixels[center] = green | (blue | 0xff000000) | red;
                }
            }
        }
        // The output keeps the source's config, and the input bitmap is not modified.
        Bitmap dest = Bitmap.createBitmap(w, h, sentBitmap.getConfig());
        dest.setPixels(pixels, 0, w, 0, 0, w, h);
        return dest;
    }

    /**
     * Blurs through RenderScript's ScriptIntrinsicBlur. The input is first copied pixel by pixel
     * into an ARGB_8888 bitmap so it matches the U8_4 element; if that copy throws, the original
     * bitmap is used as is.
     */
    private Bitmap blurBitmap(Bitmap bitmap, int radius) {
        try {
            int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            copy.setPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
            bitmap = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ScriptIntrinsicBlur only accepts radii above 0 and at most 25, so 0 or below is raised
        // to 1. A radius above 25 throws a RuntimeException, which OpacitySeek catches by
        // switching to fastBlurBitmap.
        if (radius <= 0) {
            radius = 1;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // A new RenderScript context is created and destroyed on every call, which means once for
        // each seek-bar change.
        RenderScript renderScript = RenderScript.create(this);
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur.setInput(inputAllocation);
        blur.setRadius((float) radius);
        // forEach writes the blurred pixels into outputAllocation, and copyTo brings them back
        // into the output bitmap that is returned.
        blur.forEach(outputAllocation);
        outputAllocation.copyTo(output);
        renderScript.destroy();
        return output;
    }

    /**
     * Adds a new full-size text sticker to activeContainer, opens the text editor on it, and makes
     * it the only sticker in edit mode. Text, colour, font and size are applied later by
     * TextConfirmHandler when the editor confirms.
     */
    static void addTextSticker(Three three) {
        System.out.println("textview sticker");
        final TextItemView textStickerView = new TextItemView(three);
        textStickerView.setImageResource(2131231255);
        textStickerView.setOperationListener(new Three$2(three, textStickerView));
        EditorState.selectedTab = 0;
        // The editor is loaded from the new view and shown before the view is added to the
        // container.
        three.textEditorPanel.loadFrom(textStickerView);
        three.textEditorPanel.show();
        // -1 is MATCH_PARENT for both width and height, so the sticker view covers the whole
        // container.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        Three.overlayViews.add(textStickerView);
        Three.activeContainer.addView(textStickerView, layoutParams);
        // Any earlier sticker leaves edit mode before the new one enters it.
        if (Three.activeImageSticker != null) {
            Three.activeImageSticker.setInEdit(false);
        }
        if (Three.activeTextSticker != null) {
            Three.activeTextSticker.setInEdit(false);
        }
        Three.activeTextSticker = textStickerView;
        textStickerView.setInEdit(true);
    }

    /**
     * Builds a new sticker picker on every call and stores it in the static dialog field, which
     * addImageSticker cancels after a pick. The grid shows stickerNames two per row.
     */
    static void showStickerDialog(Three three) {
        (dialog = new Dialog(three, 2131821057)).requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131492997);
        // -1 stretches the window to MATCH_PARENT both ways, and ColorDrawable(0) makes the window
        // background fully transparent.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(2131296920);
        ((TextView) dialog.findViewById(2131297319)).setText("Stickers");
        closeLayout.setOnClickListener(three.new CancelSaveDialogClickListener());
        three.pickerList = (RecyclerView) dialog.findViewById(2131297080);
        // A fresh adapter is made over the same stickerNames list each time the picker opens.
        three.assetImageAdapter = new AssetImageAdapter(three.stickerNames);
        three.pickerList.setLayoutManager(new GridLayoutManager(three, 2));
        three.pickerList.setHasFixedSize(true);
        three.pickerList.setAdapter(three.assetImageAdapter);
        three.assetImageAdapter.listener = three.new StickerSelectListener();
        dialog.show();
    }

    /**
     * Builds the background picker in the static progressDialog, sets
     * EditorState.backgroundPickerState to 1, and fills a two-column grid from backgroundResIds.
     * applyBackground dismisses progressDialog after a pick, so the field must still point at this
     * dialog at that moment.
     */
    static void showBackgroundDialog(Three three) {
        (progressDialog = new Dialog(three, 2131821057)).requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(2131492919);
        progressDialog.getWindow().setLayout(-1, -1);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        EditorState.backgroundPickerState = 1;
        three.pickerList = (RecyclerView) progressDialog.findViewById(2131297080);
        three.titleText = (TextView) progressDialog.findViewById(2131297319);
        three.closeBackgroundButton = (LinearLayout) progressDialog.findViewById(2131296920);
        three.closeBackgroundButton.setOnClickListener(three.new BackgroundDialogCloseListener());
        three.titleText.setText("Backgrounds");
        three.backgroundAdapter = new ColorPlaceholderAdapter(three, three.backgroundResIds);
        three.pickerList.setLayoutManager(new GridLayoutManager(three, 2));
        three.pickerList.setAdapter(three.backgroundAdapter);
        // setBackground needs API 16; below that the grid keeps whatever background its layout
        // gives it.
        if (Build.VERSION.SDK_INT >= 16) {
            three.pickerList.setBackground(null);
        }
        three.backgroundAdapter.clickListener = three.new BackgroundSelectListener();
        progressDialog.show();
    }

    static boolean hasPickerPermissions(Three three) {
        // A check result of 0 means granted. From API 33 the picker needs no permission here;
        // below it the storage read permission must be held.
        return Build.VERSION.SDK_INT >= 33
                || ContextCompat.checkSelfPermission(three, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Asks for storage read and camera together with request code 112. The picker opens only on a
     * later tap, once hasPickerPermissions passes.
     */
    static void requestStorageAndCameraPermissions(Three three) {
        ActivityCompat.requestPermissions(three, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
    }

    /**
     * Decodes the resource and stores a copy as EditorState.backgroundDrawable, which is shown as
     * previewImage's background. Setting backgroundDrawable is what makes the background tab and
     * the blur seek bar act. backgroundMode is then set to 0 and the picker is dismissed.
     */
    static void applyBackground(Three three, int resId) {
        three.originalBitmap = BitmapFactory.decodeResource(three.getResources(), resId);
        float density = three.getResources().getDisplayMetrics().density;
        EditorState.backgroundDrawable = new BitmapDrawable(Bitmap.createBitmap(three.originalBitmap, 0, 0, three.originalBitmap.getWidth(), three.originalBitmap.getHeight(), new Matrix(), true));
        if (Build.VERSION.SDK_INT >= 16) {
            previewImage.setBackground(EditorState.backgroundDrawable);
        }
        EditorState.backgroundMode = 0;
        progressDialog.dismiss();
    }

    /**
     * Creates a full-size image sticker from an asset path and adds it to the canvas and to
     * overlayViews. It becomes the only sticker in edit mode, and the sticker picker is closed
     * through the static dialog.
     */
    static void addImageSticker(Three three, String sticker) {
        StickerItemView imageStickerView = new StickerItemView(three);
        imageStickerView.setOnTouchListener(null);
        imageStickerView.setImageResource(sticker);
        String stringBuilder = "mViews: " + overlayViews;
        Log.d(stringBuilder, stringBuilder);
        imageStickerView.setOperationListener(new Three$3(three, imageStickerView));
        activeContainer.addView(imageStickerView, new RelativeLayout.LayoutParams(-1, -1));
        overlayViews.add(imageStickerView);
        if (activeImageSticker != null) {
            activeImageSticker.setInEdit(false);
        }
        if (activeTextSticker != null) {
            activeTextSticker.setInEdit(false);
        }
        activeImageSticker = imageStickerView;
        imageStickerView.setInEdit(true);
        // Each pick adds one sticker and closes the grid. dialog must still be the one that
        // showStickerDialog opened.
        dialog.cancel();
    }

    /**
     * Selects slot 2, which starts with EditorState.bitmaps index 1, and highlights firstCardTwo
     * among firstLayout's cards firstCardOne, firstCardTwo and firstCardThree.
     */
    final class OptionTwoClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 2;
            if (Build.VERSION.SDK_INT >= 23) {
                // The highlight swaps only within this panel's three cards, so a card in another
                // panel keeps any earlier highlight. It is applied only on API 23 and up.
                firstCardTwo.setForeground(getDrawable(2131230872));
                firstCardOne.setForeground(null);
                firstCardThree.setForeground(null);
            }
            // Leaving sticker edit mode here lets the tools that follow act on the slot alone.
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            // Clears the eight tab highlights and the five slot-tool highlights, so no tool shows
            // as active for the newly chosen slot.
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            // Shows mainPanel, where the slot tools sit, and hides the three option panels that
            // the tabs toggle.
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanelP.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 3, which starts with bitmaps index 2, and highlights firstCardThree in
     * firstLayout's group of three.
     */
    final class OptionThreeClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 3;
            if (Build.VERSION.SDK_INT >= 23) {
                firstCardThree.setForeground(getDrawable(2131230872));
                firstCardTwo.setForeground(null);
                firstCardOne.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanelP.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 4, which starts with bitmaps index 0, and highlights optionFourCard among
     * cropPanel's cards optionFourCard, optionFiveCard and cardOverlay.
     */
    final class OptionFourClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 4;
            if (Build.VERSION.SDK_INT >= 23) {
                optionFourCard.setForeground(getDrawable(2131230872));
                optionFiveCard.setForeground(null);
                cardOverlay.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanelP.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 5, which starts with bitmaps index 1, and highlights optionFiveCard in
     * cropPanel's group.
     */
    final class OptionFiveClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 5;
            if (Build.VERSION.SDK_INT >= 23) {
                optionFiveCard.setForeground(getDrawable(2131230872));
                optionFourCard.setForeground(null);
                cardOverlay.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanelP.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 6, which starts with bitmaps index 2, and highlights cardOverlay in cropPanel's
     * group.
     */
    final class OptionSixClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 6;
            if (Build.VERSION.SDK_INT >= 23) {
                cardOverlay.setForeground(getDrawable(2131230872));
                optionFiveCard.setForeground(null);
                optionFourCard.setForeground(null);
            }
            if (activeImageSticker != null) {
                activeImageSticker.setInEdit(false);
            }
            if (activeTextSticker != null) {
                activeTextSticker.setInEdit(false);
            }
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            mainPanel.setVisibility(View.VISIBLE);
            hiddenPanelP.setVisibility(View.GONE);
            extraOptionsPanel.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Shows patternPanel, whose cards cardE, cardF and cardG are highlighted by slots 13 to 15,
     * and hides the other nine panels.
     */
    final class PatternIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // centre the tapped icon in the scroll strip
            scrollTarget = patternIcon.getLeft() - (frameScroll.getWidth() / 2) + (patternIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            // The bars are reset while the old panel is still visible, so their listeners act on
            // the old panel. marginSeek's listener lifts 0 to 2 and gives the old cards 4-pixel
            // margins. sizeSeekBar at 0 sets their corner radius to 0, and cornerSeekBar at 0
            // clears the old panel's margins. opacitySeek at 1 reblurs the background at radius 1.
            // A listener fires only when the value actually changes.
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            patternIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.VISIBLE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows gradientPanel, whose cards cardH, cardI and cardJ belong to slots 16 to 18, and hides
     * the other nine panels.
     */
    final class GradientIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = gradientIcon.getLeft() - (frameScroll.getWidth() / 2) + (gradientIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            gradientIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.VISIBLE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows texturePanel, whose cards cardK, cardM and cardN belong to slots 19 to 21, and hides
     * the rest.
     */
    final class TextureIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = textureIcon.getLeft() - (frameScroll.getWidth() / 2) + (textureIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            textureIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows frameLayout, whose cards cardO, cardP and cardQ belong to slots 22 to 24 (23 being
     * overlayImage), and hides the rest.
     */
    final class FrameIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = frameIcon.getLeft() - (frameScroll.getWidth() / 2) + (frameIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            frameIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows borderLayout, whose cards cardB, cardC and cardD belong to slots 10 to 12, and hides
     * the rest.
     */
    final class BorderIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = borderIcon.getLeft() - (frameScroll.getWidth() / 2) + (borderIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            borderIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.VISIBLE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Shows fourthLayout, whose cards cardU, cardV and cardX belong to slots 28 to 30, and hides
     * the rest.
     */
    final class FilterButtonClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = filterButton.getLeft() - (frameScroll.getWidth() / 2) + (filterButton.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            filterButton.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows fifthLayout, whose three rows slotRowJ, slotRowK and slotRowL belong to slots 7 to 9,
     * and hides the rest.
     */
    final class FifthIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = fifthIcon.getLeft() - (frameScroll.getWidth() / 2) + (fifthIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            fifthIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);
            overlayIcon.setBackgroundResource(0);
            filterButton.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.VISIBLE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.GONE);
            fourthLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Shows overlayPanel, whose cards cardR, cardS and cardT belong to slots 25 to 27. The bars
     * are reset before scrolling here, but still before the panel switch, so the old panel takes
     * the reset.
     */
    final class OverlayIconClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            marginSeek.setProgress(0);
            sizeSeekBar.setProgress(0);
            opacitySeek.setProgress(1);
            cornerSeekBar.setProgress(0);
            scrollTarget = overlayIcon.getLeft() - (frameScroll.getWidth() / 2) + (overlayIcon.getWidth() / 2);
            frameScroll.smoothScrollTo(scrollTarget, 0);
            overlayIcon.setBackgroundResource(2131230903);
            cropButton.setBackgroundResource(0);
            fifthIcon.setBackgroundResource(0);
            borderIcon.setBackgroundResource(0);
            patternIcon.setBackgroundResource(0);
            gradientIcon.setBackgroundResource(0);
            textureIcon.setBackgroundResource(0);
            effectButton.setBackgroundResource(0);
            frameIcon.setBackgroundResource(0);

            filterButton.setBackgroundResource(0);

            firstLayout.setVisibility(View.GONE);
            cropPanel.setVisibility(View.GONE);
            fifthLayout.setVisibility(View.GONE);
            borderLayout.setVisibility(View.GONE);
            patternPanel.setVisibility(View.GONE);
            gradientPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            overlayPanel.setVisibility(View.VISIBLE);
            fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the corner radius of the visible panel's three cards to the bar's progress, in pixels.
     * For example, progress 12 with borderLayout showing rounds cardB, cardC and cardD by 12.
     */
    final class CornerRadiusSeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar mseekBar, final int progressValue, boolean fromUser) {
            int left = Three.this.sizeSeekBar.getProgress();
            int top = Three.this.sizeSeekBar.getProgress();
            int right = Three.this.sizeSeekBar.getProgress();
            int bottom = Three.this.sizeSeekBar.getProgress();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            lp.setMargins(left, top, right, bottom);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.setMargins(left, top, right, bottom);
            // Panels are tested in a fixed order, the same one the other seek listeners use, and
            // the first visible panel wins.
            if (Three.this.firstLayout.getVisibility() == View.VISIBLE) {
                Three.this.firstCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.firstCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.firstCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.cropPanel.getVisibility() == View.VISIBLE) {
                Three.this.optionFourCard.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.optionFiveCard.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardOverlay.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.fifthLayout.getVisibility() == View.VISIBLE) {
                // this layout holds plain LinearLayouts, no cards to round
            } else if (Three.this.borderLayout.getVisibility() == View.VISIBLE) {
                Three.this.cardB.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardC.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardD.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.patternPanel.getVisibility() == View.VISIBLE) {
                Three.this.cardE.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardF.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardG.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.gradientPanel.getVisibility() == View.VISIBLE) {
                Three.this.cardH.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardI.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardJ.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.texturePanel.getVisibility() == View.VISIBLE) {
                Three.this.cardK.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardM.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardN.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.frameLayout.getVisibility() == View.VISIBLE) {
                Three.this.cardO.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardP.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardQ.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.overlayPanel.getVisibility() == View.VISIBLE) {
                Three.this.cardR.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardS.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardT.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.fourthLayout.getVisibility() == View.VISIBLE) {
                Three.this.cardU.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardV.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardX.setRadius(Three.this.sizeSeekBar.getProgress());
            }

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar mseekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Insets the visible panel itself: progress p gives margins of 2p pixels on every side, so p =
     * 7 gives 14. The panel receives a fresh RelativeLayout.LayoutParams of MATCH_PARENT by
     * MATCH_PARENT, so its parent must be a RelativeLayout, and these params carry no layout rules
     * of their own.
     */
    final class FrameMarginSeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar seekBar, final int progressValue, boolean fromUser) {
            int left = Three.this.cornerSeekBar.getProgress() * 2;
            int top = Three.this.cornerSeekBar.getProgress() * 2;
            int right = Three.this.cornerSeekBar.getProgress() * 2;
            int bottom = Three.this.cornerSeekBar.getProgress() * 2;
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            l.setMargins(left / 3, top / 3, right / 3, bottom / 3);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
            lp.setMargins(left, top, right, bottom);
            FrameLayout.LayoutParams lpf = new FrameLayout.LayoutParams(-1, -1);
            lpf.setMargins(left, top, right, bottom);
            if (Three.this.firstLayout.getVisibility() == View.VISIBLE) {
                Three.this.firstLayout.setLayoutParams(lp);
            } else if (Three.this.cropPanel.getVisibility() == View.VISIBLE) {
                Three.this.cropPanel.setLayoutParams(lp);
            } else if (Three.this.fifthLayout.getVisibility() == View.VISIBLE) {
                Three.this.fifthLayout.setLayoutParams(lp);
            } else if (Three.this.borderLayout.getVisibility() == View.VISIBLE) {
                Three.this.borderLayout.setLayoutParams(lp);
            } else if (Three.this.patternPanel.getVisibility() == View.VISIBLE) {
                Three.this.patternPanel.setLayoutParams(lp);
            } else if (Three.this.gradientPanel.getVisibility() == View.VISIBLE) {
                Three.this.gradientPanel.setLayoutParams(lp);
            } else if (Three.this.texturePanel.getVisibility() == View.VISIBLE) {
                Three.this.texturePanel.setLayoutParams(lp);
            } else if (Three.this.frameLayout.getVisibility() == View.VISIBLE) {
                Three.this.frameLayout.setLayoutParams(lp);
            } else if (Three.this.overlayPanel.getVisibility() == View.VISIBLE) {
                Three.this.overlayPanel.setLayoutParams(lp);
            } else if (Three.this.fourthLayout.getVisibility() == View.VISIBLE) {
                Three.this.fourthLayout.setLayoutParams(lp);
            }

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Opens an image chooser once permissions pass. The result returns to onActivityResult with
     * request code 1 and goes into whichever slot selectedOption names at that moment.
     */
    final class PickImageClick implements View.OnClickListener {

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Marks filterTabA and clears the other four slot-tool highlights.
            Three.this.filterTabA.setBackgroundResource(R.drawable.linerborder);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            // Without permission, the request is made and this tap ends; a later tap opens the
            // chooser.
            if (!Three.hasPickerPermissions(Three.this)) {
                Three.requestStorageAndCameraPermissions(Three.this);
            } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(Three.this, "android.permission.CAMERA") != 0 && ContextCompat.checkSelfPermission(Three.this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions(Three.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
            } else {
                Three.this.getTempImageUri();
                ArrayList pickIntents = new ArrayList();
                PackageManager packageManager = Three.this.getPackageManager();
                Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
                galleryIntent.setType("image/*");
                Iterator iterator = packageManager.queryIntentActivities(galleryIntent, 0).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
                    Intent handlerIntent = new Intent(galleryIntent);
                    handlerIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                    handlerIntent.setPackage(resolveInfo.activityInfo.packageName);

                    pickIntents.add(handlerIntent);
                }
                // With no handler listed, the plain chooser is shown instead.
                if (pickIntents.isEmpty()) {
                    Three.this.startActivityForResult(Intent.createChooser(galleryIntent, "Select Source"), 1);
                    return;
                }
                // The last handler becomes the main intent, unless the system documents UI is
                // among them, in which case that one does. The main intent is removed and the rest
                // become initial intents. With [A, B, DocumentsActivity] the chooser opens on
                // DocumentsActivity with A and B as extras; with [A, B], B is main and A is extra.
                Intent mainIntent = (Intent) pickIntents.get(pickIntents.size() - 1);
                Iterator candidates = pickIntents.iterator();
                while (true) {
                    if (!candidates.hasNext()) {
                        break;
                    }
                    Intent candidate = (Intent) candidates.next();
                    // getComponent is set on every entry by the loop above, so it is not null
                    // here.
                    if (candidate.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                        mainIntent = candidate;
                        break;
                    }
                }
                pickIntents.remove(mainIntent);
                Intent chooser = Intent.createChooser(mainIntent, "Select Source");
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) pickIntents.toArray(new Parcelable[pickIntents.size()]));

                Three.this.startActivityForResult(chooser, 1);
            }
        }
    }

    /**
     * Blurs the chosen background by the bar's progress and shows the result on previewImage. Each
     * change starts again from EditorState.backgroundDrawable, so blurs do not stack: moving from
     * 10 to 4 gives a radius-4 blur of the original.
     */
    final class OpacitySeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar mseekBar, int progressValue, boolean fromUser) {
            // Only backgroundDrawable is checked for null. previewImage must already be set, or the
            // background call fails.
            if (EditorState.backgroundDrawable != null) {
                Bitmap prevImageView = EditorState.backgroundDrawable.getBitmap();
                // On API 18 and up the RenderScript blur is tried first; below that only
                // fastBlurBitmap runs.
                if (Build.VERSION.SDK_INT >= 18) {
                    try {
                        Three.this.filteredBitmap = Three.this.blurBitmap(prevImageView, Three.this.opacitySeek.getProgress());
                    } catch (RuntimeException e) {
                        // Without a RenderScript context the box blur is used instead.
                        Three.this.filteredBitmap = Three.fastBlurBitmap(prevImageView, Three.this.opacitySeek.getProgress());
                    }
                } else {
                    Three.this.filteredBitmap = Three.fastBlurBitmap(prevImageView, Three.this.opacitySeek.getProgress());
                }
                Bitmap createBitmap = Bitmap.createBitmap(Three.this.filteredBitmap, 0, 0, Three.this.filteredBitmap.getWidth(), Three.this.filteredBitmap.getHeight(), new Matrix(), true);

                BitmapDrawable drawable = new BitmapDrawable(createBitmap);
                // The blurred drawable is applied only on API 16 and up, the same guard
                // applyBackground uses.
                if (Build.VERSION.SDK_INT >= 16) {
                    Three.previewImage.setBackground(drawable);
                }
            }
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Shows firstLayout, the panel of slots 1 to 3, hides the other nine, and marks the effect
     * icon with R.drawable.linerborder.
     */
    final class EffectButtonClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Three.this.scrollTarget = Three.this.effectButton.getLeft() - (Three.this.frameScroll.getWidth() / 2) + (Three.this.effectButton.getWidth() / 2);
            Three.this.frameScroll.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.marginSeek.setProgress(0);
            Three.this.sizeSeekBar.setProgress(0);
            Three.this.opacitySeek.setProgress(1);
            Three.this.cornerSeekBar.setProgress(0);
            Three.this.effectButton.setBackgroundResource(R.drawable.linerborder);
            Three.this.cropButton.setBackgroundResource(0);
            Three.this.fifthIcon.setBackgroundResource(0);
            Three.this.borderIcon.setBackgroundResource(0);
            Three.this.patternIcon.setBackgroundResource(0);
            Three.this.gradientIcon.setBackgroundResource(0);
            Three.this.textureIcon.setBackgroundResource(0);
            Three.this.frameIcon.setBackgroundResource(0);
            Three.this.overlayIcon.setBackgroundResource(0);
            Three.this.filterButton.setBackgroundResource(0);
            Three.this.firstLayout.setVisibility(View.VISIBLE);
            Three.this.cropPanel.setVisibility(View.GONE);
            Three.this.fifthLayout.setVisibility(View.GONE);
            Three.this.borderLayout.setVisibility(View.GONE);
            Three.this.patternPanel.setVisibility(View.GONE);
            Three.this.gradientPanel.setVisibility(View.GONE);
            Three.this.texturePanel.setVisibility(View.GONE);
            Three.this.frameLayout.setVisibility(View.GONE);
            Three.this.overlayPanel.setVisibility(View.GONE);
            Three.this.fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows cropPanel, whose cards optionFourCard, optionFiveCard and cardOverlay belong to slots
     * 4 to 6.
     */
    final class CropButtonClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Three.this.scrollTarget = Three.this.cropButton.getLeft() - (Three.this.frameScroll.getWidth() / 2) + (Three.this.cropButton.getWidth() / 2);
            Three.this.frameScroll.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.marginSeek.setProgress(0);
            Three.this.sizeSeekBar.setProgress(0);
            Three.this.opacitySeek.setProgress(1);
            Three.this.cornerSeekBar.setProgress(0);
            Three.this.cropButton.setBackgroundResource(R.drawable.linerborder);
            Three.this.effectButton.setBackgroundResource(0);
            Three.this.fifthIcon.setBackgroundResource(0);
            Three.this.borderIcon.setBackgroundResource(0);
            Three.this.patternIcon.setBackgroundResource(0);
            Three.this.gradientIcon.setBackgroundResource(0);
            Three.this.textureIcon.setBackgroundResource(0);
            Three.this.frameIcon.setBackgroundResource(0);
            Three.this.overlayIcon.setBackgroundResource(0);
            Three.this.filterButton.setBackgroundResource(0);
            Three.this.firstLayout.setVisibility(View.GONE);
            // Same steps as the effect tab, but this shows cropPanel and highlights cropButton.
            Three.this.cropPanel.setVisibility(View.VISIBLE);
            Three.this.fifthLayout.setVisibility(View.GONE);
            Three.this.borderLayout.setVisibility(View.GONE);
            Three.this.patternPanel.setVisibility(View.GONE);
            Three.this.gradientPanel.setVisibility(View.GONE);
            Three.this.texturePanel.setVisibility(View.GONE);
            Three.this.frameLayout.setVisibility(View.GONE);
            Three.this.overlayPanel.setVisibility(View.GONE);
            Three.this.fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 1, which starts with bitmaps index 0, highlights firstCardOne in firstLayout's
     * group, and otherwise runs the same steps as the other slot listeners.
     */
    final class ResetToolsClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Three.this.selectedOption = 1;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.firstCardOne.setForeground(Three.this.getDrawable(2131230872));
                Three.this.firstCardTwo.setForeground(null);
                Three.this.firstCardThree.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            System.out.println("changeval" + Three.this.selectedOption);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Besides scrolling, this resets EditorState.collageType to 0 before the save prompt is
     * decided.
     */
    final class FilterPanelClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Three.this.scrollTarget = Three.this.filterPanel.getLeft() - (Three.this.optionScroller.getWidth() / 2) + (Three.this.filterPanel.getWidth() / 2);
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            EditorState.collageType = 0;
            // The save dialog opens only while hasChanges is false. When it is true, the click
            // just scrolls and resets collageType.
            if (!Three.this.hasChanges) {
                // The prompt's buttons work as follows. R.id.cancel saves the canvas, clears
                // EditorState.tempBitmap and closes the screen. R.id.yes sets hasChanges to false
                // and closes without saving. R.id.no only closes the prompt.
                final Dialog dialog1 = new Dialog(Three.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.dialog2);
                TextView textView = (TextView) dialog1.findViewById(R.id.tv);

                textView.setText("Do you want to save this file?");
                textView.setGravity(17);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button button = (Button) dialog1.findViewById(R.id.yes);
                Button button2 = (Button) dialog1.findViewById(R.id.no);
                ((Button) dialog1.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view22) {
                        // Saving comes before finish, while the canvas is still laid out for its
                        // drawing cache to be read.
                        Three.this.saveCanvasImage();
                        EditorState.tempBitmap = null;
                        dialog1.cancel();
                        Three.this.finish();
                    }
                });
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view22) {
                        Three.this.hasChanges = false;
                        Three.this.finish();
                        dialog1.cancel();
                    }
                });
                button2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view22) {
                        dialog1.cancel();
                    }
                });
                dialog1.show();
            }
        }
    }

    /**
     * Sets margins of 2p pixels on every side of the visible panel's three cards, or of its three
     * rows for fifthLayout, with p never below 2. Progress 5 gives 10-pixel margins; progress 0 or
     * 1 is pushed up to 2, giving 4.
     */
    final class MarginSeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar mseekBar, final int progressValue, boolean fromUser) {
            // setProgress(2) re-enters this listener with 2 before the outer call goes on, so the
            // margin work runs twice for one change. Both runs read the bar's current value, 2.
            if (Three.this.marginSeek.getProgress() < 2) {
                Three.this.marginSeek.setProgress(2);
            }
            int left = Three.this.marginSeek.getProgress() * 2;
            int top = Three.this.marginSeek.getProgress() * 2;
            int right = Three.this.marginSeek.getProgress() * 2;
            int bottom = Three.this.marginSeek.getProgress() * 2;
            // All three targets receive this same LinearLayout.LayoutParams instance, with weight
            // 1, so their parents must be LinearLayouts.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            layoutParams.setMargins(left, top, right, bottom);
            RelativeLayout.LayoutParams lph = new RelativeLayout.LayoutParams(-1, -1);
            lph.setMargins(left / 2, top / 2, right / 2, bottom / 2);
            FrameLayout.LayoutParams rlho = new FrameLayout.LayoutParams(-1, -1, 1);
            rlho.setMargins(left, top, right, bottom);
            if (Three.this.firstLayout.getVisibility() == View.VISIBLE) {
                Three.this.firstCardOne.setLayoutParams(layoutParams);
                Three.this.firstCardTwo.setLayoutParams(layoutParams);
                Three.this.firstCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.cropPanel.getVisibility() == View.VISIBLE) {
                Three.this.optionFourCard.setLayoutParams(layoutParams);
                Three.this.optionFiveCard.setLayoutParams(layoutParams);
                Three.this.cardOverlay.setLayoutParams(layoutParams);
            } else if (Three.this.fifthLayout.getVisibility() == View.VISIBLE) {
                Three.this.slotRowJ.setLayoutParams(layoutParams);
                Three.this.slotRowK.setLayoutParams(layoutParams);
                Three.this.slotRowL.setLayoutParams(layoutParams);
            } else if (Three.this.borderLayout.getVisibility() == View.VISIBLE) {
                Three.this.cardB.setLayoutParams(layoutParams);
                Three.this.cardC.setLayoutParams(layoutParams);
                Three.this.cardD.setLayoutParams(layoutParams);
            } else if (Three.this.patternPanel.getVisibility() == View.VISIBLE) {
                Three.this.cardE.setLayoutParams(layoutParams);
                Three.this.cardF.setLayoutParams(layoutParams);
                Three.this.cardG.setLayoutParams(layoutParams);
            } else if (Three.this.gradientPanel.getVisibility() == View.VISIBLE) {
                Three.this.cardH.setLayoutParams(layoutParams);
                Three.this.cardI.setLayoutParams(layoutParams);
                Three.this.cardJ.setLayoutParams(layoutParams);
            } else if (Three.this.texturePanel.getVisibility() == View.VISIBLE) {
                Three.this.cardK.setLayoutParams(layoutParams);
                Three.this.cardM.setLayoutParams(layoutParams);
                Three.this.cardN.setLayoutParams(layoutParams);
            } else if (Three.this.frameLayout.getVisibility() == View.VISIBLE) {
                Three.this.cardO.setLayoutParams(layoutParams);
                Three.this.cardP.setLayoutParams(layoutParams);
                Three.this.cardQ.setLayoutParams(layoutParams);
            } else if (Three.this.overlayPanel.getVisibility() == View.VISIBLE) {
                Three.this.cardR.setLayoutParams(layoutParams);
                Three.this.cardS.setLayoutParams(layoutParams);
                Three.this.cardT.setLayoutParams(layoutParams);
            } else if (Three.this.fourthLayout.getVisibility() == View.VISIBLE) {
                Three.this.cardU.setLayoutParams(layoutParams);
                Three.this.cardV.setLayoutParams(layoutParams);
                Three.this.cardX.setLayoutParams(layoutParams);
            }

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Enlarges the chosen slot by adding 1 to both scale factors on each tap: 1 becomes 2, then 3.
     * Scaling is about the view's pivot, its centre by default, and the view's layout bounds stay
     * the same.
     */
    final class ScaleUpClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {

            // Marks the scale-up tool and clears the other four slot-tool highlights before
            // acting.
            layoutW.setBackgroundResource(2131230903);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);

            // The chain covers selectedOption 1 to 30, with 23 meaning overlayImage; at 0 only the
            // highlight changes.
            if (selectedOption == 1) {
                float scaleX = frameImage1.getScaleX();
                float scaleY = frameImage1.getScaleY();
                frameImage1.setScaleX(scaleX + 1);
                frameImage1.setScaleY(scaleY + 1);
            } else if (selectedOption == 2) {
                float scaleX = frameImage2.getScaleX();
                float scaleY = frameImage2.getScaleY();
                frameImage2.setScaleX(scaleX + 1);
                frameImage2.setScaleY(scaleY + 1);
            } else if (selectedOption == 3) {
                float scaleX = frameImage3.getScaleX();
                float scaleY = frameImage3.getScaleY();
                frameImage3.setScaleX(scaleX + 1);
                frameImage3.setScaleY(scaleY + 1);
            } else if (selectedOption == 4) {
                float scaleX = frameImage4.getScaleX();
                float scaleY = frameImage4.getScaleY();
                frameImage4.setScaleX(scaleX + 1);
                frameImage4.setScaleY(scaleY + 1);
            } else if (selectedOption == 5) {
                float scaleX = frameImage5.getScaleX();
                float scaleY = frameImage5.getScaleY();
                frameImage5.setScaleX(scaleX + 1);
                frameImage5.setScaleY(scaleY + 1);
            } else if (selectedOption == 6) {
                float scaleX = frameImage6.getScaleX();
                float scaleY = frameImage6.getScaleY();
                frameImage6.setScaleX(scaleX + 1);
                frameImage6.setScaleY(scaleY + 1);
            } else if (selectedOption == 7) {
                float scaleX = frameImage7.getScaleX();
                float scaleY = frameImage7.getScaleY();
                frameImage7.setScaleX(scaleX + 1);
                frameImage7.setScaleY(scaleY + 1);
            } else if (selectedOption == 8) {
                float scaleX = frameImage8.getScaleX();
                float scaleY = frameImage8.getScaleY();
                frameImage8.setScaleX(scaleX + 1);
                frameImage8.setScaleY(scaleY + 1);
            } else if (selectedOption == 9) {
                float scaleX = frameImage9.getScaleX();
                float scaleY = frameImage9.getScaleY();
                frameImage9.setScaleX(scaleX + 1);
                frameImage9.setScaleY(scaleY + 1);
            } else if (selectedOption == 10) {
                float scaleX = frameImage10.getScaleX();
                float scaleY = frameImage10.getScaleY();
                frameImage10.setScaleX(scaleX + 1);
                frameImage10.setScaleY(scaleY + 1);
            } else if (selectedOption == 11) {
                float scaleX = frameImage11.getScaleX();
                float scaleY = frameImage11.getScaleY();
                frameImage11.setScaleX(scaleX + 1);
                frameImage11.setScaleY(scaleY + 1);
            } else if (selectedOption == 12) {
                float scaleX = frameImage12.getScaleX();
                float scaleY = frameImage12.getScaleY();
                frameImage12.setScaleX(scaleX + 1);
                frameImage12.setScaleY(scaleY + 1);
            } else if (selectedOption == 13) {
                float scaleX = frameImage13.getScaleX();
                float scaleY = frameImage13.getScaleY();
                frameImage13.setScaleX(scaleX + 1);
                frameImage13.setScaleY(scaleY + 1);
            } else if (selectedOption == 14) {
                float scaleX = frameImage14.getScaleX();
                float scaleY = frameImage14.getScaleY();
                frameImage14.setScaleX(scaleX + 1);
                frameImage14.setScaleY(scaleY + 1);
            } else if (selectedOption == 15) {
                float scaleX = frameImage15.getScaleX();
                float scaleY = frameImage15.getScaleY();
                frameImage15.setScaleX(scaleX + 1);
                frameImage15.setScaleY(scaleY + 1);
            } else if (selectedOption == 16) {
                float scaleX = frameImage16.getScaleX();
                float scaleY = frameImage16.getScaleY();
                frameImage16.setScaleX(scaleX + 1);
                frameImage16.setScaleY(scaleY + 1);
            } else if (selectedOption == 17) {
                float scaleX = frameImage17.getScaleX();
                float scaleY = frameImage17.getScaleY();
                frameImage17.setScaleX(scaleX + 1);
                frameImage17.setScaleY(scaleY + 1);
            } else if (selectedOption == 18) {
                float scaleX = frameImage18.getScaleX();
                float scaleY = frameImage18.getScaleY();
                frameImage18.setScaleX(scaleX + 1);
                frameImage18.setScaleY(scaleY + 1);
            } else if (selectedOption == 19) {
                float scaleX = frameImage19.getScaleX();
                float scaleY = frameImage19.getScaleY();
                frameImage19.setScaleX(scaleX + 1);
                frameImage19.setScaleY(scaleY + 1);
            } else if (selectedOption == 20) {
                float scaleX = frameImage20.getScaleX();
                float scaleY = frameImage20.getScaleY();
                frameImage20.setScaleX(scaleX + 1);
                frameImage20.setScaleY(scaleY + 1);
            } else if (selectedOption == 21) {
                float scaleX = frameImage21.getScaleX();
                float scaleY = frameImage21.getScaleY();
                frameImage21.setScaleX(scaleX + 1);
                frameImage21.setScaleY(scaleY + 1);
            } else if (selectedOption == 22) {
                float scaleX = frameImage22.getScaleX();
                float scaleY = frameImage22.getScaleY();
                frameImage22.setScaleX(scaleX + 1);
                frameImage22.setScaleY(scaleY + 1);
            } else if (selectedOption == 23) {
                float scaleX = overlayImage.getScaleX();
                float scaleY = overlayImage.getScaleY();
                overlayImage.setScaleX(scaleX + 1);
                overlayImage.setScaleY(scaleY + 1);
            } else if (selectedOption == 24) {
                float scaleX = frameImage24.getScaleX();
                float scaleY = frameImage24.getScaleY();
                frameImage24.setScaleX(scaleX + 1);
                frameImage24.setScaleY(scaleY + 1);
            } else if (selectedOption == 25) {
                float scaleX = frameImage25.getScaleX();
                float scaleY = frameImage25.getScaleY();
                frameImage25.setScaleX(scaleX + 1);
                frameImage25.setScaleY(scaleY + 1);
            } else if (selectedOption == 26) {
                float scaleX = frameImage26.getScaleX();
                float scaleY = frameImage26.getScaleY();
                frameImage26.setScaleX(scaleX + 1);
                frameImage26.setScaleY(scaleY + 1);
            } else if (selectedOption == 27) {
                float scaleX = frameImage27.getScaleX();
                float scaleY = frameImage27.getScaleY();
                frameImage27.setScaleX(scaleX + 1);
                frameImage27.setScaleY(scaleY + 1);
            } else if (selectedOption == 28) {
                float scaleX = frameImage28.getScaleX();
                float scaleY = frameImage28.getScaleY();
                frameImage28.setScaleX(scaleX + 1);
                frameImage28.setScaleY(scaleY + 1);
            } else if (selectedOption == 29) {
                float scaleX = frameImage29.getScaleX();
                float scaleY = frameImage29.getScaleY();
                frameImage29.setScaleX(scaleX + 1);
                frameImage29.setScaleY(scaleY + 1);
            } else if (selectedOption == 30) {
                float scaleX = frameImage30.getScaleX();
                float scaleY = frameImage30.getScaleY();
                frameImage30.setScaleX(scaleX + 1);
                frameImage30.setScaleY(scaleY + 1);
            }
        }
    }

    /**
     * Shrinks the chosen slot by 1 per tap: from 3.0, taps give 2.0, then 1.0, and it stays there.
     * A scale below 1 set some other way, such as 0.5, jumps to 1 on the next tap, since max(1,
     * -0.5) is 1.
     */
    final class ScaleDownClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {

            // Marks the scale-down tool and clears the other four slot-tool highlights.
            eighteenthRow.setBackgroundResource(2131230903);
            layoutW.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);

            if (selectedOption == 1) {
                float scaleX = frameImage1.getScaleX();
                float scaleY = frameImage1.getScaleY();
                // The scale stops at 1.0, as Five's does. A down tap after an up tap returns to
                // the earlier scale, since both steps are 1.
                frameImage1.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage1.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 2) {
                float scaleX = frameImage2.getScaleX();
                float scaleY = frameImage2.getScaleY();
                frameImage2.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage2.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 3) {
                float scaleX = frameImage3.getScaleX();
                float scaleY = frameImage3.getScaleY();
                frameImage3.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage3.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 4) {
                float scaleX = frameImage4.getScaleX();
                float scaleY = frameImage4.getScaleY();
                frameImage4.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage4.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 5) {
                float scaleX = frameImage5.getScaleX();
                float scaleY = frameImage5.getScaleY();
                frameImage5.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage5.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 6) {
                float scaleX = frameImage6.getScaleX();
                float scaleY = frameImage6.getScaleY();
                frameImage6.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage6.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 7) {
                float scaleX = frameImage7.getScaleX();
                float scaleY = frameImage7.getScaleY();
                frameImage7.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage7.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 8) {
                float scaleX = frameImage8.getScaleX();
                float scaleY = frameImage8.getScaleY();
                frameImage8.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage8.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 9) {
                float scaleX = frameImage9.getScaleX();
                float scaleY = frameImage9.getScaleY();
                frameImage9.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage9.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 10) {
                float scaleX = frameImage10.getScaleX();
                float scaleY = frameImage10.getScaleY();
                frameImage10.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage10.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 11) {
                float scaleX = frameImage11.getScaleX();
                float scaleY = frameImage11.getScaleY();
                frameImage11.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage11.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 12) {
                float scaleX = frameImage12.getScaleX();
                float scaleY = frameImage12.getScaleY();
                frameImage12.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage12.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 13) {
                float scaleX = frameImage13.getScaleX();
                float scaleY = frameImage13.getScaleY();
                frameImage13.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage13.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 14) {
                float scaleX = frameImage14.getScaleX();
                float scaleY = frameImage14.getScaleY();
                frameImage14.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage14.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 15) {
                float scaleX = frameImage15.getScaleX();
                float scaleY = frameImage15.getScaleY();
                frameImage15.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage15.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 16) {
                float scaleX = frameImage16.getScaleX();
                float scaleY = frameImage16.getScaleY();
                frameImage16.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage16.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 17) {
                float scaleX = frameImage17.getScaleX();
                float scaleY = frameImage17.getScaleY();
                frameImage17.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage17.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 18) {
                float scaleX = frameImage18.getScaleX();
                float scaleY = frameImage18.getScaleY();
                frameImage18.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage18.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 19) {
                float scaleX = frameImage19.getScaleX();
                float scaleY = frameImage19.getScaleY();
                frameImage19.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage19.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 20) {
                float scaleX = frameImage20.getScaleX();
                float scaleY = frameImage20.getScaleY();
                frameImage20.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage20.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 21) {
                float scaleX = frameImage21.getScaleX();
                float scaleY = frameImage21.getScaleY();
                frameImage21.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage21.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 22) {
                float scaleX = frameImage22.getScaleX();
                float scaleY = frameImage22.getScaleY();
                frameImage22.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage22.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 23) {
                float scaleX = overlayImage.getScaleX();
                float scaleY = overlayImage.getScaleY();
                overlayImage.setScaleX(Math.max(1.0f, scaleX - 1));
                overlayImage.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 24) {
                float scaleX = frameImage24.getScaleX();
                float scaleY = frameImage24.getScaleY();
                frameImage24.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage24.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 25) {
                float scaleX = frameImage25.getScaleX();
                float scaleY = frameImage25.getScaleY();
                frameImage25.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage25.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 26) {
                float scaleX = frameImage26.getScaleX();
                float scaleY = frameImage26.getScaleY();
                frameImage26.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage26.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 27) {
                float scaleX = frameImage27.getScaleX();
                float scaleY = frameImage27.getScaleY();
                frameImage27.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage27.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 28) {
                float scaleX = frameImage28.getScaleX();
                float scaleY = frameImage28.getScaleY();
                frameImage28.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage28.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 29) {
                float scaleX = frameImage29.getScaleX();
                float scaleY = frameImage29.getScaleY();
                frameImage29.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage29.setScaleY(Math.max(1.0f, scaleY - 1));
            } else if (selectedOption == 30) {
                float scaleX = frameImage30.getScaleX();
                float scaleY = frameImage30.getScaleY();
                frameImage30.setScaleX(Math.max(1.0f, scaleX - 1));
                frameImage30.setScaleY(Math.max(1.0f, scaleY - 1));
            }
        }
    }

    /**
     * Rotates the chosen slot's picture 90 degrees clockwise by replacing its bitmap, so 300x200
     * becomes 200x300 and four taps return to the start. Only this slot changes, even when other
     * slots showed the same source Bitmap.
     */
    final class ApplyFilterAClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Marks the rotate tool and clears the other four slot-tool highlights.
            eighthRow.setBackgroundResource(2131230903);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            // The slot's drawable must be a BitmapDrawable: another drawable type makes the cast
            // throw ClassCastException, and a slot with no drawable throws NullPointerException.
            if (selectedOption == 1) { frameImage1.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage1.getDrawable()).getBitmap())); }
            else if (selectedOption == 2) { frameImage2.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage2.getDrawable()).getBitmap())); }
            else if (selectedOption == 3) { frameImage3.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage3.getDrawable()).getBitmap())); }
            else if (selectedOption == 4) { frameImage4.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage4.getDrawable()).getBitmap())); }
            else if (selectedOption == 5) { frameImage5.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage5.getDrawable()).getBitmap())); }
            else if (selectedOption == 6) { frameImage6.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage6.getDrawable()).getBitmap())); }
            else if (selectedOption == 7) { frameImage7.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage7.getDrawable()).getBitmap())); }
            else if (selectedOption == 8) { frameImage8.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage8.getDrawable()).getBitmap())); }
            else if (selectedOption == 9) { frameImage9.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage9.getDrawable()).getBitmap())); }
            else if (selectedOption == 10) { frameImage10.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage10.getDrawable()).getBitmap())); }
            else if (selectedOption == 11) { frameImage11.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage11.getDrawable()).getBitmap())); }
            else if (selectedOption == 12) { frameImage12.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage12.getDrawable()).getBitmap())); }
            else if (selectedOption == 13) { frameImage13.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage13.getDrawable()).getBitmap())); }
            else if (selectedOption == 14) { frameImage14.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage14.getDrawable()).getBitmap())); }
            else if (selectedOption == 15) { frameImage15.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage15.getDrawable()).getBitmap())); }
            else if (selectedOption == 16) { frameImage16.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage16.getDrawable()).getBitmap())); }
            else if (selectedOption == 17) { frameImage17.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage17.getDrawable()).getBitmap())); }
            else if (selectedOption == 18) { frameImage18.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage18.getDrawable()).getBitmap())); }
            else if (selectedOption == 19) { frameImage19.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage19.getDrawable()).getBitmap())); }
            else if (selectedOption == 20) { frameImage20.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage20.getDrawable()).getBitmap())); }
            else if (selectedOption == 21) { frameImage21.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage21.getDrawable()).getBitmap())); }
            else if (selectedOption == 22) { frameImage22.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage22.getDrawable()).getBitmap())); }
            else if (selectedOption == 23) { overlayImage.setImageBitmap(rotateBitmap(((BitmapDrawable) overlayImage.getDrawable()).getBitmap())); }
            else if (selectedOption == 24) { frameImage24.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage24.getDrawable()).getBitmap())); }
            else if (selectedOption == 25) { frameImage25.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage25.getDrawable()).getBitmap())); }
            else if (selectedOption == 26) { frameImage26.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage26.getDrawable()).getBitmap())); }
            else if (selectedOption == 27) { frameImage27.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage27.getDrawable()).getBitmap())); }
            else if (selectedOption == 28) { frameImage28.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage28.getDrawable()).getBitmap())); }
            else if (selectedOption == 29) { frameImage29.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage29.getDrawable()).getBitmap())); }
            else if (selectedOption == 30) { frameImage30.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage30.getDrawable()).getBitmap())); }
        }
    }

    /**
     * Mirrors the chosen slot's picture left to right, and a second tap restores it. It uses the
     * same slot chain and the same BitmapDrawable requirement as rotation.
     */
    final class ApplyFilterBClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Marks the mirror tool and clears the other four slot-tool highlights.
            filterTabB.setBackgroundResource(2131230903);
            eighteenthRow.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            if (selectedOption == 1) { frameImage1.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage1.getDrawable()).getBitmap())); }
            else if (selectedOption == 2) { frameImage2.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage2.getDrawable()).getBitmap())); }
            else if (selectedOption == 3) { frameImage3.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage3.getDrawable()).getBitmap())); }
            else if (selectedOption == 4) { frameImage4.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage4.getDrawable()).getBitmap())); }
            else if (selectedOption == 5) { frameImage5.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage5.getDrawable()).getBitmap())); }
            else if (selectedOption == 6) { frameImage6.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage6.getDrawable()).getBitmap())); }
            else if (selectedOption == 7) { frameImage7.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage7.getDrawable()).getBitmap())); }
            else if (selectedOption == 8) { frameImage8.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage8.getDrawable()).getBitmap())); }
            else if (selectedOption == 9) { frameImage9.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage9.getDrawable()).getBitmap())); }
            else if (selectedOption == 10) { frameImage10.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage10.getDrawable()).getBitmap())); }
            else if (selectedOption == 11) { frameImage11.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage11.getDrawable()).getBitmap())); }
            else if (selectedOption == 12) { frameImage12.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage12.getDrawable()).getBitmap())); }
            else if (selectedOption == 13) { frameImage13.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage13.getDrawable()).getBitmap())); }
            else if (selectedOption == 14) { frameImage14.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage14.getDrawable()).getBitmap())); }
            else if (selectedOption == 15) { frameImage15.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage15.getDrawable()).getBitmap())); }
            else if (selectedOption == 16) { frameImage16.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage16.getDrawable()).getBitmap())); }
            else if (selectedOption == 17) { frameImage17.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage17.getDrawable()).getBitmap())); }
            else if (selectedOption == 18) { frameImage18.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage18.getDrawable()).getBitmap())); }
            else if (selectedOption == 19) { frameImage19.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage19.getDrawable()).getBitmap())); }
            else if (selectedOption == 20) { frameImage20.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage20.getDrawable()).getBitmap())); }
            else if (selectedOption == 21) { frameImage21.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage21.getDrawable()).getBitmap())); }
            else if (selectedOption == 22) { frameImage22.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage22.getDrawable()).getBitmap())); }
            else if (selectedOption == 23) { overlayImage.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) overlayImage.getDrawable()).getBitmap())); }
            else if (selectedOption == 24) { frameImage24.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage24.getDrawable()).getBitmap())); }
            else if (selectedOption == 25) { frameImage25.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage25.getDrawable()).getBitmap())); }
            else if (selectedOption == 26) { frameImage26.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage26.getDrawable()).getBitmap())); }
            else if (selectedOption == 27) { frameImage27.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage27.getDrawable()).getBitmap())); }
            else if (selectedOption == 28) { frameImage28.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage28.getDrawable()).getBitmap())); }
            else if (selectedOption == 29) { frameImage29.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage29.getDrawable()).getBitmap())); }
            else if (selectedOption == 30) { frameImage30.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage30.getDrawable()).getBitmap())); }
        }
    }

    /**
     * Save tab: writes the canvas to a JPEG and then keeps a copy of the canvas in
     * EditorState.canvasSnapshot. When no valid interstitial is ready, the same steps run at once
     * in the else branch.
     */
    final class FrameTabOClick implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            // With an interstitial loaded, the save tab is applied once the ad is dismissed
            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                try {
                    // The inner check repeats the outer one inside try, so a failing show is only
                    // printed.
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listener is attached right after show; dismissal comes later, from the user,
                // so the listener is in place by then.
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public final void onInterstitialDismissed(Ad ad) {

                        scrollTarget = (contentLayout.getLeft() - optionScroller.getWidth() / 2) + contentLayout.getWidth() / 2;
                        optionScroller.smoothScrollTo(scrollTarget, 0);
                        firstTabPanel.setBackgroundResource(0);
                        centerTabPanel.setBackgroundResource(0);
                        backgroundTab.setBackgroundResource(0);
                        colorTab.setBackgroundResource(0);
                        firstTabPanelT.setBackgroundResource(0);
                        fifteenthRow.setBackgroundResource(0);
                        layoutV.setBackgroundResource(0);
                        contentLayout.setBackgroundResource(2131230903);
                        // saveCanvasImage may have switched the drawing cache off, so the cache is
                        // turned on and rebuilt here before the snapshot is taken.
                        saveCanvasImage();
                        canvasContainer.setDrawingCacheEnabled(true);
                        canvasContainer.buildDrawingCache();
                        Bitmap cached = canvasContainer.getDrawingCache();
                        EditorState.canvasSnapshot = Bitmap.createBitmap(cached, 0, 0, cached.getWidth(), cached.getHeight());
                        canvasContainer.destroyDrawingCache();
                    }

                    // An ad error runs no save for this tap.
                    @Override
                    public final void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public final void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public final void onAdClicked(Ad ad) {
                    }

                    @Override
                    public final void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public final void onInterstitialDisplayed(Ad ad) {
                    }
                });

            } else {

                // Same steps as the dismissal path, run immediately.
                scrollTarget = (contentLayout.getLeft() - optionScroller.getWidth() / 2) + contentLayout.getWidth() / 2;
                optionScroller.smoothScrollTo(scrollTarget, 0);
                firstTabPanel.setBackgroundResource(0);
                centerTabPanel.setBackgroundResource(0);
                backgroundTab.setBackgroundResource(0);
                colorTab.setBackgroundResource(0);
                firstTabPanelT.setBackgroundResource(0);
                fifteenthRow.setBackgroundResource(0);
                layoutV.setBackgroundResource(0);
                contentLayout.setBackgroundResource(2131230903);
                saveCanvasImage();
                canvasContainer.setDrawingCacheEnabled(true);
                canvasContainer.buildDrawingCache();
                Bitmap cached = canvasContainer.getDrawingCache();
                EditorState.canvasSnapshot = Bitmap.createBitmap(cached, 0, 0, cached.getWidth(), cached.getHeight());
                canvasContainer.destroyDrawingCache();
            }
        }
    }

    /**
     * Toggles extraOptionsPanel, which is the same view as frameScroll, and hides mainPanel,
     * hiddenPanelP and optionsPanelB. A second tap hides the strip again.
     */
    final class ShowFilterClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = (firstTabPanel.getLeft() - optionScroller.getWidth() / 2) + firstTabPanel.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);
            firstTabPanel.setBackgroundResource(2131230903);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            if (extraOptionsPanel.getVisibility() == View.VISIBLE) {
                extraOptionsPanel.setVisibility(View.GONE);
            } else {
                extraOptionsPanel.setVisibility(View.VISIBLE);
            }
            hiddenPanelP.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
            mainPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Colour tab: opens ColorPickerDialog2, starting from selectedColorIndex.
     */
    final class FrameTabGClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = (colorTab.getLeft() - optionScroller.getWidth() / 2) + colorTab.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(2131230903);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);
            new ColorPickerDialog2(Three.this, selectedColorIndex, new ColorPickListener()).dialog.show();
        }

        /**
         * onColorSelected receives an int that is used directly as a colour for previewImage's
         * background.
         */
        final class ColorPickListener implements ColorPickerDialog2.ColorPickerCallback {
            @Override
            public final void onCancel() {
                // Cancelling only shows a string resource as a toast; nothing else changes.
                Toast.makeText(Three.this, Three.this.getString(2131755054), Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onColorSelected(int index) {
                selectedIndex = index;
                // previewImage gets a fixed drawable as its image, with the picked colour behind
                // it.
                blendBitmap = BitmapFactory.decodeResource(getResources(), 2131231256);
                previewImage.setImageBitmap(blendBitmap);
                previewImage.setBackgroundColor(selectedIndex);
                // Clearing backgroundDrawable makes the background tab show "Add background
                // first." and stops OpacitySeek until a new background is picked.
                EditorState.backgroundDrawable = null;
            }
        }
    }

    /**
     * Background tab. It acts only once EditorState.backgroundDrawable exists, then centers the tab,
     * marks it, and toggles optionsPanelB while hiding the other panels.
     */
    final class BackgroundTabListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            if (EditorState.backgroundDrawable != null) {
                scrollTarget = backgroundTab.getLeft() - optionScroller.getWidth() / 2 + backgroundTab.getWidth() / 2;
                optionScroller.smoothScrollTo(scrollTarget, 0);
                firstTabPanel.setBackgroundResource(0);
                centerTabPanel.setBackgroundResource(0);
                backgroundTab.setBackgroundResource(2131230903);
                Three.this.colorTab.setBackgroundResource(0);
                Three.this.firstTabPanelT.setBackgroundResource(0);
                Three.this.fifteenthRow.setBackgroundResource(0);
                Three.this.layoutV.setBackgroundResource(0);
                Three.this.contentLayout.setBackgroundResource(0);
                if (optionsPanelB.getVisibility() == View.VISIBLE) {
                    optionsPanelB.setVisibility(View.GONE);
                } else {
                    optionsPanelB.setVisibility(View.VISIBLE);
                }
                Three.this.extraOptionsPanel.setVisibility(View.GONE);
                Three.this.hiddenPanelP.setVisibility(View.GONE);
                Three.this.mainPanel.setVisibility(View.GONE);
            } else {
                Toast.makeText(Three.this, "Add background first.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Toggles hiddenPanelP and hides the other three option panels, the same pattern as the
     * background tab but with no precondition.
     */
    final class FirstTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = firstTabPanelT.getLeft() - optionScroller.getWidth() / 2 + firstTabPanelT.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);

            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(2131230903);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            if (hiddenPanelP.getVisibility() == View.VISIBLE) {
                hiddenPanelP.setVisibility(View.GONE);
            } else {
                hiddenPanelP.setVisibility(View.VISIBLE);
            }
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
            Three.this.mainPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 23, overlayImage, which starts with bitmaps index 1, and highlights cardP among
     * frameLayout's cards cardO, cardP and cardQ.
     */
    final class FrameAClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 23;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardP.setForeground(getDrawable(2131230872));
                Three.this.cardO.setForeground(null);
                Three.this.cardQ.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 24, which starts with bitmaps index 2, and highlights cardQ in frameLayout's
     * group.
     */
    final class FrameBClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 24;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardQ.setForeground(getDrawable(2131230872));
                Three.this.cardP.setForeground(null);
                Three.this.cardO.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 25, which starts with bitmaps index 0, and highlights cardR among
     * overlayPanel's cards cardR, cardS and cardT.
     */
    final class FrameCClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 25;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardR.setForeground(getDrawable(2131230872));
                Three.this.cardS.setForeground(null);
                Three.this.cardT.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 26, which starts with bitmaps index 1, and highlights cardS in overlayPanel's
     * group.
     */
    final class FrameDClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 26;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardS.setForeground(getDrawable(2131230872));
                Three.this.cardR.setForeground(null);
                Three.this.cardT.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 27, which starts with bitmaps index 2, and highlights cardT in overlayPanel's
     * group.
     */
    final class FrameEClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 27;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardT.setForeground(getDrawable(2131230872));
                Three.this.cardS.setForeground(null);
                Three.this.cardR.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 28, which starts with bitmaps index 0, and highlights cardU among
     * fourthLayout's cards cardU, cardV and cardX.
     */
    final class FrameFClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 28;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardU.setForeground(getDrawable(2131230872));
                Three.this.cardV.setForeground(null);
                Three.this.cardX.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 29, which starts with bitmaps index 1, and highlights cardV in fourthLayout's
     * group.
     */
    final class FrameGClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 29;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardV.setForeground(getDrawable(2131230872));
                Three.this.cardU.setForeground(null);
                Three.this.cardX.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 30, the last in every selectedOption chain, which starts with bitmaps index 2,
     * and highlights cardX in fourthLayout's group.
     */
    final class FrameIClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 30;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardX.setForeground(getDrawable(2131230872));
                Three.this.cardV.setForeground(null);
                Three.this.cardU.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 20, which starts with bitmaps index 1, and highlights cardM among
     * texturePanel's cards cardK, cardM and cardN.
     */
    final class Option20Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 20;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardM.setForeground(getDrawable(2131230872));
                Three.this.cardK.setForeground(null);
                Three.this.cardN.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 21, which starts with bitmaps index 2, and highlights cardN in texturePanel's
     * group.
     */
    final class Option21Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 21;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardN.setForeground(getDrawable(2131230872));
                Three.this.cardM.setForeground(null);
                Three.this.cardK.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 22, which starts with bitmaps index 0, and highlights cardO in frameLayout's
     * group.
     */
    final class Option22Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 22;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardO.setForeground(getDrawable(2131230872));
                Three.this.cardP.setForeground(null);
                Three.this.cardQ.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    // Each listener marks its slot as active, leaves sticker editing and shows the main panel.
    final class Option13ClickListener implements View.OnClickListener {
        /**
         * Selects slot 13, which starts with bitmaps index 0, and highlights cardE among
         * patternPanel's cards cardE, cardF and cardG.
         */
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 13;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardE.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardF.setForeground(null);
                Three.this.cardG.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 14, which starts with bitmaps index 1, and highlights cardF in patternPanel's
     * group.
     */
    final class Option14ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 14;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardF.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardE.setForeground(null);
                Three.this.cardG.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 15, which starts with bitmaps index 2, and highlights cardG in patternPanel's
     * group.
     */
    final class Option15ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 15;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardG.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardF.setForeground(null);
                Three.this.cardE.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 16, which starts with bitmaps index 0, and highlights cardH among
     * gradientPanel's cards cardH, cardI and cardJ.
     */
    final class Option16ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 16;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardH.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardI.setForeground(null);
                Three.this.cardJ.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 17, which starts with bitmaps index 1, and highlights cardI in gradientPanel's
     * group.
     */
    final class Option17ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 17;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardI.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardH.setForeground(null);
                Three.this.cardJ.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 18, which starts with bitmaps index 2, and highlights cardJ in gradientPanel's
     * group.
     */
    final class Option18ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 18;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardJ.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardI.setForeground(null);
                Three.this.cardH.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 19, which starts with bitmaps index 0, and highlights cardK in texturePanel's
     * group. The local cardView is reused to clear cardM and then cardN.
     */
    final class Option19ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 19;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardK.setForeground(Three.this.getDrawable(2131230872));
                CardView cardView = Three.this.cardM;
                cardView.setForeground(null);
                cardView = Three.this.cardN;
                cardView.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 7, which starts with bitmaps index 0, and highlights slotRowJ among
     * fifthLayout's rows slotRowJ, slotRowK and slotRowL. These rows are LinearLayouts, and
     * View.setForeground needs API 23.
     */
    final class Option7ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 7;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.slotRowJ.setForeground(Three.this.getDrawable(2131230872));
                Three.this.slotRowK.setForeground(null);
                Three.this.slotRowL.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 8, which starts with bitmaps index 1, and highlights slotRowK in fifthLayout's
     * row group.
     */
    final class Option8ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 8;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.slotRowK.setForeground(Three.this.getDrawable(2131230872));
                Three.this.slotRowJ.setForeground(null);
                Three.this.slotRowL.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 9, which starts with bitmaps index 2, and highlights slotRowL in fifthLayout's
     * row group.
     */
    final class Option9ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 9;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.slotRowL.setForeground(Three.this.getDrawable(2131230872));
                Three.this.slotRowK.setForeground(null);
                Three.this.slotRowJ.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 10, which starts with bitmaps index 0, and highlights cardB among
     * borderLayout's cards cardB, cardC and cardD.
     */
    final class Option10ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 10;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardB.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardC.setForeground(null);
                Three.this.cardD.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 11, which starts with bitmaps index 1, and highlights cardC in borderLayout's
     * group.
     */
    final class Option11ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 11;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardC.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardB.setForeground(null);
                Three.this.cardD.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Selects slot 12, which starts with bitmaps index 2, and highlights cardD in borderLayout's
     * group.
     */
    final class Option12ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 12;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardD.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardC.setForeground(null);
                Three.this.cardB.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
}
