package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.InterstitialAd;
import com.google.ads.nativetemplates.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import unnamed.AssetImageAdapter;
import unnamed.BaseActivity;
import unnamed.ColorPlaceholderAdapter;
import unnamed.EditableOverlay;
import unnamed.EditorState;
import unnamed.TextEditDialog;
import unnamed.TextItemView;
import unnamed.TransformTouchListener;

/**
 * Editor screen that repeats three photos across thirty framed slots and adds a row of option
 * tabs, text editing, undo and redo, and an interstitial ad. Many fields are static, so other
 * classes can reach the canvas and the current selection, and a new instance overwrites them in
 * onCreate.
 */
public class Three extends BaseActivity {

    // Applies the text, colour, font and size chosen in the text editor to the edited text view.
    final class TextConfirmHandler implements TextEditDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String str) {
            // The empty check reads the dialog's static text, not str. When that text is empty the
            // view gets "Welcome", whatever str holds.
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {
                ((TextItemView) view).setText(str);
            }
            // Colour, font and size are applied in both branches, so an empty entry still takes
            // the chosen style.
            int textColor = TextEditDialog.getTextColor();
            Typeface typeface = TextEditDialog.getTypeface();
            float textSize = TextEditDialog.getTextSize();
            ((TextItemView) view).setTextcolor(textColor);
            ((TextItemView) view).setTextFont(typeface);
            ((TextItemView) view).applyTextSize(textSize);
        }
    }

    // Centers the tapped tab in the option scroller and highlights it.
    final class CenterTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three three = Three.this;
            // This centres the tab in the scroller: tab left edge, minus half the scroller width,
            // plus half the tab width. For example, left 400, scroller 300 and tab 100 give 400 -
            // 150 + 50 = 300. Tabs near the start give a negative target, which the scroll view
            // clamps at its edge.
            three.scrollTarget = three.centerTabPanel.getLeft() - Three.this.optionScroller.getWidth() / 2 + Three.this.centerTabPanel.getWidth() / 2;
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            // Every tab background is cleared and only this one is set, so one tab stays
            // highlighted. A new tab must be reset in each of these handlers too.
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(2131230903);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabRow.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.textTab.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            // The selection logic runs after the highlight change, so it sees the new tab state.
            Three.this.selectCenterTab();
        }
    }

    // Centers the tapped tab in the option scroller and highlights it.
    final class FifteenthRowClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three three = Three.this;
            // Same centring formula as the other tabs, using this row's position and width.
            three.scrollTarget = three.fifteenthRow.getLeft() - Three.this.optionScroller.getWidth() / 2 + Three.this.fifteenthRow.getWidth() / 2;
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabRow.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(2131230903);
            Three.this.textTab.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.selectTabU();
        }
    }

    // Centers the text tab in the option scroller, highlights it and switches the edit mode.
    final class TextTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three three = Three.this;
            three.scrollTarget = three.textTab.getLeft() - Three.this.optionScroller.getWidth() / 2 + Three.this.textTab.getWidth() / 2;
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabRow.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.textTab.setBackgroundResource(2131230903);
            Three.this.contentLayout.setBackgroundResource(0);
            // The shared edit mode is set before selectTabV, which runs with the new mode already
            // in place.
            EditorState.editMode = 2;
            Three.this.selectTabV();
        }
    }

    /**
     * These statics live beyond one activity instance. onCreate replaces overlayViews and
     * activeContainer each time.
     */
    public static Dialog progressDialog;
    public static ViewGroup activeContainer;
    public static ImageView previewImage;
    public static RelativeLayout canvasContainer;
    public static TextItemView activeTextItem;
    public static EditableOverlay activeImageSticker;
    public static ArrayList<View> overlayViews;
    /**
     * Starts at -1, which is never a valid list index.
     */
    public static int selectedIndex = -1;
    public static Dialog saveDialog;
    public static int backgroundColor = -16777216;
    public static Dialog dialog;
    public static Dialog loadingDialog;
    private ImageView frameImage23;
    private CardView frameCard6;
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
    private Bitmap originalBitmap;
    private HorizontalScrollView extraOptionsPanel;
    private LinearLayout filterPanel;
    private SeekBar opacitySeek;
    private TextView titleText;
    private CardView frameCard1;
    private RecyclerView filterList;
    public InterstitialAd interstitialAd;
    private AssetImageAdapter imageLoader;
    private ColorPlaceholderAdapter backgroundAdapter;
    TextEditDialog textEditorPanel;
    private Bitmap blendBitmap;
    private HorizontalScrollView frameScroll;
    private ImageView frameIcon;
    private LinearLayout colorTab;
    private RelativeLayout frameLayout;
    private SeekBar sizeSeekBar;
    private CardView frameCard10;
    private List<Object> undoStack;
    private Bitmap filteredBitmap;
    private HorizontalScrollView optionScroller;
    private ImageView undoButton;
    private LinearLayout centerTabPanel;
    private RelativeLayout thirdLayout;
    private SeekBar marginSeek;
    private CardView frameCard11;
    private List<Object> redoStack;
    private ImageView borderIcon;
    private LinearLayout backgroundTab;
    private RelativeLayout borderLayout;
    private SeekBar cornerSeekBar;
    private CardView frameCard12;
    int scrollTarget;
    private ImageView frameToolButton;
    private LinearLayout optionsPanel;
    private RelativeLayout eighthLayout;
    private CardView frameCard13;
    private ImageView effectButton;
    private LinearLayout filterTabA;
    private RelativeLayout firstLayout;
    private CardView frameCard14;
    private ImageView saveButton;
    private LinearLayout filterTabB;
    private RelativeLayout seventhLayout;
    private CardView frameCard15;
    private ImageView redoButton;
    private LinearLayout extraRow;
    private RelativeLayout sixthLayout;
    private CardView frameCard16;
    private ImageView filterButton;
    private LinearLayout firstTabPanel;
    private RelativeLayout fourthLayout;
    private CardView frameCard17;
    private ImageView fifthIcon;
    private LinearLayout slotRowTop;
    private RelativeLayout fifthLayout;
    private CardView frameCard18;
    private ImageView cropButton;
    private LinearLayout slotRowMiddle;
    private RelativeLayout secondLayout;
    private CardView frameCard19;
    private ImageView frameImage1;
    private LinearLayout slotRowBottom;
    private CardView frameCard2;
    private ImageView frameImage10;
    private LinearLayout mainPanel;
    private CardView frameCard20;
    private ImageView frameImage11;
    private LinearLayout eighthRow;
    private CardView frameCard21;
    private ImageView frameImage12;
    private LinearLayout contentLayout;
    private CardView frameCard22;
    private ImageView frameImage13;
    private LinearLayout hiddenPanel;
    private CardView frameCard23;
    private ImageView frameImage14;
    private LinearLayout eleventhRow;
    private CardView frameCard24;
    private ImageView frameImage15;
    private LinearLayout toolPanel;
    private CardView frameCard25;
    private ImageView frameImage16;
    private LinearLayout thirteenthRow;
    private CardView frameCard26;
    private ImageView frameImage17;
    private LinearLayout firstTabRow;
    private CardView frameCard27;
    private ImageView frameImage18;
    private LinearLayout fifteenthRow;
    private CardView frameCard28;
    private ImageView frameImage19;
    private LinearLayout textTab;
    private CardView frameCard29;
    private ImageView frameImage2;
    private LinearLayout scaleUpTab;
    private CardView frameCard3;
    private ImageView frameImage20;
    private LinearLayout eighteenthRow;
    private CardView frameCard30;
    private ImageView frameImage21;
    private CardView frameCard4;
    private ImageView frameImage22;
    private CardView frameCard5;
    List<String> stickerNames = new ArrayList<>();
    public String[] stickerFolders = {"stickers/Smiley"};
    int[] backgroundResIds = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};
    private int selectedOption = 0;
    private String currentSticker = "";
    boolean hasChanges = false;
    /**
     * Copied from the static when the instance is built. Later changes to Three.backgroundColor do
     * not reach this field.
     */
    int currentColor = Three.backgroundColor;

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy(). The null check covers a failed creation in
        // onCreate.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or they return null.
        setContentView(2131492914);
        try {
            // If the constructor throws, the field stays null. If loadAd throws, the field holds
            // an ad that never loaded. Either way the activity carries on without stopping.
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the first folder in stickerFolders is scanned.
        List<String> stickerNames = this.stickerNames;
        String directory = stickerFolders[0];
        // The list is cleared first, so running this again does not duplicate entries.
        stickerNames.clear();
        try {
            // The asset list holds bare names, so the folder prefix is added to make each entry a
            // full asset path. On IOException the list keeps whatever was added before the
            // failure.
            for (String asset : getAssets().list(directory)) {
                stickerNames.add(directory + File.separator + asset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        textEditorPanel = new TextEditDialog(this);
        // A fresh static list per creation drops overlays held by any earlier instance. The clear
        // right after acts on an already empty list.
        overlayViews = new ArrayList<>();
        overlayViews.clear();
        frameScroll = findViewById(2131296960);
        optionScroller = findViewById(2131296996);
        // The confirm handler is attached straight after the dialog is created, before any tab can
        // open it.
        textEditorPanel.listener = new TextConfirmHandler();
        redoStack = new ArrayList<>();
        undoStack = new ArrayList<>();
        firstLayout = findViewById(2131297270);
        secondLayout = findViewById(2131297275);
        fifthLayout = findViewById(2131297274);
        borderLayout = findViewById(2131297268);
        thirdLayout = findViewById(2131297267);
        sixthLayout = findViewById(2131297272);
        seventhLayout = findViewById(2131297271);
        frameLayout = findViewById(2131297266);
        eighthLayout = findViewById(2131297269);
        fourthLayout = findViewById(2131297273);
        canvasContainer = findViewById(2131296979);
        filterTabA = findViewById(2131296508);
        filterPanel = findViewById(2131296344);
        contentLayout = findViewById(2131297108);
        filterTabB = findViewById(2131296699);
        eighthRow = findViewById(2131297100);
        firstTabPanel = findViewById(2131296949);
        centerTabPanel = findViewById(2131296377);
        scaleUpTab = findViewById(2131297354);
        eighteenthRow = findViewById(2131297355);
        colorTab = findViewById(2131296373);
        backgroundTab = findViewById(2131296387);
        // This id comes from the imported native-templates R class, unlike the numeric ids around
        // it.
        textTab = findViewById(R.id.text);
        fifteenthRow = findViewById(2131297221);
        // Same id as frameScroll, so both fields refer to one view.
        extraOptionsPanel = findViewById(2131296960);
        mainPanel = findViewById(2131296923);
        hiddenPanel = findViewById(2131297139);
        optionsPanel = findViewById(2131296389);
        firstTabRow = findViewById(2131297206);
        previewImage = findViewById(2131296988);
        eleventhRow = findViewById(2131297156);
        toolPanel = findViewById(2131297160);
        thirteenthRow = findViewById(2131297161);
        slotRowTop = findViewById(2131297002);
        slotRowMiddle = findViewById(2131297003);
        slotRowBottom = findViewById(2131297004);
        // Set only after canvasContainer is found. Code reading the static sees this activity's
        // canvas from here on.
        activeContainer = canvasContainer;
        effectButton = findViewById(2131297039);
        cropButton = findViewById(2131297307);
        fifthIcon = findViewById(2131297265);
        borderIcon = findViewById(2131296706);
        undoButton = findViewById(2131296686);
        redoButton = findViewById(2131297180);
        saveButton = findViewById(2131297145);
        frameIcon = findViewById(2131296641);
        frameToolButton = findViewById(2131297022);
        filterButton = findViewById(2131297239);
        // The effect button starts out highlighted, before any tab is tapped.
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
        frameImage23 = findViewById(2131296875);
        frameImage24 = findViewById(2131296876);
        frameImage25 = findViewById(2131296877);
        frameImage26 = findViewById(2131296878);
        frameImage27 = findViewById(2131296879);
        frameImage28 = findViewById(2131296880);
        frameImage29 = findViewById(2131296881);
        frameImage30 = findViewById(2131296883);
        frameCard1 = findViewById(2131296425);
        frameCard2 = findViewById(2131296436);
        frameCard3 = findViewById(2131296447);
        frameCard4 = findViewById(2131296458);
        frameCard5 = findViewById(2131296469);
        frameCard6 = findViewById(2131296480);
        frameCard7 = findViewById(2131296482);
        frameCard8 = findViewById(2131296483);
        frameCard9 = findViewById(2131296484);
        frameCard10 = findViewById(2131296426);
        frameCard11 = findViewById(2131296427);
        frameCard12 = findViewById(2131296428);
        frameCard13 = findViewById(2131296429);
        frameCard14 = findViewById(2131296430);
        frameCard15 = findViewById(2131296431);
        frameCard16 = findViewById(2131296432);
        frameCard17 = findViewById(2131296433);
        frameCard18 = findViewById(2131296434);
        frameCard19 = findViewById(2131296435);
        frameCard20 = findViewById(2131296437);
        frameCard21 = findViewById(2131296438);
        frameCard22 = findViewById(2131296439);
        frameCard23 = findViewById(2131296440);
        frameCard24 = findViewById(2131296441);
        frameCard25 = findViewById(2131296442);
        frameCard26 = findViewById(2131296443);
        frameCard27 = findViewById(2131296444);
        frameCard28 = findViewById(2131296445);
        frameCard29 = findViewById(2131296446);
        frameCard30 = findViewById(2131296448);
        marginSeek = findViewById(2131296738);
        sizeSeekBar = findViewById(2131296538);
        cornerSeekBar = findViewById(2131296924);
        opacitySeek = findViewById(2131296388);
        // EditorState.bitmaps needs at least three entries. The thirty slots cycle through indices
        // 0, 1, 2, so frameImage n shows entry (n - 1) % 3. For example, frameImage10 shows 0 and
        // frameImage30 shows 2.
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
        frameImage23.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage24.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage25.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage26.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage27.setImageBitmap(EditorState.bitmaps.get(2));
        frameImage28.setImageBitmap(EditorState.bitmaps.get(0));
        frameImage29.setImageBitmap(EditorState.bitmaps.get(1));
        frameImage30.setImageBitmap(EditorState.bitmaps.get(2));
        // Each slot and tab gets its own listener instance. The handler classes are wired here
        // once per creation.
        firstTabRow.setOnClickListener(new FirstTabClick());
        fifteenthRow.setOnClickListener(new FifteenthRowClick());
        frameImage1.setOnClickListener(new ResetToolsClick());
        frameImage2.setOnClickListener(new SecondOptionClickListener());
        frameImage3.setOnClickListener(new ThirdOptionClickListener());
        frameImage4.setOnClickListener(new FourthOptionClickListener());
        frameImage5.setOnClickListener(new FifthOptionClickListener());
        frameImage6.setOnClickListener(new SixthOptionClickListener());
        frameImage7.setOnClickListener(new SeventhOptionClickListener());
        frameImage8.setOnClickListener(new EighthOptionClickListener());
        frameImage9.setOnClickListener(new NinthOptionClickListener());
        frameImage10.setOnClickListener(new Slot10ClickListener());
        frameImage11.setOnClickListener(new Slot11ClickListener());
        frameImage12.setOnClickListener(new Slot12ClickListener());
        frameImage13.setOnClickListener(new Slot13ClickListener());
        frameImage14.setOnClickListener(new Slot14ClickListener());
        frameImage15.setOnClickListener(new Slot15ClickListener());
        frameImage16.setOnClickListener(new Slot16ClickListener());
        frameImage17.setOnClickListener(new Slot17ClickListener());
        frameImage18.setOnClickListener(new Slot18ClickListener());
        frameImage19.setOnClickListener(new Slot19ClickListener());
        frameImage20.setOnClickListener(new Option20Listener());
        frameImage21.setOnClickListener(new Option21Listener());
        frameImage22.setOnClickListener(new Option22Listener());
        frameImage23.setOnClickListener(new Option23Listener());
        frameImage24.setOnClickListener(new Option24Listener());
        frameImage25.setOnClickListener(new Option25Listener());
        frameImage26.setOnClickListener(new Option26Listener());
        frameImage27.setOnClickListener(new Option27Listener());
        frameImage28.setOnClickListener(new Option28Listener());
        frameImage29.setOnClickListener(new Option29Listener());
        frameImage30.setOnClickListener(new Option30Listener());
        // Every slot has both a click and a touch listener. Android only delivers the click when
        // the touch listener returns false for the event.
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
        frameImage23.setOnTouchListener(new TransformTouchListener());
        frameImage24.setOnTouchListener(new TransformTouchListener());
        frameImage25.setOnTouchListener(new TransformTouchListener());
        frameImage26.setOnTouchListener(new TransformTouchListener());
        frameImage27.setOnTouchListener(new TransformTouchListener());
        frameImage28.setOnTouchListener(new TransformTouchListener());
        frameImage29.setOnTouchListener(new TransformTouchListener());
        frameImage30.setOnTouchListener(new TransformTouchListener());
        // The text tab sets EditorState.editMode to 2 before selecting, which the other tabs shown
        // here do not change.
        textTab.setOnClickListener(new TextTabClick());
        backgroundTab.setOnClickListener(new BackgroundTabListener());
        colorTab.setOnClickListener(new ColorPickClick());
        firstTabPanel.setOnClickListener(new ToggleOptionsClick());
        contentLayout.setOnClickListener(new ContentTabClick());
        filterTabB.setOnClickListener(new ApplyFilterBClick());
        eighthRow.setOnClickListener(new ApplyFilterAClick());
        scaleUpTab.setOnClickListener(new ScaleUpClick());
        eighteenthRow.setOnClickListener(new ScaleDownClick());
        centerTabPanel.setOnClickListener(new CenterTabClick());
        filterPanel.setOnClickListener(new FilterPanelClick());
        filterTabA.setOnClickListener(new PickImageClick());
        // The wiring pairs each seek bar with a listener as listed. sizeSeekBar drives
        // CornerRadiusSeek, and cornerSeekBar drives FrameMarginSeek.
        marginSeek.setOnSeekBarChangeListener(new MarginSeek());
        opacitySeek.setOnSeekBarChangeListener(new OpacitySeek());
        sizeSeekBar.setOnSeekBarChangeListener(new CornerRadiusSeek());
        cornerSeekBar.setOnSeekBarChangeListener(new FrameMarginSeek());
        effectButton.setOnClickListener(new EffectButtonClick());
        cropButton.setOnClickListener(new CropButtonClick());
        fifthIcon.setOnClickListener(new RotateButtonClick());
        borderIcon.setOnClickListener(new FlipButtonClick());
        undoButton.setOnClickListener(new UndoButtonClick());
        redoButton.setOnClickListener(new RedoButtonClick());
        // Save, undo and redo act on the stacks created earlier in onCreate. They must not be
        // attached before those lists exist.
        saveButton.setOnClickListener(new SaveButtonClick());
        frameIcon.setOnClickListener(new ResetButtonClick());
        frameToolButton.setOnClickListener(new FrameToolClick());
        filterButton.setOnClickListener(new FilterButtonClick());
    }
}
