/*
 * Runs a two-photo collage editor screen: onCreate binds every view, fills twenty photo slots
 * alternately from the first two entries of EditorState.bitmaps, and attaches one listener object
 * per control. Tapping a photo slot stores its number in selectedSlot, and the gallery result,
 * rotate, flip and zoom handlers read it to choose which ImageView to change. Ten category tabs
 * show one layout at a time, and the spacing, radius and padding seekbars act on the first visible
 * category layout, checked in order 1 to 10. Background, color, sticker and text tools change
 * previewImage or add views to the canvas, sharing state through static fields and EditorState.
 * Saving draws canvasLayout's drawing cache into a JPEG, registers it with the media store and the
 * scanner, and opens ShareActivity once a short animation ends.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.Manifest;
import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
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

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.nativetemplates.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class Two extends BaseActivity {
    /**
     * Root of the collage that saveImage and the share handler capture; static, so any code
     * reading Two.canvasLayout sees it, and onCreate reassigns it on every creation.
     */
    public static RelativeLayout canvasLayout;
    /**
     * Sticker and text views added to the canvas by the sticker and text handlers; onCreate
     * replaces it with a new empty list, so entries from an earlier instance are dropped from the
     * list.
     */
    public static ArrayList<View> canvasViews;
    public static Dialog dialog;
    /**
     * Created anew on every background-button tap; CloseBackgroundDialogListener and
     * BackgroundSelectListener read this static field, so they act on the dialog created last.
     */
    public static Dialog backgroundDialog;
    /**
     * Created anew on every sticker-button tap; CloseStickerDialogListener and
     * StickerSelectListener cancel whatever dialog this static field holds at that moment.
     */
    public static Dialog stickerDialog;
    /**
     * Shows the collage background: a chosen background bitmap, its blurred version, or a solid
     * color with a decoded image on top, depending on which handler ran last.
     */
    public static ImageView previewImage;
    /**
     * Asset-relative sticker paths made of folder, separator and file name, built once in onCreate
     * and handed to a new AssetImageAdapter each time the sticker dialog opens.
     */
    List<String> stickerPaths = new ArrayList<>();
    /**
     * Only the first entry is read, in onCreate.
     */
    public String[] stickerFolders = {"stickers/Smiley"};
    /**
     * Sticker last added through StickerSelectListener. Photo-slot taps, saving and each new
     * sticker or text switch off its edit mode; the field itself is replaced only when another
     * sticker is added.
     */
    public static StickerItemView activeStickerView;
    /**
     * Text view last added by TextButtonListener; it stays in edit mode until a photo-slot tap, a
     * save, or the next sticker or text add turns that off.
     */
    public static TextItemView activeTextView;
    /**
     * One dialog instance reused for every new text view: TextButtonListener loads it from the new
     * view and shows it, and its listener TextConfirmHandler writes the result back.
     */
    TextEditDialog textEditDialog;
    /**
     * Scratch result shared by all scroll-centering handlers; each handler computes it and uses it
     * at once, so the stored value means nothing between taps.
     */
    int scrollOffset;
    /**
     * Bitmap decoded from the chosen background resource; the result of passing it through
     * createBitmap with an identity matrix becomes the bitmap of EditorState.backgroundDrawable.
     */
    private Bitmap backgroundBitmap;
    private LinearLayout photoPanel;
    private LinearLayout framesPanel;
    private LinearLayout stickerPanel;
    private ImageView categoryTab1;
    private ImageView categoryTab2;
    private ImageView categoryTab3;
    private ImageView categoryTab4;
    private ImageView categoryTab5;
    private ImageView categoryTab6;
    private ImageView categoryTab7;
    private ImageView categoryTab8;
    private ImageView categoryTab9;
    private ImageView categoryTab10;
    /**
     * Created and loaded in onCreate; if the constructor or loadAd throws, the exception is only
     * printed, and when construction itself failed the field stays null, which onDestroy checks.
     */
    public InterstitialAd interstitialAd;
    /**
     * Decoded from a fixed resource when a color is picked and set as previewImage's image over
     * the picked background color.
     */
    private
    Bitmap colorBitmap;
    private AssetImageAdapter stickerAdapter;
    /**
     * Latest blur result; every blur-seekbar change recomputes it from the unblurred background,
     * so blurs never pile up.
     */
    private Bitmap blurredBitmap;
    /**
     * Grid of whichever dialog, background or sticker, was opened last; both dialogs look it up by
     * the same id in their own layouts.
     */
    private RecyclerView recyclerView;
    /**
     * Grid adapter over the six background resource ids; replaced each time the background dialog
     * opens.
     */
    private ColorPlaceholderAdapter backgroundAdapter;
    /**
     * Spacing, corner-radius, padding and blur controls. Every category tab sets the first three
     * to 0 and blur to 1, after which the spacing listener lifts spacing back to 2.
     */
    private SeekBar spacingSeekBar;
    private SeekBar radiusSeekBar;
    private SeekBar paddingSeekBar;
    private SeekBar blurSeekBar;
    /**
     * Twenty photo ImageViews; slot n is the one PhotoSlotNListener selects by setting
     * selectedSlot to n. Consecutive slots pair up: selecting one clears the highlight on its
     * partner.
     */
    private ImageView photoSlot1;
    private ImageView photoSlot2;
    private ImageView photoSlot3;
    private ImageView photoSlot4;
    private ImageView photoSlot5;
    private ImageView photoSlot6;
    private ImageView photoSlot7;
    private ImageView photoSlot8;
    private ImageView photoSlot9;
    private ImageView photoSlot10;
    private ImageView photoSlot11;
    private ImageView photoSlot12;
    private ImageView photoSlot13;
    private ImageView photoSlot14;
    private ImageView photoSlot15;
    private ImageView photoSlot16;
    private ImageView photoSlot17;
    private ImageView photoSlot18;
    private ImageView photoSlot19;
    private ImageView photoSlot20;
    /**
     * Cards wrapping photo slots; a selected slot's card gets a foreground drawable, and the
     * spacing and radius listeners resize or round the pair belonging to the visible category
     * layout.
     */
    private CardView slot1Card;
    private CardView slot2Card;
    private CardView slot3Card;
    private CardView slot4Card;
    private CardView slot5Card;
    private CardView slot6Card;
    private CardView slot7Card;
    private CardView slot8Card;
    private CardView slot11Card;
    private CardView slot12Card;
    private CardView slot13Card;
    private CardView slot14Card;
    private CardView spareCard1;
    private CardView spareCard2;
    private CardView slot15Card;
    private CardView slot16Card;
    private CardView slot17Card;
    private CardView spareCard3;
    private CardView slot19Card;
    private CardView slot20Card;
    /**
     * Containers used instead of cards in category layout 5; the spacing listener sets margins on
     * A and B.
     */
    private LinearLayout categoryItemA;
    private LinearLayout categoryItemB;
    private LinearLayout categoryItemC;
    private LinearLayout categoryItemD;
    private LinearLayout categoryItemE;
    private LinearLayout categoryItemF;
    /**
     * Inner container of category layout 8 that the padding listener gives margins.
     */
    private LinearLayout categoryItem8;
    /**
     * Container highlighted for slot 18 instead of a card, and padded when category layout 9 is
     * visible.
     */
    private LinearLayout slot18Frame;
    /**
     * Containers highlighted for slots 9 and 10 instead of cards.
     */
    private LinearLayout slot9Frame;
    private LinearLayout slot10Frame;
    private LinearLayout spareFrame1;
    private LinearLayout spareFrame2;
    /**
     * The ten category layouts. Tab listeners make exactly one VISIBLE, and the seekbar listeners
     * act on the first VISIBLE one checked from 1 to 10, so with two showing only the
     * lower-numbered one would receive edits.
     */
    private RelativeLayout categoryLayout1;
    private RelativeLayout categoryLayout2;
    private RelativeLayout categoryLayout3;
    private RelativeLayout categoryLayout4;
    private RelativeLayout categoryLayout5;
    private RelativeLayout categoryLayout6;
    private RelativeLayout categoryLayout7;
    private RelativeLayout categoryLayout8;
    private RelativeLayout categoryLayout9;
    private RelativeLayout categoryLayout10;
    public static Dialog pendingDialog;
    /**
     * Strip of category tabs; each tab listener scrolls it to center the tapped tab. onCreate
     * looks up toolScroll by the same id, so both fields hold this one view.
     */
    private HorizontalScrollView categoryScroll;
    /**
     * Main toolbar strip that the toolbar handlers scroll so the tapped button sits in its middle.
     */
    private HorizontalScrollView toolbarScroll;
    /**
     * Same view as categoryScroll; the categories button toggles it, and the photo-slot, frames
     * and sticker-panel handlers hide it.
     */
    private HorizontalScrollView toolScroll;

    //buttons
    private LinearLayout galleryButton;
    /**
     * Toolbar controls; the handler of the tapped one gives it the shared marker background
     * resource and sets 0 on the others it resets, which removes their backgrounds.
     */
    private LinearLayout saveButton;
    private LinearLayout shareButton;
    private LinearLayout framesButton;
    private LinearLayout rotateButton;
    private LinearLayout colorButton;
    private LinearLayout flipButton;
    private LinearLayout categoriesButton;
    private LinearLayout zoomInButton;
    private LinearLayout zoomOutButton;
    private LinearLayout backgroundButton;
    private LinearLayout stickerPanelButton;
    private LinearLayout textButton;
    private LinearLayout stickerButton;

    //lists
    private List<Object> layerItems;
    private List<Object> tabItems;

    /**
     * Opaque black in ARGB; currentColor starts from it and is passed to the color picker as its
     * starting color.
     */
    public static int defaultColor = 0xff000000;
    /**
     * Opaque white in ARGB until the picker reports a color; static, so the last pick is visible
     * through Two.selectedColor.
     */
    public static int selectedColor = 0xffffffff;

    /**
     * Number of the photo slot tapped last, 1 to 20; it stays 0 until the first tap, and with 0 no
     * branch of the gallery-result, rotate, flip or zoom chains matches, so they change nothing.
     */
    private int selectedSlot = 0;
    /**
     * Absolute path saveImage built last, recorded even when writing the file threw.
     */
    private String lastSavedPath = "";
    /**
     * The save dialog is built only while this is false; the dialog button that leaves without
     * saving sets it to false.
     */
    boolean isSaving = false;


    /**
     * Same object as canvasLayout, assigned in onCreate; the sticker and text handlers add their
     * views through this reference.
     */
    public static ViewGroup canvas;
    /**
     * Starting color handed to ColorPickerDialog2.
     */
    int currentColor = defaultColor;

    /**
     * Title and close control of the background dialog, looked up each time that dialog opens.
     */
    private TextView dialogTitle;
    private LinearLayout closeButton;

    /**
     * Six drawable resource ids listed in the background dialog; BackgroundSelectListener receives
     * the tapped id and decodes it, so each must be a decodable bitmap resource.
     */
    int[] backgroundResIds = {
            2131231238,
            2131231239,
            2131231240,
            2131231241,
            2131231242,
            2131231243
    };


    /**
     * Builds the screen in a fixed order: the content view comes first because every findViewById
     * below depends on it, then the ad is loaded, sticker paths are listed, views are bound, slot
     * images are set and listeners are attached. EditorState.bitmaps must hold at least two
     * bitmaps before this runs, because get(1) is read for every even slot and throws
     * IndexOutOfBoundsException on a shorter list.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492915);

        //initialize and load ad
        try {
            // Any exception while creating or loading the ad is printed and ignored, so the rest
            // of onCreate still runs.
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Load stickerPaths from Assets to be used in RecyclerView
        List<String> stickerPaths = this.stickerPaths;
        // Lists the asset folder and prefixes each name with the folder and File.separator, giving
        // the paths AssetImageAdapter shows and StickerItemView.setImageResource later receives.
        // On an IOException the list keeps whatever was added before the failure.
        String stickerFolder = stickerFolders[0];
        stickerPaths.clear();
        try {
            for (String file : getAssets().list(stickerFolder)) {
                stickerPaths.add(stickerFolder + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        //text option items
        textEditDialog = new TextEditDialog(this);
        // A new static list per creation; views added to the canvas of an earlier instance are not
        // carried over.
        canvasViews = new ArrayList<>();
        canvasViews.clear();
        // TextConfirmHandler applies the dialog's text, color, font and size to the text view that
        // was loaded into it.
        textEditDialog.listener = new TextConfirmHandler();

        // tabs and layouts
        tabItems = new ArrayList<>();
        categoryScroll = findViewById(2131296960);
        toolbarScroll = findViewById(2131296996);
        // The number in each category field matches the tab whose listener shows it, even though
        // the ids are not in that order.
        categoryLayout1 = (RelativeLayout)findViewById(2131297312);
        categoryLayout2 = (RelativeLayout)findViewById(2131297317);
        categoryLayout3 = (RelativeLayout)findViewById(2131297316);
        categoryLayout4 = (RelativeLayout)findViewById(2131297310);
        categoryLayout5 = (RelativeLayout)findViewById(2131297309);
        categoryLayout6 = (RelativeLayout)findViewById(2131297314);
        categoryLayout7 = (RelativeLayout)findViewById(2131297313);
        categoryLayout8 = (RelativeLayout)findViewById(2131297308);
        categoryLayout9 = (RelativeLayout)findViewById(2131297311);
        categoryLayout10 = (RelativeLayout)findViewById(2131297315);
        categoryTab1 = (ImageView)findViewById(2131297039);
        categoryTab2 = (ImageView)findViewById(2131297307);
        categoryTab3 = (ImageView)findViewById(2131297265);
        categoryTab4 = (ImageView)findViewById(2131296706);
        categoryTab5 = (ImageView)findViewById(2131296686);
        categoryTab6 = (ImageView)findViewById(2131297180);
        categoryTab7 = (ImageView)findViewById(2131297145);
        categoryTab8 = (ImageView)findViewById(2131296641);
        categoryTab9 = (ImageView)findViewById(2131297022);
        categoryTab10 = (ImageView)findViewById(2131297239);
        // Tab 1 starts marked; which layout is visible at start is whatever the inflated layout
        // sets, since no tab listener runs here.
        categoryTab1.setBackgroundResource(2131230903);

        // layers
        layerItems = new ArrayList<>();

        //editview and main frame
        canvasLayout = findViewById(2131296979);
        // Toolbar buttons and panels; textButton is looked up through the imported R class rather
        // than a literal id.
        galleryButton = findViewById(2131296508);
        saveButton = findViewById(2131296344);
        shareButton = findViewById(2131297108);
        rotateButton = findViewById(2131297100);
        backgroundButton = findViewById(2131296377);
        flipButton = findViewById(2131296699);
        categoriesButton = findViewById(2131296949);
        spareFrame1 = findViewById(2131296959);
        zoomInButton = findViewById(2131297354);
        zoomOutButton = findViewById(2131297355);
        colorButton = findViewById(2131296373);
        stickerPanelButton = findViewById(2131296387);
        textButton = findViewById(R.id.text);
        stickerButton = findViewById(2131297221);
        toolScroll = findViewById(2131296960);
        photoPanel = findViewById(2131296923);
        framesPanel = findViewById(2131297139);
        stickerPanel = findViewById(2131296389);
        framesButton = findViewById(2131297206);
        // previewImage is static and reassigned here; the background, blur and color handlers all
        // write to it.
        previewImage = findViewById(2131296988);
        categoryItemA = findViewById(2131297156);
        categoryItemB = findViewById(2131297160);
        categoryItemC = findViewById(2131297161);
        categoryItemD = findViewById(2131297162);
        categoryItemE = findViewById(2131297163);
        categoryItemF = findViewById(2131297164);
        slot9Frame = findViewById(2131297002);
        slot10Frame = findViewById(2131297003);
        spareFrame2 = findViewById(2131297004);

        //photos
        photoSlot1 = findViewById(2131296860);
        photoSlot2 = findViewById(2131296871);
        photoSlot3 = findViewById(2131296882);
        photoSlot4 = findViewById(2131296893);
        photoSlot5 = findViewById(2131296904);
        photoSlot6 = findViewById(2131296915);
        photoSlot7 = findViewById(2131296917);
        photoSlot8 = findViewById(2131296918);
        photoSlot9 = findViewById(2131296919);
        photoSlot10 = findViewById(2131296861);
        photoSlot11 = findViewById(2131296862);
        photoSlot12 = findViewById(2131296863);
        photoSlot13 = findViewById(2131296864);
        photoSlot14 = findViewById(2131296865);
        photoSlot15 = findViewById(2131296866);
        photoSlot16 = findViewById(2131296867);
        photoSlot17 = findViewById(2131296868);
        photoSlot18 = findViewById(2131296869);
        photoSlot19 = findViewById(2131296870);
        photoSlot20 = findViewById(2131296872);

        // card views
        slot1Card = findViewById(2131296425);
        slot2Card = findViewById(2131296436);
        slot3Card = findViewById(2131296447);
        slot4Card = findViewById(2131296458);
        slot5Card = findViewById(2131296469);
        slot6Card = findViewById(2131296480);
        slot7Card = findViewById(2131296482);
        slot8Card = findViewById(2131296483);
        slot11Card = findViewById(2131296484);
        slot12Card = findViewById(2131296426);
        slot13Card = findViewById(2131296427);
        slot14Card = findViewById(2131296428);
        spareCard1 = findViewById(2131296429);
        spareCard2 = findViewById(2131296430);
        slot15Card = findViewById(2131296431);
        slot16Card = findViewById(2131296432);
        slot17Card = findViewById(2131296433);
        spareCard3 = findViewById(2131296434);
        slot19Card = findViewById(2131296435);
        slot20Card = findViewById(2131296437);

        //seekbars
        spacingSeekBar = findViewById(2131296738);
        radiusSeekBar = findViewById(2131296538);
        paddingSeekBar = findViewById(2131296924);
        blurSeekBar = findViewById(2131296388);

        //linear layouts
        categoryItem8 = findViewById(2131296950);
        slot18Frame = findViewById(2131296951);
        // From here on canvas and canvasLayout refer to the same view.
        canvas = canvasLayout;

        //image placeholder
        photoSlot1.setImageBitmap(EditorState.bitmaps.get(0));
        // Odd-numbered slots show EditorState.bitmaps.get(0) and even-numbered slots get(1), so
        // each pair that highlights together, such as 1 and 2 or 19 and 20, shows both photos
        // once.
        photoSlot2.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot3.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot4.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot5.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot6.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot7.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot8.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot9.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot10.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot11.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot12.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot13.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot14.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot15.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot16.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot17.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot18.setImageBitmap(EditorState.bitmaps.get(1));
        photoSlot19.setImageBitmap(EditorState.bitmaps.get(0));
        photoSlot20.setImageBitmap(EditorState.bitmaps.get(1));

        //toolbar buttons
        stickerButton.setOnClickListener(new StickerButtonListener());
        framesButton.setOnClickListener(new FramesButtonListener());
        textButton.setOnClickListener(new TextButtonListener());
        stickerPanelButton.setOnClickListener(new StickerPanelListener());

        // photo panels click
        photoSlot1.setOnClickListener(new PhotoSlot1Listener());
        // A separate click listener per slot sets selectedSlot to that slot's number; the chains
        // in the tool handlers map the number back to this same view.
        photoSlot2.setOnClickListener(new PhotoSlot2Listener());
        photoSlot3.setOnClickListener(new PhotoSlot3Listener());
        photoSlot4.setOnClickListener(new PhotoSlot4Listener());
        photoSlot5.setOnClickListener(new PhotoSlot5Listener());
        photoSlot6.setOnClickListener(new PhotoSlot6Listener());
        photoSlot7.setOnClickListener(new PhotoSlot7Listener());
        photoSlot8.setOnClickListener(new PhotoSlot8Listener());
        photoSlot9.setOnClickListener(new PhotoSlot9Listener());
        photoSlot10.setOnClickListener(new PhotoSlot10Listener());
        photoSlot11.setOnClickListener(new PhotoSlot11Listener());
        photoSlot12.setOnClickListener(new PhotoSlot12Listener());
        photoSlot13.setOnClickListener(new PhotoSlot13Listener());
        photoSlot14.setOnClickListener(new PhotoSlot14Listener());
        photoSlot15.setOnClickListener(new PhotoSlot15Listener());
        photoSlot16.setOnClickListener(new PhotoSlot16Listener());
        photoSlot17.setOnClickListener(new PhotoSlot17Listener());
        photoSlot18.setOnClickListener(new PhotoSlot18Listener());
        photoSlot19.setOnClickListener(new PhotoSlot19Listener());
        photoSlot20.setOnClickListener(new PhotoSlot20Listener());

        //Touch Listeners
        photoSlot1.setOnTouchListener(new TransformTouchListener());
        // Each slot also gets its own TransformTouchListener instance alongside its click
        // listener.
        photoSlot2.setOnTouchListener(new TransformTouchListener());
        photoSlot3.setOnTouchListener(new TransformTouchListener());
        photoSlot4.setOnTouchListener(new TransformTouchListener());
        photoSlot5.setOnTouchListener(new TransformTouchListener());
        photoSlot6.setOnTouchListener(new TransformTouchListener());
        photoSlot7.setOnTouchListener(new TransformTouchListener());
        photoSlot8.setOnTouchListener(new TransformTouchListener());
        photoSlot9.setOnTouchListener(new TransformTouchListener());
        photoSlot10.setOnTouchListener(new TransformTouchListener());
        photoSlot11.setOnTouchListener(new TransformTouchListener());
        photoSlot12.setOnTouchListener(new TransformTouchListener());
        photoSlot13.setOnTouchListener(new TransformTouchListener());
        photoSlot14.setOnTouchListener(new TransformTouchListener());
        photoSlot15.setOnTouchListener(new TransformTouchListener());
        photoSlot16.setOnTouchListener(new TransformTouchListener());
        photoSlot17.setOnTouchListener(new TransformTouchListener());
        photoSlot18.setOnTouchListener(new TransformTouchListener());
        photoSlot19.setOnTouchListener(new TransformTouchListener());
        photoSlot20.setOnTouchListener(new TransformTouchListener());

        colorButton.setOnClickListener(new ColorButtonListener());

        //zoom, rotate, flip
        zoomInButton.setOnClickListener(new ZoomInListener());
        zoomOutButton.setOnClickListener(new ZoomOutListener());
        categoriesButton.setOnClickListener(new CategoriesButtonListener());
        flipButton.setOnClickListener(new FlipButtonListener());
        rotateButton.setOnClickListener(new RotateButtonListener());

        shareButton.setOnClickListener(new ShareButtonListener());
        backgroundButton.setOnClickListener(new BackgroundButtonListener());
        saveButton.setOnClickListener(new SaveButtonListener());
        galleryButton.setOnClickListener(new GalleryButtonListener());
        // seekbars on change listener
        spacingSeekBar.setOnSeekBarChangeListener(new SpacingSeekBarListener());
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekBarListener());
        paddingSeekBar.setOnSeekBarChangeListener(new PaddingSeekBarListener());

        //tab click
        categoryTab1.setOnClickListener(new CategoryTab1Listener());
        categoryTab2.setOnClickListener(new CategoryTab2Listener());
        categoryTab3.setOnClickListener(new CategoryTab3Listener());
        categoryTab4.setOnClickListener(new CategoryTab4Listener());
        categoryTab5.setOnClickListener(new CategoryTab5Listener());
        categoryTab6.setOnClickListener(new CategoryTab6Listener());
        categoryTab7.setOnClickListener(new CategoryTab7Listener());
        categoryTab8.setOnClickListener(new CategoryTab8Listener());
        categoryTab9.setOnClickListener(new CategoryTab9Listener());
        categoryTab10.setOnClickListener(new CategoryTab10Listener());
        // The blur listener acts only once EditorState.backgroundDrawable is set, which
        // BackgroundSelectListener does.
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener());

    }

    /**
     * Releases the ad before the activity is torn down; the null check covers a failed
     * construction in onCreate.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    //save image to gallery
    public final String saveImage() {
        // Captures canvasLayout as it is drawn now and writes it as a JPEG under
        // FolderNames.editedPhotosFolder in external storage, also inserting an image into
        // MediaStore and asking the media scanner to index the file. Returns null only when the
        // folder cannot be created; a failed write is logged and the path is still returned and
        // recorded. Edit mode is switched off on both tracked items first, so neither is in edit
        // state when the canvas is captured.
        if (activeStickerView != null) activeStickerView.setInEdit(false);
        if (activeTextView != null) activeTextView.setInEdit(false);

        canvasLayout.setDrawingCacheEnabled(true);
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);

        // mkdirs fails when the folder cannot be made; the method then returns null before
        // anything is written.
        if (!sdCardDirectory.exists()) {
            if (!sdCardDirectory.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // The name is IMG_ plus the date as eight digits, an underscore and the time as six
        // digits; two saves within the same second get the same name, and the later one overwrites
        // the file.
        File destinationFile = new File(sdCardDirectory.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");

        Log.e("PATH", destinationFile.getAbsolutePath());

        canvasLayout.setDrawingCacheEnabled(true);

        // getDrawingCache builds the bitmap from the view's current drawing; it is read once and
        // used for both the media store insert and the file.
        Bitmap bm = canvasLayout.getDrawingCache();

        try {
            // insertImage adds its own media store entry from the bitmap, separate from the file
            // written next, so one save produces two entries once the file is scanned.
            MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, "img", "img");
            FileOutputStream outStream = new FileOutputStream(destinationFile);
            // Quality 100 is the highest JPEG setting; compress has to run before the cache is
            // disabled, because disabling it can release the cached bitmap.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            canvasLayout.setDrawingCacheEnabled(false);
            // ShareActivity receives the saved file's absolute path under the extra key uri and
            // this screen's name under activity.
            final Intent shareIntent = new Intent(this, ShareActivity.class);
            shareIntent.putExtra("uri", "" + destinationFile.getAbsolutePath());
            shareIntent.putExtra("activity", "Two");
            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();


            // The share screen starts in onAnimationEnd, after the 200 ms animation on shareButton
            // finishes, so the stream flush and close below, which run as soon as playOn returns,
            // are done before it opens.
            YoYo.with(Techniques.Tada)
                    .duration(200)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            startActivity(shareIntent);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }

                    })
                    .playOn(shareButton);
            outStream.flush();
            outStream.close();


        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
        lastSavedPath = destinationFile.getAbsolutePath();
        String[] paths = new String[]{destinationFile.getAbsolutePath()};
        // Scanning lets gallery apps list the file; ScanCompletedListener only logs the outcome.
        MediaScannerConnection.scanFile(this, paths, null, new ScanCompletedListener());
        return destinationFile.getAbsolutePath();
    }

    /**
     * Logs each finished scan; the uri it receives is null when the scanner could not add the
     * file.
     */
    final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Builds a file URI in the external cache directory, with a leading space in the file name;
     * returns null when that directory is unavailable. onActivityResult uses it as the camera
     * picture's location.
     */
    final Uri getTempUri() {
        if (getExternalCacheDir() != null)
            return Uri.fromFile(new File(getExternalCacheDir().getPath(), " img.jpg"));
        else return null;
    }

    /**
     * Applies any successful result, whatever its request code, to the slot selected last. With no
     * data or no data URI the picture is taken as a camera shot at getTempUri; otherwise it counts
     * as a camera result only when the action equals ACTION_IMAGE_CAPTURE. For example, a gallery
     * pick returning a content URI and no action sets the slot from that URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // without returned data the picture comes from the camera
            boolean isCamera = true;

            if (data != null && data.getData() != null) {
                String action = data.getAction();
                isCamera = action != null &&
                        action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            }

            // uri is null when the camera path is taken and getTempUri finds no external cache
            // directory.
            Uri uri;
            if (isCamera) {
                uri = getTempUri();
            } else {
                uri = data.getData();
            }


            // One branch per slot; selectedSlot 0, or any value outside 1 to 20, leaves every
            // image unchanged.
            if (selectedSlot == 1) {
                photoSlot1.setImageURI(uri);

            } else if (selectedSlot == 2) {

                photoSlot2.setImageURI(uri);

            } else if (selectedSlot == 3) {

                photoSlot3.setImageURI(uri);

            } else if (selectedSlot == 4) {

                photoSlot4.setImageURI(uri);

            } else if (selectedSlot == 5) {

                photoSlot5.setImageURI(uri);

            } else if (selectedSlot == 6) {

                photoSlot6.setImageURI(uri);

            } else if (selectedSlot == 7) {

                photoSlot7.setImageURI(uri);

            } else if (selectedSlot == 8) {

                photoSlot8.setImageURI(uri);
            } else if (selectedSlot == 9) {

                photoSlot9.setImageURI(uri);
            } else if (selectedSlot == 10) {

                photoSlot10.setImageURI(uri);
            } else if (selectedSlot == 11) {

                photoSlot11.setImageURI(uri);
            } else if (selectedSlot == 12) {

                photoSlot12.setImageURI(uri);
            } else if (selectedSlot == 13) {

                photoSlot13.setImageURI(uri);
            } else if (selectedSlot == 14) {

                photoSlot14.setImageURI(uri);

            } else if (selectedSlot == 15) {

                photoSlot15.setImageURI(uri);
            } else if (selectedSlot == 16) {

                photoSlot16.setImageURI(uri);
            } else if (selectedSlot == 17) {

                photoSlot17.setImageURI(uri);
            } else if (selectedSlot == 18) {

                photoSlot18.setImageURI(uri);

            } else if (selectedSlot == 19) {

                photoSlot19.setImageURI(uri);

            } else if (selectedSlot == 20) {

                photoSlot20.setImageURI(uri);

            }


        }
    }

    // public method to rotate Images Bitmap
    public static Bitmap rotateBitmap(Bitmap source) {
        // Returns a new bitmap turned 90 degrees clockwise, with width and height swapped, so 400
        // by 300 becomes 300 by 400; four calls bring the picture back to its first orientation.
        // Filtering is on and the source bitmap is not modified.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    // public method to Flip Images Bitmap horizontally
    public static Bitmap flipBitmap(Bitmap source) {
        // Mirrors the bitmap left to right by scaling x by -1; createBitmap shifts the mirrored
        // result back into positive coordinates, so the size is unchanged and two calls restore
        // the original.
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    //click handler for gallery button
    final class GalleryButtonListener implements View.OnClickListener {
        /**
         * Marks the gallery button among the five photo-tool buttons, checks storage permission
         * below API 33, then offers every activity that can return an image through one chooser
         * started with request code 1.
         */
        public void onClick(View v) {
            galleryButton.setBackgroundResource(2131230903);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);


            // Below API 33 the storage permission must be granted before the picker opens; from 33
            // the picker needs none. Request code 112 asks for storage and camera together.
            if (Build.VERSION.SDK_INT < 33
                    && ContextCompat.checkSelfPermission(Two.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


                // Asks for storage and camera together; the picker is not opened on this tap.
                ActivityCompat.requestPermissions(
                        Two.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);
            } else {

                // This branch runs only after the first check passed, so this repeated test is
                // normally false.
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33
                        && (ContextCompat.checkSelfPermission(Two.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(Two.this, Manifest.permission.READ_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            Two.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);
                } else {


                    getTempUri();
                    // One explicit copy of the image GET_CONTENT intent per resolving activity,
                    // each pinned to that activity's package and class so the chooser lists each
                    // separately.
                    List<Intent> allIntents = new ArrayList<>();
                    PackageManager packageManager = getPackageManager();


                    Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    galleryIntent.setType("image/*");
                    List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
                    for (ResolveInfo res : listGallery) {
                        Intent intent = new Intent(galleryIntent);
                        intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                        intent.setPackage(res.activityInfo.packageName);

                        allIntents.add(intent);
                    }
                    // With no gallery app resolved, the system chooser is opened on the plain intent.
                    if (allIntents.isEmpty()) {
                        startActivityForResult(Intent.createChooser(galleryIntent, "Select Source"), 1);
                        return;
                    }


                    // The system documents activity is preferred as the chooser's main intent,
                    // otherwise the last resolved activity. It is removed from the list so it does
                    // not appear twice: with handlers A, B and C and no documents activity, C is
                    // the main intent and A and B go into EXTRA_INITIAL_INTENTS.
                    Intent mainIntent = allIntents.get(allIntents.size() - 1);
                    for (Intent intent : allIntents) {
                        if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                            mainIntent = intent;
                            break;
                        }
                    }
                    allIntents.remove(mainIntent);


                    Intent chooserIntent = Intent.createChooser(mainIntent, "Select Source");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
                    // onActivityResult does not check request code 1; it acts on any successful
                    // result.
                    startActivityForResult(chooserIntent, 1);
                }
            }

        }
    }

    //click handler for save button
    final class SaveButtonListener implements View.OnClickListener {
        /**
         * Centers the save button in the toolbar and, while isSaving is false, asks for
         * confirmation in a three-button dialog. The offset is the button's left edge minus half
         * the strip width plus half the button width: with left 600, strip 1080 and button 120 it
         * is 600 - 540 + 60 = 120. smoothScrollTo holds negative results for buttons near the
         * start at 0.
         */
        public void onClick(View v) {
            scrollOffset = saveButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (saveButton.getWidth() / 2);


            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            // Set on every tap, before the dialog and whatever its answer.
            EditorState.collageType = 0;

            if (!isSaving) {
                final Dialog saveDialog = new Dialog(Two.this);
                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                saveDialog.setContentView(2131492953);
                TextView savetxt = (TextView) saveDialog.findViewById(2131297247);
                savetxt.setText("Do you want to save this file?");
                savetxt.setGravity(Gravity.CENTER);
                saveDialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));

                Button nbtn = (Button) saveDialog.findViewById(2131296415);
                Button cbtn = (Button) saveDialog.findViewById(2131296416);

                Button ybtn = (Button) saveDialog.findViewById(2131296414);


                // This button saves, clears EditorState.lastSavedFile, closes the dialog and
                // finishes the activity whether or not saveImage succeeded; the share screen
                // saveImage schedules is started from this finishing activity once its animation
                // ends.
                ybtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        saveImage();
                        EditorState.lastSavedFile = null;
                        saveDialog.cancel();
                        finish();
                    }
                });


                // This button leaves the editor without saving.
                nbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSaving = false;
                        finish();
                        saveDialog.cancel();
                    }
                });


                // This one only closes the dialog and keeps editing.
                cbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDialog.cancel();
                    }
                });


                saveDialog.show();
            }
        }
    }

    /**
     * Switches to category layout 1. The seekbar resets run before the visibility change, so their
     * listeners still act on the layout shown before this tap: spacing goes from 0 back to 2 and
     * gives the old cards 4 px margins, radius and padding return to 0, and blur 1 reblurs the
     * background if one is set. SeekBar calls its listener only when the value changes, so a bar
     * already at the value does nothing.
     */
    final class CategoryTab1Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab1.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab1.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab1.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.VISIBLE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 2, whose pair for spacing and radius is slot3Card and slot4Card; the
     * newly shown layout keeps the margins and radius it last received, since the seekbar resets
     * reach the layout that was visible before.
     */
    final class CategoryTab2Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab2.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab2.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab2.setBackgroundResource(2131230903);
            categoryTab1.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.VISIBLE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 3, with the cards of slots 5 and 6. Offset example for the tab strip:
     * a tab with left edge 300 px and width 100 px in a 1000 px strip gives 300 - 500 + 50 = -150,
     * which the scroll view holds at 0.
     */
    final class CategoryTab3Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab3.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab3.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab3.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.VISIBLE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 4, where spacing and radius reach the cards of slots 7 and 8; the ten
     * tab listeners differ only in which tab is marked and which layout becomes visible.
     */
    final class CategoryTab4Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab4.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab4.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab4.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.VISIBLE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 5, which has no cards: spacing sets margins on categoryItemA and
     * categoryItemB, the radius bar does nothing there, and padding moves only the layout itself.
     */
    final class CategoryTab5Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab5.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab5.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab5.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.VISIBLE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 6, with the cards of slots 11 and 12; in this layout padding also sets
     * FrameLayout margins directly on photoSlot11 and photoSlot12.
     */
    final class CategoryTab6Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab6.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab6.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab6.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.VISIBLE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 7, with slots 13 and 14, where spacing and padding both replace the
     * same cards' layout params, so whichever bar moved last decides their margins.
     */
    final class CategoryTab7Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab7.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab7.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab7.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.VISIBLE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 8, with the cards of slots 15 and 16; padding there also sets margins
     * on categoryItem8.
     */
    final class CategoryTab8Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab8.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab8.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab8.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.VISIBLE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 9. Unlike the other tabs, the seekbar resets come before the scroll,
     * with the same result; spacing and radius act on slot17Card and spareCard3, while padding
     * acts on slot18Frame.
     */
    final class CategoryTab9Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;

            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            scrollOffset = categoryTab9.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab9.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            categoryTab9.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.VISIBLE);
            categoryLayout10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows category layout 10, whose cards for slots 19 and 20 receive spacing, radius and
     * padding alike.
     */
    final class CategoryTab10Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            scrollOffset = categoryTab10.getLeft() - (categoryScroll.getWidth() / 2) +
                    (categoryTab10.getWidth() / 2);

            categoryScroll.smoothScrollTo(scrollOffset, 0);
            spacingSeekBar.setProgress(0);
            radiusSeekBar.setProgress(0);
            int progress = 1;
            blurSeekBar.setProgress(progress);
            paddingSeekBar.setProgress(0);

            categoryTab10.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            categoryTab8.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryLayout1.setVisibility(View.GONE);
            categoryLayout2.setVisibility(View.GONE);
            categoryLayout3.setVisibility(View.GONE);
            categoryLayout4.setVisibility(View.GONE);
            categoryLayout5.setVisibility(View.GONE);
            categoryLayout6.setVisibility(View.GONE);
            categoryLayout7.setVisibility(View.GONE);
            categoryLayout8.setVisibility(View.GONE);
            categoryLayout9.setVisibility(View.GONE);
            categoryLayout10.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the two cards or containers of the visible category layout equal margins of twice the
     * bar's value on every side, in pixels, for example 10 px at progress 5. Values below 2 are
     * pushed back to 2: the nested setProgress calls this listener again with 2, and the outer
     * call then finishes with the same value, so the smallest margin is 4 px.
     */
    final class SpacingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            if (spacingSeekBar.getProgress() < 2) {
                spacingSeekBar.setProgress(2);
            }
            int leftSpace = (spacingSeekBar.getProgress() * 2);
            int topSpace = (spacingSeekBar.getProgress() * 2);
            int rightSpace = (spacingSeekBar.getProgress() * 2);
            int bottomSpace = (spacingSeekBar.getProgress() * 2);
            // New params replace the views' existing ones entirely, with both dimensions
            // MATCH_PARENT and weight 1, so each of the pair takes an equal share when its parent
            // is a LinearLayout; one params object is shared by both views.
            LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsLinear.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);

            RelativeLayout.LayoutParams paramsRelative = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramsRelative.setMargins((leftSpace / 2), (topSpace / 2), (rightSpace / 2), (bottomSpace / 2));

            FrameLayout.LayoutParams paramsFrame = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsFrame.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);


            // Only the first VISIBLE layout from 1 to 10 is changed; if none is visible, nothing
            // is.
            if (categoryLayout1.getVisibility() == View.VISIBLE) {

                slot1Card.setLayoutParams(paramsLinear);
                slot2Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout2.getVisibility() == View.VISIBLE) {
                slot3Card.setLayoutParams(paramsLinear);
                slot4Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout3.getVisibility() == View.VISIBLE) {
                slot5Card.setLayoutParams(paramsLinear);
                slot6Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout4.getVisibility() == View.VISIBLE) {
                slot7Card.setLayoutParams(paramsLinear);
                slot8Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout5.getVisibility() == View.VISIBLE) {
                categoryItemA.setLayoutParams(paramsLinear);
                categoryItemB.setLayoutParams(paramsLinear);

            } else if (categoryLayout6.getVisibility() == View.VISIBLE) {
                slot11Card.setLayoutParams(paramsLinear);
                slot12Card.setLayoutParams(paramsLinear);


            } else if (categoryLayout7.getVisibility() == View.VISIBLE) {
                slot13Card.setLayoutParams(paramsLinear);
                slot14Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout8.getVisibility() == View.VISIBLE) {

                slot15Card.setLayoutParams(paramsLinear);
                slot16Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout9.getVisibility() == View.VISIBLE) {
                slot17Card.setLayoutParams(paramsLinear);
                spareCard3.setLayoutParams(paramsLinear);

            } else if (categoryLayout10.getVisibility() == View.VISIBLE) {
                slot19Card.setLayoutParams(paramsLinear);
                slot20Card.setLayoutParams(paramsLinear);
            }


        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Sets the corner radius of the visible layout's two cards to the bar's value, in pixels as
     * CardView.setRadius takes it; layout 5 has no cards and is skipped. Like the other bars it
     * stops at the first VISIBLE layout from 1 to 10.
     */
    final class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            int leftSpace = radiusSeekBar.getProgress();
            int topSpace = radiusSeekBar.getProgress();
            int rightSpace = radiusSeekBar.getProgress();
            int bottomSpace = radiusSeekBar.getProgress();
            LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsLinear.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);
            RelativeLayout.LayoutParams paramsRelative = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramsRelative.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);

            if (categoryLayout1.getVisibility() == View.VISIBLE) {
                System.out.println("corseek.getProgress()" + radiusSeekBar.getProgress());
                slot1Card.setRadius(radiusSeekBar.getProgress());
                slot2Card.setRadius(radiusSeekBar.getProgress());


            } else if (categoryLayout2.getVisibility() == View.VISIBLE) {
                slot3Card.setRadius(radiusSeekBar.getProgress());
                slot4Card.setRadius(radiusSeekBar.getProgress());

            } else if (categoryLayout3.getVisibility() == View.VISIBLE) {
                slot5Card.setRadius(radiusSeekBar.getProgress());
                slot6Card.setRadius(radiusSeekBar.getProgress());

            } else if (categoryLayout4.getVisibility() == View.VISIBLE) {
                slot7Card.setRadius(radiusSeekBar.getProgress());
                slot8Card.setRadius(radiusSeekBar.getProgress());

            } else if (categoryLayout5.getVisibility() == View.VISIBLE) {
                // layout 5 has no cards to round


            } else if (categoryLayout6.getVisibility() == View.VISIBLE) {
                slot11Card.setRadius(radiusSeekBar.getProgress());
                slot12Card.setRadius(radiusSeekBar.getProgress());


            } else if (categoryLayout7.getVisibility() == View.VISIBLE) {
                slot13Card.setRadius(radiusSeekBar.getProgress());
                slot14Card.setRadius(radiusSeekBar.getProgress());

            } else if (categoryLayout8.getVisibility() == View.VISIBLE) {

                slot15Card.setRadius(radiusSeekBar.getProgress());
                slot16Card.setRadius(radiusSeekBar.getProgress());

            } else if (categoryLayout9.getVisibility() == View.VISIBLE) {
                slot17Card.setRadius(radiusSeekBar.getProgress());
                spareCard3.setRadius(radiusSeekBar.getProgress());


            } else if (categoryLayout10.getVisibility() == View.VISIBLE) {
                slot19Card.setRadius(radiusSeekBar.getProgress());
                slot20Card.setRadius(radiusSeekBar.getProgress());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Insets the visible category layout inside its parent by twice the bar's value on each side,
     * for example 20 px at progress 10, by replacing its params with MATCH_PARENT RelativeLayout
     * params that carry no alignment rules. For layouts 6 to 10 it also sets margins on inner
     * views, which overwrites any spacing margins on the same cards in layouts 7 and 10.
     */
    final class PaddingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            int leftSpace = (paddingSeekBar.getProgress() * 2);
            int topSpace = (paddingSeekBar.getProgress() * 2);
            int rightSpace = (paddingSeekBar.getProgress() * 2);
            int bottomSpace = (paddingSeekBar.getProgress() * 2);
            LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            paramsLinear.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);

            RelativeLayout.LayoutParams paramsRelative = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramsRelative.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);


            FrameLayout.LayoutParams paramsFrame = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramsFrame.setMargins(leftSpace, topSpace, rightSpace, bottomSpace);
            if (categoryLayout1.getVisibility() == View.VISIBLE) {
                categoryLayout1.setLayoutParams(paramsRelative);

            } else if (categoryLayout2.getVisibility() == View.VISIBLE) {

                categoryLayout2.setLayoutParams(paramsRelative);

            } else if (categoryLayout3.getVisibility() == View.VISIBLE) {
                categoryLayout3.setLayoutParams(paramsRelative);


            } else if (categoryLayout4.getVisibility() == View.VISIBLE) {
                categoryLayout4.setLayoutParams(paramsRelative);


            } else if (categoryLayout5.getVisibility() == View.VISIBLE) {
                categoryLayout5.setLayoutParams(paramsRelative);

            } else if (categoryLayout6.getVisibility() == View.VISIBLE) {
                categoryLayout6.setLayoutParams(paramsRelative);
                // FrameLayout params without weight go straight onto the image views here, not
                // onto their cards.
                photoSlot11.setLayoutParams(paramsFrame);
                photoSlot12.setLayoutParams(paramsFrame);


            } else if (categoryLayout7.getVisibility() == View.VISIBLE) {
                categoryLayout7.setLayoutParams(paramsRelative);
                slot13Card.setLayoutParams(paramsLinear);
                slot14Card.setLayoutParams(paramsLinear);

            } else if (categoryLayout8.getVisibility() == View.VISIBLE) {
                categoryLayout8.setLayoutParams(paramsRelative);
                categoryItem8.setLayoutParams(paramsLinear);


            } else if (categoryLayout9.getVisibility() == View.VISIBLE) {
                categoryLayout9.setLayoutParams(paramsRelative);
                slot18Frame.setLayoutParams(paramsLinear);

            } else if (categoryLayout10.getVisibility() == View.VISIBLE) {
                categoryLayout10.setLayoutParams(paramsRelative);
                slot19Card.setLayoutParams(paramsLinear);
                slot20Card.setLayoutParams(paramsLinear);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    //click handlers for photo slots
    final class PhotoSlot1Listener implements View.OnClickListener {
        /**
         * Selects slot 1 and prepares the photo tools. From API 23 the slot's card gets a
         * foreground drawable and its partner, slot 2, loses its own; only the partner is cleared,
         * so a highlight left in another layout stays. Edit mode is turned off on the active
         * sticker and text, all thirteen toolbar buttons are unmarked, and the photo panel
         * replaces the frames, sticker and category strips.
         */
        @Override
        public void onClick(View v) {
            selectedSlot = 1;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot1Card.setForeground(getDrawable(2131230872));
                slot2Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);


            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            System.out.println("changeval" + selectedSlot);
            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 2; the highlight swaps the other way between slot 2's and slot 1's cards, and
     * the rest matches slot 1's handler, including the debug print of the selected number.
     */
    final class PhotoSlot2Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 2;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot2Card.setForeground(getDrawable(2131230872));
                slot1Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            System.out.println("changeval" + selectedSlot);
            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);

        }
    }

    /**
     * Selects slot 3, in category layout 2's pair; later rotate, flip, zoom and gallery results go
     * to photoSlot3 until another slot is tapped.
     */
    final class PhotoSlot3Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 3;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot3Card.setForeground(getDrawable(2131230872));
                slot4Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);

        }
    }

    /**
     * Selects slot 4, highlighting slot4Card and clearing slot3Card; the foreground calls run only
     * from API 23, so older devices show no highlight but the selection still changes.
     */
    final class PhotoSlot4Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 4;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot4Card.setForeground(getDrawable(2131230872));
                slot3Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 5, highlighting slot5Card and clearing slot6Card; since the category strip is
     * hidden here, the tabs come back only through the categories button.
     */
    final class PhotoSlot5Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 5;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot5Card.setForeground(getDrawable(2131230872));
                slot6Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 6, highlighting slot6Card and clearing slot5Card; selection lives only in
     * selectedSlot, so switching category layouts does not reset it.
     */
    final class PhotoSlot6Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 6;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot6Card.setForeground(getDrawable(2131230872));
                slot5Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 7, highlighting slot7Card and clearing slot8Card; the highlight drawable is
     * fetched from resources anew on each tap.
     */
    final class PhotoSlot7Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 7;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot7Card.setForeground(getDrawable(2131230872));
                slot8Card.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 8: slot8Card gets the highlight and slot7Card loses it.
     */
    final class PhotoSlot8Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 8;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot8Card.setForeground(getDrawable(2131230872));
                slot7Card.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 9; here the highlight goes on the slot9Frame container rather than a card, and
     * slot10Frame is cleared.
     */
    final class PhotoSlot9Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 9;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot9Frame.setForeground(getDrawable(2131230872));
                slot10Frame.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 10, highlighting slot10Frame and clearing slot9Frame; the toolbar buttons are
     * reset in a different order with the same result.
     */
    final class PhotoSlot10Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 10;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot10Frame.setForeground(getDrawable(2131230872));
                slot9Frame.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 11 in category layout 6: slot11Card is highlighted and slot12Card cleared,
     * while padding in that layout works on photoSlot11 itself.
     */
    final class PhotoSlot11Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 11;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot11Card.setForeground(getDrawable(2131230872));
                slot12Card.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 12, highlighting slot12Card and clearing slot11Card.
     */
    final class PhotoSlot12Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 12;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot12Card.setForeground(getDrawable(2131230872));
                slot11Card.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 13, highlighting slot13Card and clearing slot14Card; these two cards also
     * receive padding margins in layout 7.
     */
    final class PhotoSlot13Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 13;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot13Card.setForeground(getDrawable(2131230872));
                slot14Card.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 14, highlighting slot14Card and clearing slot13Card.
     */
    final class PhotoSlot14Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 14;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot14Card.setForeground(getDrawable(2131230872));
                slot13Card.setForeground(null);
            }

            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 15, in category layout 8's pair, highlighting slot15Card and clearing
     * slot16Card.
     */
    final class PhotoSlot15Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 15;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot15Card.setForeground(getDrawable(2131230872));
                slot16Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 16, highlighting slot16Card and clearing slot15Card.
     */
    final class PhotoSlot16Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 16;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot16Card.setForeground(getDrawable(2131230872));
                slot15Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 17; the highlight it clears is on slot18Frame, the container used for slot 18,
     * not on a card.
     */
    final class PhotoSlot17Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 17;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot17Card.setForeground(getDrawable(2131230872));
                slot18Frame.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 18, putting the highlight on slot18Frame and clearing slot17Card.
     */
    final class PhotoSlot18Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 18;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot18Frame.setForeground(getDrawable(2131230872));
                slot17Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 19, in category layout 10, highlighting slot19Card and clearing slot20Card.
     */
    final class PhotoSlot19Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 19;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot19Card.setForeground(getDrawable(2131230872));
                slot20Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Selects slot 20, highlighting slot20Card and clearing slot19Card; no handler sets
     * selectedSlot above 20, which matches the last branch of every slot chain.
     */
    final class PhotoSlot20Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedSlot = 20;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slot20Card.setForeground(getDrawable(2131230872));
                slot19Card.setForeground(null);
            }
            if (activeStickerView != null) activeStickerView.setInEdit(false);
            if (activeTextView != null) activeTextView.setInEdit(false);

            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            photoPanel.setVisibility(View.VISIBLE);
            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            toolScroll.setVisibility(View.GONE);
        }
    }

    //click handler for share button
    final class ShareButtonListener implements View.OnClickListener {
        /**
         * Runs the save-and-snapshot sequence either at once, when no ad is ready, or from the
         * ad's dismissal callback. The sequence centers and marks the share button, calls
         * saveImage, which also opens ShareActivity after its animation, and then stores a fresh
         * capture of the canvas in EditorState.canvasSnapshot.
         */
        @Override
        public void onClick(View v) {
            // With a loaded, valid ad, the save and snapshot run only after the ad is dismissed.
            // If the ad fails to show, nothing is saved.
            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                // The inner check repeats the outer one and adds a null check; an exception from
                // show is printed and the listener is still attached.
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        scrollOffset = shareButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                                (shareButton.getWidth() / 2);

                        toolbarScroll.smoothScrollTo(scrollOffset, 0);
                        categoriesButton.setBackgroundResource(0);
                        backgroundButton.setBackgroundResource(0);
                        stickerPanelButton.setBackgroundResource(0);
                        colorButton.setBackgroundResource(0);
                        framesButton.setBackgroundResource(0);
                        stickerButton.setBackgroundResource(0);
                        textButton.setBackgroundResource(0);
                        shareButton.setBackgroundResource(2131230903);


                        // saveImage normally leaves the drawing cache disabled, so the snapshot
                        // below enables and rebuilds it before reading.
                        saveImage();

                        canvasLayout.setDrawingCacheEnabled(true);
                        canvasLayout.buildDrawingCache();
                        Bitmap wholeBitmap = canvasLayout.getDrawingCache();
                        // Taken after saveImage, so edit mode is already off on the tracked items;
                        // the cache is destroyed once createBitmap's result is stored.
                        EditorState.canvasSnapshot = Bitmap.createBitmap(wholeBitmap, 0, 0, wholeBitmap.getWidth(), wholeBitmap.getHeight());
                        canvasLayout.destroyDrawingCache();

                    }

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

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }
                });
            } else {


                scrollOffset = shareButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                        (shareButton.getWidth() / 2);

                toolbarScroll.smoothScrollTo(scrollOffset, 0);
                categoriesButton.setBackgroundResource(0);
                backgroundButton.setBackgroundResource(0);
                stickerPanelButton.setBackgroundResource(0);
                colorButton.setBackgroundResource(0);
                framesButton.setBackgroundResource(0);
                stickerButton.setBackgroundResource(0);
                textButton.setBackgroundResource(0);
                shareButton.setBackgroundResource(2131230903);


                // Same sequence as the dismissal callback, run immediately.
                saveImage();

                canvasLayout.setDrawingCacheEnabled(true);
                canvasLayout.buildDrawingCache();
                Bitmap wholeBitmap = canvasLayout.getDrawingCache();
                EditorState.canvasSnapshot = Bitmap.createBitmap(wholeBitmap, 0, 0, wholeBitmap.getWidth(), wholeBitmap.getHeight());
                canvasLayout.destroyDrawingCache();

            }


        }
    }

    //click handler for text button
    final class TextButtonListener implements View.OnClickListener {
        /**
         * Adds a new text item: marks the text button, sets EditorState.collageType to 1 and
         * selectedTab to 0, loads the shared text dialog from a new TextItemView and shows it,
         * then adds the view to the canvas and makes it the only item in edit mode. The dialog is
         * shown before the view is added, and the text arrives later through TextConfirmHandler.
         */
        @Override
        public void onClick(View v) {
            scrollOffset = textButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (textButton.getWidth() / 2);

            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(2131230903);
            shareButton.setBackgroundResource(0);

            EditorState.collageType = 1;
            System.out.println("textview sticker");

            // The view starts with a fixed image resource and an operation listener built from
            // this activity and the view itself.
            final TextItemView view = new TextItemView(Two.this);
            view.setImageResource(2131231255);
            view.setOperationListener(new Two$2(Two.this, view));

            EditorState.selectedTab = 0;

            textEditDialog.loadFrom(view);
            textEditDialog.show();

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Tracked in canvasViews and added with MATCH_PARENT params, so the view covers the
            // whole canvas area.
            canvasViews.add(view);

            canvas.addView(view, lp);
            // Edit mode is turned off on the previous sticker and text before the new view takes
            // over activeTextView.
            if (activeStickerView != null) {
                activeStickerView.setInEdit(false);
            }
            if (activeTextView != null) activeTextView.setInEdit(false);

            activeTextView = view;
            activeTextView.setInEdit(true);
        }
    }


    /**
     * Writes the dialog's values into the view passed back, which must be a TextItemView or the
     * casts throw ClassCastException. An empty entry becomes the word Welcome; the emptiness test
     * reads TextEditDialog's static getText, while the non-empty branch uses the text argument.
     * Color, typeface and size are read the same static way and applied in that order.
     */
    final class TextConfirmHandler implements TextEditDialog.TextConfirmListener {
        @Override
        public void onTextConfirmed(View v, String text) {
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) v).setText("Welcome");
            } else {

                ((TextItemView) v).setText(text);


            }

            int inputColor = TextEditDialog.getTextColor();
            Typeface typeface = TextEditDialog.getTypeface();
            float size = TextEditDialog.getTextSize();

            ((TextItemView) v).setTextcolor(inputColor);
            ((TextItemView) v).setTextFont(typeface);
            ((TextItemView) v).setTextSize(size);


        }
    }


    //click handler for category button
    final class CategoriesButtonListener implements View.OnClickListener {
        /**
         * Toggles the category strip, the view shared with categoryScroll, and always hides the
         * frames, sticker and photo panels, so afterwards at most the strip is showing. The button
         * is marked among the eight main toolbar buttons.
         */
        @Override
        public void onClick(View v) {
            scrollOffset = categoriesButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (categoriesButton.getWidth() / 2);

            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            categoriesButton.setBackgroundResource(2131230903);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);

            if (toolScroll.getVisibility() == View.VISIBLE) {
                toolScroll.setVisibility(View.GONE);

            } else {
                toolScroll.setVisibility(View.VISIBLE);
            }

            framesPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            photoPanel.setVisibility(View.GONE);
        }
    }


    //click handler for flip button
    final class FlipButtonListener implements View.OnClickListener {
        /**
         * Mirrors the selected slot's current bitmap and shows the result; the slot must hold a
         * BitmapDrawable, else the cast or the getBitmap call throws. Each tap flips again, so two
         * taps restore the picture, and the view's scale is left alone.
         */
        @Override
        public void onClick(View v) {

            // Only the five photo-tool buttons are re-marked here; the main toolbar keeps its
            // marks.
            flipButton.setBackgroundResource(2131230903);
            zoomOutButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            if (selectedSlot == 1) {
                photoSlot1.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot1.getDrawable()).getBitmap()));

            } else if (selectedSlot == 2) {

                photoSlot2.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot2.getDrawable()).getBitmap()));

            } else if (selectedSlot == 3) {

                photoSlot3.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot3.getDrawable()).getBitmap()));

            } else if (selectedSlot == 4) {

                photoSlot4.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot4.getDrawable()).getBitmap()));

            } else if (selectedSlot == 5) {

                photoSlot5.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot5.getDrawable()).getBitmap()));

            } else if (selectedSlot == 6) {

                photoSlot6.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot6.getDrawable()).getBitmap()));

            } else if (selectedSlot == 7) {

                photoSlot7.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot7.getDrawable()).getBitmap()));

            } else if (selectedSlot == 8) {

                photoSlot8.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot8.getDrawable()).getBitmap()));
            } else if (selectedSlot == 9) {

                photoSlot9.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot9.getDrawable()).getBitmap()));
            } else if (selectedSlot == 10) {

                photoSlot10.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot10.getDrawable()).getBitmap()));
            } else if (selectedSlot == 11) {

                photoSlot11.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot11.getDrawable()).getBitmap()));
            } else if (selectedSlot == 12) {

                photoSlot12.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot12.getDrawable()).getBitmap()));
            } else if (selectedSlot == 13) {

                photoSlot13.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot13.getDrawable()).getBitmap()));
            } else if (selectedSlot == 14) {

                photoSlot14.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot14.getDrawable()).getBitmap()));

            } else if (selectedSlot == 15) {

                photoSlot15.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot15.getDrawable()).getBitmap()));
            } else if (selectedSlot == 16) {

                photoSlot16.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot16.getDrawable()).getBitmap()));
            } else if (selectedSlot == 17) {

                photoSlot17.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot17.getDrawable()).getBitmap()));
            } else if (selectedSlot == 18) {

                photoSlot18.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot18.getDrawable()).getBitmap()));

            } else if (selectedSlot == 19) {

                photoSlot19.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot19.getDrawable()).getBitmap()));

            } else if (selectedSlot == 20) {

                photoSlot20.setImageBitmap(flipBitmap(((BitmapDrawable) photoSlot20.getDrawable()).getBitmap()));

            }

        }
    }

    //click handler for rotate button
    final class RotateButtonListener implements View.OnClickListener {
        /**
         * Turns the selected slot's bitmap 90 degrees clockwise per tap through rotateBitmap, with
         * the same BitmapDrawable precondition as flip. Width and height swap each time, so how a
         * 400 by 300 picture fills the slot after one tap depends on the ImageView's scale type.
         */
        @Override
        public void onClick(View v) {

            rotateButton.setBackgroundResource(2131230903);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            zoomInButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);

            if (selectedSlot == 1) {
                photoSlot1.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot1.getDrawable()).getBitmap()));

            } else if (selectedSlot == 2) {

                photoSlot2.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot2.getDrawable()).getBitmap()));

            } else if (selectedSlot == 3) {

                photoSlot3.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot3.getDrawable()).getBitmap()));

            } else if (selectedSlot == 4) {

                photoSlot4.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot4.getDrawable()).getBitmap()));

            } else if (selectedSlot == 5) {

                photoSlot5.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot5.getDrawable()).getBitmap()));

            } else if (selectedSlot == 6) {

                photoSlot6.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot6.getDrawable()).getBitmap()));

            } else if (selectedSlot == 7) {

                photoSlot7.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot7.getDrawable()).getBitmap()));

            } else if (selectedSlot == 8) {

                photoSlot8.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot8.getDrawable()).getBitmap()));
            } else if (selectedSlot == 9) {

                photoSlot9.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot9.getDrawable()).getBitmap()));
            } else if (selectedSlot == 10) {

                photoSlot10.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot10.getDrawable()).getBitmap()));
            } else if (selectedSlot == 11) {

                photoSlot11.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot11.getDrawable()).getBitmap()));
            } else if (selectedSlot == 12) {

                photoSlot12.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot12.getDrawable()).getBitmap()));
            } else if (selectedSlot == 13) {

                photoSlot13.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot13.getDrawable()).getBitmap()));
            } else if (selectedSlot == 14) {

                photoSlot14.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot14.getDrawable()).getBitmap()));

            } else if (selectedSlot == 15) {

                photoSlot15.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot15.getDrawable()).getBitmap()));
            } else if (selectedSlot == 16) {

                photoSlot16.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot16.getDrawable()).getBitmap()));
            } else if (selectedSlot == 17) {

                photoSlot17.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot17.getDrawable()).getBitmap()));
            } else if (selectedSlot == 18) {

                photoSlot18.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot18.getDrawable()).getBitmap()));

            } else if (selectedSlot == 19) {

                photoSlot19.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot19.getDrawable()).getBitmap()));

            } else if (selectedSlot == 20) {

                photoSlot20.setImageBitmap(rotateBitmap(((BitmapDrawable) photoSlot20.getDrawable()).getBitmap()));

            }

        }
    }


    //click handler for framepack button
    final class FramesButtonListener implements View.OnClickListener {
        /**
         * Toggles the frames panel; opening it hides the sticker panel, closing it leaves the
         * sticker panel as it was, and the category strip and photo panel are hidden in both
         * cases.
         */
        @Override
        public void onClick(View v) {
            scrollOffset = framesButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (framesButton.getWidth() / 2);

            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(2131230903);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            if (framesPanel.getVisibility() == View.VISIBLE) {
                framesPanel.setVisibility(View.GONE);

            } else {
                framesPanel.setVisibility(View.VISIBLE);
                stickerPanel.setVisibility(View.GONE);
            }

            toolScroll.setVisibility(View.GONE);
            photoPanel.setVisibility(View.GONE);

        }
    }


    //private method to blur a bitmap with RenderScript
    private Bitmap renderScriptBlur(Bitmap src, final int radius) {
        // Blurs a bitmap with RenderScript's intrinsic Gaussian blur and returns a new ARGB_8888
        // bitmap of the same size. The source is first copied pixel by pixel into an ARGB_8888
        // bitmap so its allocation matches the U8_4 element the script is created with; if that
        // copy throws, the original is used. setRadius accepts at most 25, and larger values throw
        // a RuntimeException subclass that BlurSeekBarListener's fallback catches.
        try {
            // Get the source image
            int[] inPixels = new int[src.getWidth() * src.getHeight()];
            // getPixels fills one unpremultiplied ARGB int per pixel, row by row, so the array
            // needs width times height entries, for example 800000 for a 1000 by 800 bitmap.
            src.getPixels(inPixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());

            // Create another image to store the result
            Bitmap copy = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888); // Specify the bit depth of the bitmaps
            copy.setPixels(inPixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
            src = copy;

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The output bitmap receives the blurred pixels through outAlloc.
        System.out.println("progress radius" + radius);
        //create a bitmap for the result
        Bitmap outputBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);



        //create a renderscript
        RenderScript renderScript = RenderScript.create(this);

        // allocate memory for renderScript to work with
        Allocation inAlloc = Allocation.createFromBitmap(renderScript, src);
        // Both allocations are backed by bitmaps; copyTo below moves the result from outAlloc into
        // outputBitmap.
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);

        // user defined blur level, at least 1
        int radius2;

        // Progress 0 or less is raised to 1 because setRadius rejects values that are not above 0.
        if (radius <= 0) {
            radius2 = 1;
        } else {
            radius2 = radius;
        }

        // load the ScriptIntrinsicBlur and set the blur level

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(inAlloc);
        script.setRadius(radius2);

        // output the blurred image
        script.forEach(outAlloc);
        outAlloc.copyTo(outputBitmap);

        // precautionary cleanup of our renderScript
        renderScript.destroy();

        // Each call creates and destroys its own RenderScript context, and a seekbar drag repeats
        // that on every progress change.
        return outputBitmap;
    }



    //box blur used below API 18
    public static Bitmap boxBlur(Bitmap original, int radius) {
        // Pure-Java blur used when RenderScript is skipped or fails. It works in place on one
        // pixel array in passes with r = radius, radius/2, radius/4 and so on down to 1, for
        // example 5, 2, 1; a radius of 0 or less runs no pass and returns a plain copy. Each pass
        // sets every pixel at least r from the edges to the average of eight neighbors r away, the
        // corners and edge midpoints of a square, without the pixel itself; the outer r rows and
        // columns keep their values.
        int h = original.getHeight(), w = original.getWidth();
        int[] pix = new int[w * h];
        original.getPixels(pix, 0, w, 0, 0, w, h);
        for (int r = radius; r >= 1; r /= 2) {
            for (int i = r; i < h - r; i++) {
                for (int j = r; j < w - r; j++) {
                    // The scan writes into the array it reads, row by row, so neighbors above and
                    // to the left were already averaged in this pass when a pixel is computed.
                    int tl = pix[(i - r) * w + j - r];
                    int tr = pix[(i - r) * w + j + r];
                    int tc = pix[(i - r) * w + j];
                    int bl = pix[(i + r) * w + j - r];
                    int br = pix[(i + r) * w + j + r];
                    int bc = pix[(i + r) * w + j];
                    int cl = pix[i * w + j - r];
                    int cr = pix[i * w + j + r];
                    // Each channel is masked, summed over the eight neighbors, shifted right by 3
                    // to divide by 8 and masked again; eight blue values summing to 800 give 100.
                    // A red sum is at most 8 times 0xFF0000, which fits an int, and the shift
                    // brings it back into the red byte. Alpha is forced to 0xFF, so the result is
                    // opaque.
                    pix[(i * w) + j] = (0xFF000000 |
                            (((tl & 0xFF) + (tr & 0xFF) + (tc & 0xFF) + (bl & 0xFF) + (br & 0xFF) + (bc & 0xFF) + (cl & 0xFF) + (cr & 0xFF)) >> 3) & 0xFF |
                            (((tl & 0xFF0000) + (tr & 0xFF0000) + (tc & 0xFF0000) + (bl & 0xFF0000) + (br & 0xFF0000) + (bc & 0xFF0000) + (cl & 0xFF0000) + (cr & 0xFF0000)) >> 3) & 0xFF0000 |
                            (((tl & 0xFF00) + (tr & 0xFF00) + (tc & 0xFF00) + (bl & 0xFF00) + (br & 0xFF00) + (bc & 0xFF00) + (cl & 0xFF00) + (cr & 0xFF00)) >> 3) & 0xFF00);
                }
            }
        }
        // The result uses the original's config; the original bitmap itself is left unchanged.
        Bitmap copy = Bitmap.createBitmap(w, h, original.getConfig());
        copy.setPixels(pix, 0, w, 0, 0, w, h);
        return copy;
    }



    //click handler for zoom in
    final class ZoomInListener implements View.OnClickListener {

        /**
         * Adds 1 to both scale factors of the selected slot's ImageView per tap, so 1 becomes 2
         * and then 3, with no upper limit. It changes the view's scale, not its bitmap, so rotate
         * and flip still work on the unscaled picture, and the view grows around its pivot, by
         * default its center.
         */
        @Override
        public void onClick(View v) {

            zoomInButton.setBackgroundResource(2131230903);
            zoomOutButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);


            if (selectedSlot == 1) {
                float x = photoSlot1.getScaleX();
                float y = photoSlot1.getScaleY();

                photoSlot1.setScaleX((float) (x + 1));
                photoSlot1.setScaleY((float) (y + 1));

            } else if (selectedSlot == 2) {
                float x = photoSlot2.getScaleX();
                float y = photoSlot2.getScaleY();
                photoSlot2.setScaleX((float) (x + 1));
                photoSlot2.setScaleY((float) (y + 1));


            } else if (selectedSlot == 3) {
                float x = photoSlot3.getScaleX();
                float y = photoSlot3.getScaleY();
                photoSlot3.setScaleX((float) (x + 1));
                photoSlot3.setScaleY((float) (y + 1));

            } else if (selectedSlot == 4) {
                float x = photoSlot4.getScaleX();
                float y = photoSlot4.getScaleY();
                photoSlot4.setScaleX((float) (x + 1));
                photoSlot4.setScaleY((float) (y + 1));

            } else if (selectedSlot == 5) {
                float x = photoSlot5.getScaleX();
                float y = photoSlot5.getScaleY();
                photoSlot5.setScaleX((float) (x + 1));
                photoSlot5.setScaleY((float) (y + 1));

            } else if (selectedSlot == 6) {
                float x = photoSlot6.getScaleX();
                float y = photoSlot6.getScaleY();
                photoSlot6.setScaleX((float) (x + 1));
                photoSlot6.setScaleY((float) (y + 1));


            } else if (selectedSlot == 7) {
                float x = photoSlot7.getScaleX();
                float y = photoSlot7.getScaleY();

                photoSlot7.setScaleX((float) (x + 1));
                photoSlot7.setScaleY((float) (y + 1));


            } else if (selectedSlot == 8) {
                float x = photoSlot8.getScaleX();
                float y = photoSlot8.getScaleY();


                photoSlot8.setScaleX((float) (x + 1));
                photoSlot8.setScaleY((float) (y + 1));


            } else if (selectedSlot == 9) {
                float x = photoSlot9.getScaleX();
                float y = photoSlot9.getScaleY();


                photoSlot9.setScaleX((float) (x + 1));
                photoSlot9.setScaleY((float) (y + 1));

            } else if (selectedSlot == 10) {
                float x = photoSlot10.getScaleX();
                float y = photoSlot10.getScaleY();


                photoSlot10.setScaleX((float) (x + 1));
                photoSlot10.setScaleY((float) (y + 1));

            } else if (selectedSlot == 11) {
                float x = photoSlot11.getScaleX();
                float y = photoSlot11.getScaleY();

                photoSlot11.setScaleX((float) (x + 1));
                photoSlot11.setScaleY((float) (y + 1));


            } else if (selectedSlot == 12) {
                float x = photoSlot12.getScaleX();
                float y = photoSlot12.getScaleY();

                photoSlot12.setScaleX((float) (x + 1));
                photoSlot12.setScaleY((float) (y + 1));
            } else if (selectedSlot == 13) {
                float x = photoSlot13.getScaleX();
                float y = photoSlot13.getScaleY();

                photoSlot13.setScaleX((float) (x + 1));
                photoSlot13.setScaleY((float) (y + 1));

            } else if (selectedSlot == 14) {
                float x = photoSlot14.getScaleX();
                float y = photoSlot14.getScaleY();

                photoSlot14.setScaleX((float) (x + 1));
                photoSlot14.setScaleY((float) (y + 1));


            } else if (selectedSlot == 15) {
                float x = photoSlot15.getScaleX();
                float y = photoSlot15.getScaleY();

                photoSlot15.setScaleX((float) (x + 1));
                photoSlot15.setScaleY((float) (y + 1));


            } else if (selectedSlot == 16) {
                float x = photoSlot16.getScaleX();
                float y = photoSlot16.getScaleY();

                photoSlot16.setScaleX((float) (x + 1));
                photoSlot16.setScaleY((float) (y + 1));

            } else if (selectedSlot == 17) {
                float x = photoSlot17.getScaleX();
                float y = photoSlot17.getScaleY();

                photoSlot17.setScaleX((float) (x + 1));
                photoSlot17.setScaleY((float) (y + 1));


            } else if (selectedSlot == 18) {
                float x = photoSlot18.getScaleX();
                float y = photoSlot18.getScaleY();

                photoSlot18.setScaleX((float) (x + 1));
                photoSlot18.setScaleY((float) (y + 1));


            } else if (selectedSlot == 19) {
                float x = photoSlot19.getScaleX();
                float y = photoSlot19.getScaleY();

                photoSlot19.setScaleX((float) (x + 1));
                photoSlot19.setScaleY((float) (y + 1));


            } else if (selectedSlot == 20) {
                float x = photoSlot20.getScaleX();
                float y = photoSlot20.getScaleY();

                photoSlot20.setScaleX((float) (x + 1));
                photoSlot20.setScaleY((float) (y + 1));


            }


        }
    }

    //click handler for zoom out
    final class ZoomOutListener implements View.OnClickListener {
        /**
         * Marks zoom out among the five photo-tool buttons and shrinks the selected slot's view
         * scale on both axes: 3 goes to 2, then 1, and further taps keep 1, while 1.5 drops
         * straight to 1 because of the Math.max floor.
         */
        @Override
        public void onClick(View v) {
            zoomOutButton.setBackgroundResource(2131230903);
            zoomInButton.setBackgroundResource(0);
            flipButton.setBackgroundResource(0);
            rotateButton.setBackgroundResource(0);
            galleryButton.setBackgroundResource(0);


            // Each tap subtracts 1 from the scale, stopping at 1, as Five's zoom out does.
            if (selectedSlot == 1) {
                float x = photoSlot1.getScaleX();
                float y = photoSlot1.getScaleY();

                photoSlot1.setScaleX(Math.max(1.0f, x - 1));
                photoSlot1.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 2) {
                float x = photoSlot2.getScaleX();
                float y = photoSlot2.getScaleY();
                photoSlot2.setScaleX(Math.max(1.0f, x - 1));
                photoSlot2.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 3) {
                float x = photoSlot3.getScaleX();
                float y = photoSlot3.getScaleY();
                photoSlot3.setScaleX(Math.max(1.0f, x - 1));
                photoSlot3.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 4) {
                float x = photoSlot4.getScaleX();
                float y = photoSlot4.getScaleY();
                photoSlot4.setScaleX(Math.max(1.0f, x - 1));
                photoSlot4.setScaleY(Math.max(1.0f, y - 1));
            } else if (selectedSlot == 5) {


                float x = photoSlot5.getScaleX();
                float y = photoSlot5.getScaleY();


                photoSlot5.setScaleX(Math.max(1.0f, x - 1));
                photoSlot5.setScaleY(Math.max(1.0f, y - 1));
            } else if (selectedSlot == 6) {
                float x = photoSlot6.getScaleX();
                float y = photoSlot6.getScaleY();
                photoSlot6.setScaleX(Math.max(1.0f, x - 1));
                photoSlot6.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 7) {
                float x = photoSlot7.getScaleX();
                float y = photoSlot7.getScaleY();
                photoSlot7.setScaleX(Math.max(1.0f, x - 1));
                photoSlot7.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 8) {
                float x = photoSlot8.getScaleX();
                float y = photoSlot8.getScaleY();

                photoSlot8.setScaleX(Math.max(1.0f, x - 1));
                photoSlot8.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 9) {
                float x = photoSlot9.getScaleX();
                float y = photoSlot9.getScaleY();

                photoSlot9.setScaleX(Math.max(1.0f, x - 1));
                photoSlot9.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 10) {
                float x = photoSlot10.getScaleX();
                float y = photoSlot10.getScaleY();

                photoSlot10.setScaleX(Math.max(1.0f, x - 1));
                photoSlot10.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 11) {
                float x = photoSlot11.getScaleX();
                float y = photoSlot11.getScaleY();

                photoSlot11.setScaleX(Math.max(1.0f, x - 1));
                photoSlot11.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 12) {
                float x = photoSlot12.getScaleX();
                float y = photoSlot12.getScaleY();

                photoSlot12.setScaleX(Math.max(1.0f, x - 1));
                photoSlot12.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 13) {
                float x = photoSlot13.getScaleX();
                float y = photoSlot13.getScaleY();

                photoSlot13.setScaleX(Math.max(1.0f, x - 1));
                photoSlot13.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 14) {
                float x = photoSlot14.getScaleX();
                float y = photoSlot14.getScaleY();

                photoSlot14.setScaleX(Math.max(1.0f, x - 1));
                photoSlot14.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 15) {
                float x = photoSlot15.getScaleX();
                float y = photoSlot15.getScaleY();

                photoSlot15.setScaleX(Math.max(1.0f, x - 1));
                photoSlot15.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 16) {
                float x = photoSlot16.getScaleX();
                float y = photoSlot16.getScaleY();

                photoSlot16.setScaleX(Math.max(1.0f, x - 1));
                photoSlot16.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 17) {
                float x = photoSlot17.getScaleX();
                float y = photoSlot17.getScaleY();

                photoSlot17.setScaleX(Math.max(1.0f, x - 1));
                photoSlot17.setScaleY(Math.max(1.0f, y - 1));

            } else if (selectedSlot == 18) {
                float x = photoSlot18.getScaleX();
                float y = photoSlot18.getScaleY();

                photoSlot18.setScaleX(Math.max(1.0f, x - 1));
                photoSlot18.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 19) {
                float x = photoSlot19.getScaleX();
                float y = photoSlot19.getScaleY();

                photoSlot19.setScaleX(Math.max(1.0f, x - 1));
                photoSlot19.setScaleY(Math.max(1.0f, y - 1));


            } else if (selectedSlot == 20) {
                float x = photoSlot20.getScaleX();
                float y = photoSlot20.getScaleY();

                photoSlot20.setScaleX(Math.max(1.0f, x - 1));
                photoSlot20.setScaleY(Math.max(1.0f, y - 1));


            }


        }
    }


    //click handler for close button
    final class CloseStickerDialogListener implements View.OnClickListener {
        /**
         * Cancels the sticker dialog this static field holds, which is the one created last.
         */
        public void onClick(View v) {

            stickerDialog.cancel();
        }
    }


    //click handler for close button
    final class CloseBackgroundDialogListener implements View.OnClickListener {
        /**
         * Cancels the background dialog this static field holds, which is the one created last.
         */
        public void onClick(View v) {

            backgroundDialog.cancel();
        }
    }

    /**
     * Reblurs the chosen background on every progress change and shows it on previewImage; it does
     * nothing while EditorState.backgroundDrawable is null, which holds before a background is
     * picked and after a color is chosen. Each change starts from the unblurred bitmap, so moving
     * from 3 to 6 blurs by 6, not by 9. RenderScript is used from API 18, with boxBlur as the
     * fallback there and the only path below it.
     */
    final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            System.out.println("blurseek.getProgress()" + blurSeekBar.getProgress());
            if (EditorState.backgroundDrawable != null) {
                Bitmap originalBitmap = EditorState.backgroundDrawable.getBitmap();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    try {
                        blurredBitmap = renderScriptBlur(originalBitmap, blurSeekBar.getProgress());
                    } catch (RuntimeException e) {
                        // No RenderScript context could be created: the pure-Java blur is used.
                        blurredBitmap = boxBlur(originalBitmap, blurSeekBar.getProgress());
                    }
                } else
                    blurredBitmap = boxBlur(originalBitmap, blurSeekBar.getProgress());


                // The drawable wraps a createBitmap result made from blurredBitmap with an
                // identity matrix; EditorState.backgroundDrawable keeps the unblurred background.
                BitmapDrawable bd = new BitmapDrawable(

                        Bitmap.createBitmap(blurredBitmap, 0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight(), new Matrix(), true));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    previewImage.setBackground(bd);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


    //click handler for background button
    final class BackgroundButtonListener implements View.OnClickListener {
        /**
         * Builds a new full-screen background dialog on each tap with a transparent window,
         * cancelable by back or an outside touch, sets EditorState.dialogMode to 1, and fills a
         * two-column grid from backgroundResIds. The dialog is shown before its views are looked
         * up, which works because the content view was set first; the second show at the end finds
         * it already showing.
         */
        @Override
        public void onClick(View v) {
            scrollOffset = backgroundButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (backgroundButton.getWidth() / 2);

            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(2131230903);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);


            backgroundDialog = new Dialog(Two.this, 2131821057);
            backgroundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backgroundDialog.setContentView(2131492919);
            Window window = backgroundDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            backgroundDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            backgroundDialog.setCancelable(true);
            backgroundDialog.setCanceledOnTouchOutside(true);
            backgroundDialog.show();
            EditorState.dialogMode = 1;
            recyclerView = (RecyclerView) backgroundDialog.findViewById(2131297080);
            dialogTitle = (TextView) backgroundDialog.findViewById(2131297319);
            closeButton = (LinearLayout) backgroundDialog.findViewById(2131296920);
            closeButton.setOnClickListener(new CloseBackgroundDialogListener());
            dialogTitle.setText("Backgrounds");

            backgroundAdapter = new ColorPlaceholderAdapter(Two.this, backgroundResIds);
            recyclerView.setLayoutManager(new GridLayoutManager(Two.this, 2));
            recyclerView.setAdapter(backgroundAdapter);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                recyclerView.setBackground(null);
            }
            // Taps in the grid reach BackgroundSelectListener with the tapped resource id.
            backgroundAdapter.clickListener = new BackgroundSelectListener();
            backgroundDialog.show();


        }
    }

    /**
     * Decodes the tapped resource, stores it as EditorState.backgroundDrawable, sets it as
     * previewImage's background from API 16, resets EditorState.backgroundIndex to 0 and dismisses
     * the dialog. From then on the blur bar and the sticker panel button work, since both require
     * backgroundDrawable.
     */
    final class BackgroundSelectListener implements ColorPlaceholderAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int resId) {
            // decodeResource returns null when the id is not a decodable bitmap, and createBitmap
            // below needs a real bitmap.
            backgroundBitmap = BitmapFactory.decodeResource(getResources(),resId);
            float scale = getResources().getDisplayMetrics().density;

            EditorState.backgroundDrawable = new BitmapDrawable(Bitmap.createBitmap(backgroundBitmap, 0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), new Matrix(), true));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                previewImage.setBackground(EditorState.backgroundDrawable);
            EditorState.backgroundIndex = 0;
            backgroundDialog.dismiss();
        }
    }

    //click handler for sticker panel button
    final class StickerPanelListener implements View.OnClickListener {
        /**
         * Opens or closes the sticker panel only once a background drawable exists; otherwise it
         * shows a toast and changes nothing, not even the toolbar marks. Opening hides the frames
         * panel, and the category strip and photo panel are hidden either way.
         */
        public void onClick(View v) {
            if (EditorState.backgroundDrawable != null) {
                scrollOffset = stickerPanelButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                        (stickerPanelButton.getWidth() / 2);

                toolbarScroll.smoothScrollTo(scrollOffset, 0);
                categoriesButton.setBackgroundResource(0);
                backgroundButton.setBackgroundResource(0);
                stickerPanelButton.setBackgroundResource(2131230903);
                colorButton.setBackgroundResource(0);
                framesButton.setBackgroundResource(0);
                stickerButton.setBackgroundResource(0);
                textButton.setBackgroundResource(0);
                shareButton.setBackgroundResource(0);


                if (stickerPanel.getVisibility() == View.VISIBLE) {
                    stickerPanel.setVisibility(View.GONE);

                } else {
                    stickerPanel.setVisibility(View.VISIBLE);
                    framesPanel.setVisibility(View.GONE);
                }
                toolScroll.setVisibility(View.GONE);
                photoPanel.setVisibility(View.GONE);

            } else {
                Toast.makeText(Two.this, "Add background first.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //click handler for color button
    final class ColorButtonListener implements View.OnClickListener {

        /**
         * Marks the color button and opens ColorPickerDialog2 with currentColor as its start,
         * shown through the picker's dialog field; the ColorCallback below receives the outcome.
         */
        @Override
        public void onClick(View v) {
            scrollOffset = colorButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (colorButton.getWidth() / 2);

            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(2131230903);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(0);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);
            ColorPickerDialog2.ColorPickerCallback cb = new ColorCallback();
            ColorPickerDialog2 cpd = new ColorPickerDialog2(Two.this, currentColor, cb);
            cpd.dialog.show();
        }


        final class ColorCallback implements ColorPickerDialog2.ColorPickerCallback {
            /**
             * Cancelling only shows a toast from a string resource; the background stays as it
             * was.
             */
            public void onCancel() {
                Toast.makeText(Two.this, getString(2131755054), Toast.LENGTH_SHORT).show();
            }

            /**
             * A picked color replaces the background: previewImage gets a decoded image as its
             * content and the color as its background, and EditorState.backgroundDrawable is
             * cleared, which disables the blur bar and the sticker panel button until a background
             * is chosen again.
             */
            public void onColorSelected(int color) {
                selectedColor = color;
                colorBitmap = BitmapFactory.decodeResource(getResources(), 2131231256);
                previewImage.setImageBitmap(colorBitmap);
                previewImage.setBackgroundColor(selectedColor);
                EditorState.backgroundDrawable = null;
            }
        }
    }


    //click handler for sticker button
    final class StickerButtonListener implements View.OnClickListener {
        /**
         * Builds a new full-screen sticker dialog on each tap, titles it Stickers, and lists
         * stickerPaths in a two-column grid through a new AssetImageAdapter; setHasFixedSize tells
         * the grid its own size does not change with the adapter's contents. Like the background
         * dialog, it is shown before and after the wiring.
         */
        public void onClick(View v) {
            scrollOffset = stickerButton.getLeft() - (toolbarScroll.getWidth() / 2) +
                    (stickerButton.getWidth() / 2);

            toolbarScroll.smoothScrollTo(scrollOffset, 0);
            categoriesButton.setBackgroundResource(0);
            backgroundButton.setBackgroundResource(0);
            stickerPanelButton.setBackgroundResource(0);
            colorButton.setBackgroundResource(0);
            framesButton.setBackgroundResource(0);
            stickerButton.setBackgroundResource(2131230903);
            textButton.setBackgroundResource(0);
            shareButton.setBackgroundResource(0);

            stickerDialog = new Dialog(Two.this, 2131821057);
            stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            stickerDialog.setContentView(2131492997);
            Window window = stickerDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerDialog.show();
            LinearLayout closeLayout = (LinearLayout) stickerDialog.findViewById(2131296920);
            ((TextView) stickerDialog.findViewById(2131297319)).setText("Stickers");
            closeLayout.setOnClickListener(new CloseStickerDialogListener());

            recyclerView = (RecyclerView) stickerDialog.findViewById(2131297080);
            stickerAdapter = new AssetImageAdapter(stickerPaths);
            recyclerView.setLayoutManager(new GridLayoutManager(Two.this, 2));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(stickerAdapter);

            // A tapped sticker's asset path goes to StickerSelectListener.
            stickerAdapter.listener = new StickerSelectListener();
            stickerDialog.show();


        }
    }

    /**
     * Adds the tapped asset as a new StickerItemView covering the canvas, tracks it in
     * canvasViews, switches off edit mode on the previous sticker and text, puts the new one in
     * edit mode and closes the dialog. setOnTouchListener(null) removes any View touch listener,
     * and the operation listener is built from this activity and the view.
     */
    final class StickerSelectListener implements AssetImageAdapter.OnItemClickListener {
        @Override
        public void onItemClick(String assetPath) {
            final StickerItemView view = new StickerItemView(Two.this);
            view.setOnTouchListener(null);
            view.setImageResource(assetPath);
            Log.d("mViews: " + canvasViews, "mViews: " + canvasViews);
            view.setOperationListener(new Two$3(Two.this, view));



            canvas.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The view is already attached to the canvas when it is tracked and when
            // setInEdit(true) runs.
            canvasViews.add(view);
            if (activeStickerView != null) {
                activeStickerView.setInEdit(false);
            }
            if (activeTextView != null) activeTextView.setInEdit(false);

            activeStickerView = view;
            activeStickerView.setInEdit(true);
            stickerDialog.cancel();
        }
    }

}
