/*
 * Runs a five-photo collage editor: onCreate fills fifty frame ImageViews by cycling through
 * EditorState.bitmaps and attaches one listener class to each tab, frame, thumbnail and seek bar.
 * A frame tap stores its number in selectedFrame, and the tool tabs (zoom in, zoom out, flip,
 * rotate, replace photo) and onActivityResult then act on frameImageN for that number through long
 * if-chains. Thumbnail taps leave one of ten layout groups visible, and the seek bars change card
 * spacing, corner radius or group margin for that group, or blur the stored background. Text items
 * and stickers go into the static canvasLayer and canvasViews, with primaryEditor and
 * secondaryEditor holding the item in edit mode. saveCanvasImage renders canvasArea through its
 * drawing cache to a JPEG and opens ShareActivity when a short animation ends.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.animation.Animator;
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
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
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

/**
 * The static fields (canvasLayer, the two editor slots, canvasViews and the dialogs) are shared
 * with the static helper methods and the static nested operation listeners, so they always
 * describe the most recently created instance. onCreate replaces canvasViews and canvasLayer each
 * time this screen is built, and the instance fields hold the views found in the layout.
 */
public class Five extends BaseActivity {
    public static Dialog dialog;
    public static ViewGroup canvasLayer;  // This should be set to the canvas layer where views are added
    /**
     * Receives every background change: applyBackground and BlurSeekListener set its background
     * drawable, and the color callback sets its image and its background color.
     */
    public static ImageView backgroundView;
    /**
     * Area captured by saveCanvasImage and by the canvasFrame snapshot. onCreate also stores it as
     * canvasLayer, so text items and stickers are drawn inside every capture.
     */
    public static RelativeLayout canvasArea;
    /**
     * Text item currently in edit mode, or null. Each selection path turns the old value's edit
     * mode off before storing a new item here.
     */
    public static TextItemView primaryEditor;
    /**
     * Sticker currently in edit mode, or null. It is tracked apart from primaryEditor, and
     * saveCanvasImage and every frame tap switch both off.
     */
    public static StickerItemView secondaryEditor;
    /**
     * Text and sticker views in the order they were added or last brought to the top; the delete
     * callbacks remove an entry together with its view.
     */
    public static ArrayList<View> canvasViews;
    public static int selectedColor = Color.WHITE;  // default color
    public static Dialog exitDialog;
    public static int defaultBackgroundColor = Color.BLACK;
    public static Dialog colorDialog;
    public static Dialog backgroundsDialog;
    /**
     * Holds the last color picked in the color dialog as an ARGB int, not an index. It starts at
     * -1, which as an ARGB int is the same value as Color.WHITE.
     */
    public static int selectedIndex = -1;
    public static Dialog stickersDialog;
    public static Dialog loadingDialog;
    private ImageView frameImage1;
    private CardView optionCard1;
    private ImageView frameImage2;
    private CardView optionCard2;
    private ImageView frameImage3;
    private CardView optionCard3;
    private ImageView frameImage4;
    private CardView optionCard4;
    private ImageView frameImage5;
    private CardView optionCard5;
    private ImageView frameImage6;
    private CardView optionCard6;
    private ImageView frameImage7;
    private CardView optionCard7;
    private ImageView frameImage8;
    private CardView optionCard8;
    private ImageView frameImage9;
    private CardView optionCard9;
    private ImageView frameImage10;
    private CardView optionCard10;
    private ImageView frameImage11;
    private CardView optionCard11;
    private ImageView frameImage12;
    private CardView optionCard12;
    private ImageView frameImage13;
    private CardView optionCard13;
    private ImageView frameImage14;
    private CardView optionCard14;
    private ImageView frameImage15;
    private CardView optionCard15;
    private ImageView frameImage16;
    private CardView optionCard16;
    private ImageView frameImage17;
    private CardView optionCard17;
    private ImageView frameImage18;
    private CardView optionCard18;
    private ImageView frameImage19;
    private CardView optionCard19;
    private ImageView frameImage20;
    private CardView optionCard20;
    private ImageView frameImage21;
    private CardView optionCard21;
    private ImageView frameImage22;
    private CardView optionCard22;
    private ImageView frameImage23;
    private CardView optionCard23;
    private ImageView frameImage24;
    private CardView optionCard24;
    private ImageView frameImage25;
    private ImageView frameImage26;
    /**
     * Decoded frame414 image that the color callback shows in backgroundView over the chosen
     * background color; replaced on every pick.
     */
    private Bitmap pickedBitmap;
    /**
     * Scroller the thumbnail listeners center their thumbnail in. onCreate looks up optionScroller
     * with the same view id, so both fields hold one view.
     */
    private HorizontalScrollView panelScroll;
    private LinearLayout categoryTab1;
    private SeekBar blurSeekBar;
    private TextView titleText;
    private CardView optionCard25;
    private RecyclerView recyclerView;
    public InterstitialAd interstitialAd;
    private AssetImageAdapter stickerAdapter;
    private ColorPlaceholderAdapter backgroundAdapter;
    TextEditDialog overlayPanel;
    private ImageView frameImage27;
    private ImageView frameImage28;
    private ImageView frameImage29;
    private ImageView frameImage30;
    private ImageView frameImage31;
    private ImageView frameImage32;
    private ImageView frameImage33;
    private ImageView frameImage34;
    private ImageView frameImage35;
    /**
     * Latest output of BlurSeekListener; each change recomputes it from the unblurred
     * EditorState.backgroundDrawable.
     */
    private Bitmap blurredBitmap;
    /**
     * Scroller for the top row (categoryTab1 to 7, canvasFrame and saveTab); their listeners
     * center the tapped tab in it.
     */
    private HorizontalScrollView colorScroll;
    private ImageView frameImage36;
    private LinearLayout categoryTab2;
    private RelativeLayout groupA;
    private SeekBar brightnessSeekBar;
    private CardView optionCard26;
    private List<Object> objectList;
    /**
     * Bitmap decoded by applyBackground from the tapped resource; a filtered copy of it becomes
     * EditorState.backgroundDrawable.
     */
    private Bitmap backgroundBitmap;
    /**
     * Same view as panelScroll. ToggleFramePanelListener shows or hides it, and every frame tap
     * and the tab4 and tab6 toggles hide it.
     */
    private HorizontalScrollView optionScroller;
    private LinearLayout saveTab;
    private List<Object> panelItems;
    private List<Object> colorItems;
    private ImageView thumbnailB;
    private ImageView thumbnailC;
    private ImageView thumbnailD;
    private ImageView previewImage;
    /**
     * Toggled by categoryTab4 only while a background drawable is stored; opening it closes
     * alternatePanelN3.
     */
    private LinearLayout alternatePanelE3;
    private ImageView thumbnail1;
    private ImageView thumbnail2;
    private ImageView thumbnail3;
    private ImageView thumbnail4;
    private ImageView thumbnail5;
    private ImageView thumbnailK;
    /**
     * Made visible by every frame tap and hidden by the categoryTab3, categoryTab4 and
     * categoryTab6 toggles.
     */
    private LinearLayout defaultPanel;
    private RelativeLayout groupK;
    private LinearLayout canvasFrame;
    /**
     * Toggled by categoryTab6; opening it closes alternatePanelE3.
     */
    private LinearLayout alternatePanelN3;
    private LinearLayout backgroundsCloseButton;
    /**
     * Card highlighted when slot 3 is selected; one of the five cards the seek bars treat as
     * groupF's.
     */
    private CardView frameCard;
    /**
     * Card highlighted when slot 2 is selected; also one of groupF's five cards.
     */
    private CardView borderCard;
    private CardView panelHCard1, panelHCard2, panelHCard3, panelHCard4, panelHCard5;
    private CardView panelBCard2;
    private CardView panelBCard3;
    private CardView panelBCard4;
    private CardView panelBCard5;
    private CardView panelJCard1, panelJCard2, panelJCard3, panelJCard4, panelJCard5;
    private CardView optionCardP, optionCardQ, optionCardR, optionCardO, optionCardT;
    /**
     * Copied from the static selectedColor when this object is built and passed to the color
     * picker as its start color; a pick does not update it.
     */
    int defaultColor = Five.selectedColor;
    private ImageView frameImage37;
    private LinearLayout categoryTab3;
    private RelativeLayout groupB;
    private SeekBar contrastSeekBar;
    private CardView optionCard27;
    private List<Object> secondObjectList;
    private ImageView frameImage38;
    private LinearLayout categoryTab4;
    private RelativeLayout groupC;
    private SeekBar panelMarginSeekBar;
    private CardView optionCard28;
    /**
     * Scratch value for the centering formula used by the tab and thumbnail listeners; only the
     * latest computation is read.
     */
    int scrollTarget;
    private ImageView frameImage39;
    private LinearLayout categoryTab5;
    private RelativeLayout groupD;
    private CardView optionCard29;
    private ImageView frameImage40;
    private LinearLayout categoryTab6;
    private RelativeLayout groupE;
    private CardView optionCard30;
    private ImageView frameImage41;
    private LinearLayout categoryTab7;
    private RelativeLayout groupF;
    private CardView optionCard31;
    private ImageView frameImage42;
    private LinearLayout categoryTab8;
    private RelativeLayout groupG;
    private CardView optionCard32;
    private ImageView frameImage43;
    private LinearLayout categoryTab9;
    private RelativeLayout groupH;
    private CardView optionCard33;
    private ImageView frameImage44;
    private LinearLayout categoryTab10;
    private RelativeLayout groupI;
    private CardView optionCard34;
    private ImageView frameImage45;
    private LinearLayout categoryTab11;
    private RelativeLayout groupJ;
    private CardView optionCard35;
    private ImageView frameImage46;
    private LinearLayout categoryTab12;
    private CardView optionCard36;
    private ImageView frameImage47;
    private LinearLayout categoryTab13;
    private CardView optionCard37;
    private ImageView frameImage48;
    private LinearLayout categoryTab14;
    private CardView optionCard38;
    private ImageView frameImage49;
    private LinearLayout categoryTab15;
    private CardView optionCard39;
    private ImageView frameImage50;
    private LinearLayout categoryTab16;
    private CardView optionCard40;
    private ImageView frameImage51;
    private LinearLayout categoryTab17;
    private CardView optionCard41;
    private ImageView frameImage52;
    private LinearLayout categoryTab18;
    private CardView optionCard42;
    private ImageView frameImage53;
    private LinearLayout categoryTab19;
    private CardView optionCard43;
    private ImageView frameImage54;
    private CardView optionCard44;
    private ImageView frameImage55;
    private CardView optionCard45;
    private ImageView frameImage56;
    private CardView optionCard46;
    private ImageView frameImage57;
    private CardView optionCard47;
    private ImageView frameImage58;
    private CardView optionCard48;
    private ImageView frameImage59;
    private CardView optionCard49;
    private ImageView frameImage60;
    private CardView optionCard50;
    /**
     * Asset paths for the sticker grid, filled in onCreate as folder, separator and file name;
     * stays empty if listing the folder throws.
     */
    List<String> stickerNames = new ArrayList<>();
    /**
     * onCreate lists only the first entry of this array.
     */
    public String[] stickerFolders = {"stickers/Smiley"};
    /**
     * Six drawable ids given to ColorPlaceholderAdapter in showBackgroundDialog; the id of a
     * tapped cell comes back through BackgroundClickListener to applyBackground.
     */
    int[] backgroundResources = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};
    /**
     * Number of the last tapped frame, 1 to 50, or 0 before any tap. The zoom, flip, rotate and
     * photo-pick paths each act on frameImageN with N equal to this value and change no frame
     * image when it is 0.
     */
    private int selectedFrame = 0;
    /**
     * Gate for the save dialog: SaveClickListener builds the dialog only while this is false, and
     * the dialog's close button sets it to false.
     */
    boolean isSaving = false;
    int currentBackgroundColor = Five.defaultBackgroundColor;


    // Applies the confirmed text and the dialog's current style to the edited text item.
    final class StyleTextListener implements TextEditDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String text) {
            // The empty check reads TextEditDialog's static getText(), not the text argument; when
            // that returns an empty string the item gets the fixed text "Welcome" instead.
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {
                ((TextItemView) view).setText(text);
            }
            // Color, typeface and size come from TextEditDialog's static getters, so the item
            // takes whatever style the dialog holds at the moment of confirmation.
            int txtcolor = TextEditDialog.getTextColor();
            Typeface tface = TextEditDialog.getTypeface();
            float tsize = TextEditDialog.getTextSize();
            ((TextItemView) view).setTextcolor(txtcolor);
            ((TextItemView) view).setTextFont(tface);
            ((TextItemView) view).setTextSize(tsize);
        }
    }
    /**
     * Builds the screen. setContentView must come first because every findViewById below reads
     * that layout, and EditorState.bitmaps must already hold five photos before the frame images
     * are filled.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492902);
        try {
            // The interstitial is created and its load started here so it can be ready when
            // canvasFrame is tapped; if construction throws, the exception is printed and
            // interstitialAd stays null.
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Collect the sticker asset paths of the first sticker folder
        List<String> assets = stickerNames;
        String folderPath = stickerFolders[0];
        assets.clear();
        try {
            // AssetManager.list returns bare file names; an entry x.png under the folder is stored
            // as "stickers/Smiley/x.png", the form addSticker later receives.
            String[] before = getAssets().list(folderPath);
            for (String stickerName : before) {
                assets.add(folderPath + File.separator + stickerName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // One text dialog serves every text item of this screen; its confirm listener is assigned
        // a few lines below.
        overlayPanel = new TextEditDialog(this);
        // A new list replaces any list an earlier instance of this screen left in the static
        // field.
        canvasViews = new ArrayList<>();
        canvasViews.clear();
        panelScroll = (HorizontalScrollView) findViewById(2131296960);
        colorScroll = (HorizontalScrollView) findViewById(2131296996);
        panelItems = new ArrayList<>();
        // Confirmations from overlayPanel go to StyleTextListener, which writes the text and style
        // into the edited item.
        overlayPanel.listener = new StyleTextListener();
        colorItems = new ArrayList<>();
        canvasArea = (RelativeLayout) findViewById(2131296979);
        categoryTab13 = (LinearLayout) findViewById(2131296508);
        saveTab = (LinearLayout) findViewById(2131296344);
        canvasFrame = (LinearLayout) findViewById(2131297108);
        categoryTab8 = (LinearLayout) findViewById(2131296699);
        categoryTab12 = (LinearLayout) findViewById(2131297100);
        categoryTab2 = (LinearLayout) findViewById(2131296377);
        categoryTab3 = (LinearLayout) findViewById(2131296949);
        categoryTab11 = (LinearLayout) findViewById(2131296959);
        categoryTab10 = (LinearLayout) findViewById(2131297354);
        categoryTab9 = (LinearLayout) findViewById(2131297355);
        categoryTab5 = (LinearLayout) findViewById(2131296373);
        categoryTab4 = (LinearLayout) findViewById(2131296387);
        // This tab's id is taken from the native templates library's R class rather than written
        // as a number.
        categoryTab7 = (LinearLayout) findViewById(com.google.ads.nativetemplates.R.id.text);
        categoryTab1 = (LinearLayout) findViewById(2131297221);
        // Same id as the panelScroll lookup above, so optionScroller and panelScroll are one view
        // and hiding one hides the other.
        optionScroller= (HorizontalScrollView) findViewById(2131296960);
        defaultPanel = (LinearLayout) findViewById(2131296923);
        alternatePanelN3 = (LinearLayout) findViewById(2131297139);
        alternatePanelE3 = (LinearLayout) findViewById(2131296389);
        categoryTab6 = (LinearLayout) findViewById(2131297206);

        // backgroundView is the static view applyBackground, BlurSeekListener and the color
        // callback write to.
        backgroundView = (ImageView) findViewById(2131296988);

        // Stickers and text items are added to canvasLayer, so aliasing it to canvasArea keeps
        // them inside what saveCanvasImage and the canvasFrame snapshot capture.
        canvasLayer = canvasArea;

        groupF = (RelativeLayout) findViewById(2131296691);
        groupK = (RelativeLayout) findViewById(2131296696);
        groupJ = (RelativeLayout) findViewById(2131296695);
        groupD = (RelativeLayout) findViewById(2131296689);
        groupC = (RelativeLayout) findViewById(2131296688);
        groupH = (RelativeLayout) findViewById(2131296693);
        groupG = (RelativeLayout) findViewById(2131296692);
        groupB = (RelativeLayout) findViewById(2131296687);
        groupE = (RelativeLayout) findViewById(2131296690);
        groupI = (RelativeLayout) findViewById(2131296694);

        // The ten thumbnails each reveal one layout group; the listeners attached at the end of
        // onCreate define which.
        thumbnail1 = (ImageView) findViewById(2131297039);
        thumbnailK = (ImageView) findViewById(2131297307);
        thumbnail5 = (ImageView) findViewById(2131297265);
        thumbnailD = (ImageView) findViewById(2131296706);
        thumbnailC = (ImageView) findViewById(2131296686);
        thumbnail3 = (ImageView) findViewById(2131297180);
        thumbnail2 = (ImageView) findViewById(2131297145);
        thumbnailB = (ImageView) findViewById(2131296641);
        previewImage = (ImageView) findViewById(2131297022);
        thumbnail4 = (ImageView) findViewById(2131297239);
        // thumbnail1 starts with the same background id the tab listeners use as their highlight.
        thumbnail1.setBackgroundResource(2131230903);
        // Fifty frame images; the n-th field is the target of slot n in every if-chain of this
        // class.
        frameImage1 = (ImageView) findViewById(2131296860);
        frameImage2 = (ImageView) findViewById(2131296871);
        frameImage3 = (ImageView) findViewById(2131296882);
        frameImage4 = (ImageView) findViewById(2131296893);
        frameImage5 = (ImageView) findViewById(2131296904);
        frameImage6 = (ImageView) findViewById(2131296915);
        frameImage7 = (ImageView) findViewById(2131296917);
        frameImage8 = (ImageView) findViewById(2131296918);
        frameImage9 = (ImageView) findViewById(2131296919);
        frameImage10 = (ImageView) findViewById(2131296861);
        frameImage11 = (ImageView) findViewById(2131296862);
        frameImage12 = (ImageView) findViewById(2131296863);
        frameImage13 = (ImageView) findViewById(2131296864);
        frameImage14 = (ImageView) findViewById(2131296865);
        frameImage15 = (ImageView) findViewById(2131296866);
        frameImage16 = (ImageView) findViewById(2131296867);
        frameImage17 = (ImageView) findViewById(2131296868);
        frameImage18 = (ImageView) findViewById(2131296869);
        frameImage19 = (ImageView) findViewById(2131296870);
        frameImage20 = (ImageView) findViewById(2131296872);
        frameImage21 = (ImageView) findViewById(2131296873);
        frameImage22 = (ImageView) findViewById(2131296874);
        frameImage23 = (ImageView) findViewById(2131296875);
        frameImage24 = (ImageView) findViewById(2131296876);
        frameImage25 = (ImageView) findViewById(2131296877);
        frameImage26 = (ImageView) findViewById(2131296878);
        frameImage27 = (ImageView) findViewById(2131296879);
        frameImage28 = (ImageView) findViewById(2131296880);
        frameImage29 = (ImageView) findViewById(2131296881);
        frameImage30 = (ImageView) findViewById(2131296883);
        frameImage31 = (ImageView) findViewById(2131296884);
        frameImage32 = (ImageView) findViewById(2131296885);
        frameImage33 = (ImageView) findViewById(2131296886);
        frameImage34 = (ImageView) findViewById(2131296887);
        frameImage35 = (ImageView) findViewById(2131296888);
        frameImage36 = (ImageView) findViewById(2131296889);
        frameImage37 = (ImageView) findViewById(2131296890);
        frameImage38 = (ImageView) findViewById(2131296891);
        frameImage39 = (ImageView) findViewById(2131296892);
        frameImage40 = (ImageView) findViewById(2131296894);
        frameImage41 = (ImageView) findViewById(2131296895);
        frameImage42 = (ImageView) findViewById(2131296896);
        frameImage43 = (ImageView) findViewById(2131296897);
        frameImage44 = (ImageView) findViewById(2131296898);
        frameImage45 = (ImageView) findViewById(2131296899);
        frameImage46 = (ImageView) findViewById(2131296900);
        frameImage47 = (ImageView) findViewById(2131296901);
        frameImage48 = (ImageView) findViewById(2131296902);
        frameImage49 = (ImageView) findViewById(2131296903);
        frameImage50 = (ImageView) findViewById(2131296905);
        // Fifty cards form ten groups of five, as the corner-radius and spacing listeners use
        // them; the frame listeners highlight one card of a group and clear its four siblings.
        optionCard3 = (CardView) findViewById(2131296425);
        borderCard = (CardView) findViewById(2131296436);
        frameCard = (CardView) findViewById(2131296447);
        optionCard4 = (CardView) findViewById(2131296458);
        optionCard5 = (CardView) findViewById(2131296469);
        optionCard6 = (CardView) findViewById(2131296480);
        optionCard7 = (CardView) findViewById(2131296482);
        optionCard8 = (CardView) findViewById(2131296483);
        optionCard9 = (CardView) findViewById(2131296484);
        optionCard10 = (CardView) findViewById(2131296426);
        optionCard11 = (CardView) findViewById(2131296427);
        optionCard12 = (CardView) findViewById(2131296428);
        optionCard13 = (CardView) findViewById(2131296429);
        optionCard14 = (CardView) findViewById(2131296430);
        optionCard15 = (CardView) findViewById(2131296431);
        panelHCard1 = (CardView) findViewById(2131296432);
        panelHCard2 = (CardView) findViewById(2131296433);
        panelHCard3 = (CardView) findViewById(2131296434);
        panelHCard4 = (CardView) findViewById(2131296435);
        panelHCard5 = (CardView) findViewById(2131296437);
        optionCard24 = (CardView) findViewById(2131296438);
        optionCard21 = (CardView) findViewById(2131296439);
        optionCard22 = (CardView) findViewById(2131296440);
        optionCard23 = (CardView) findViewById(2131296441);
        optionCard25 = (CardView) findViewById(2131296442);
        optionCard26 = (CardView) findViewById(2131296443);
        optionCard27 = (CardView) findViewById(2131296444);
        optionCard28 = (CardView) findViewById(2131296445);
        optionCard29 = (CardView) findViewById(2131296446);
        optionCard30 = (CardView) findViewById(2131296448);
        optionCard31 = (CardView) findViewById(2131296449);
        optionCard32 = (CardView) findViewById(2131296450);
        optionCard33 = (CardView) findViewById(2131296451);
        optionCard34 = (CardView) findViewById(2131296452);
        optionCard35 = (CardView) findViewById(2131296453);
        optionCard36 = (CardView) findViewById(2131296454);
        panelBCard2 = (CardView) findViewById(2131296455);
        panelBCard3 = (CardView) findViewById(2131296456);
        panelBCard4 = (CardView) findViewById(2131296457);
        panelBCard5 = (CardView) findViewById(2131296459);
        panelJCard1 = (CardView) findViewById(2131296460);
        panelJCard2 = (CardView) findViewById(2131296461);
        panelJCard3 = (CardView) findViewById(2131296462);
        panelJCard4 = (CardView) findViewById(2131296463);
        panelJCard5 = (CardView) findViewById(2131296464);
        optionCardO = (CardView) findViewById(2131296465);
        optionCardP = (CardView) findViewById(2131296466);
        optionCardQ = (CardView) findViewById(2131296467);
        optionCardR = (CardView) findViewById(2131296468);
        optionCardT = (CardView) findViewById(2131296470);
        // Seek bars whose roles are set by the listeners attached below rather than by their field
        // names.
        contrastSeekBar = (SeekBar) findViewById(2131296738);
        brightnessSeekBar = (SeekBar) findViewById(2131296538);
        panelMarginSeekBar = (SeekBar) findViewById(2131296924);
        blurSeekBar = (SeekBar) findViewById(2131296388);

        // The five chosen photos repeat across the frame previews
        frameImage1.setImageBitmap((EditorState.bitmaps.get(0)));
        // EditorState.bitmaps must hold at least five bitmaps before this activity starts, or
        // get(4) throws IndexOutOfBoundsException and onCreate fails. Frame n shows bitmap (n -
        // 1) % 5; for example, frame 37 shows index 36 % 5 = 1, the same bitmap as frames 2, 7
        // and 12.
        frameImage2.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage3.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage4.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage5.setImageBitmap((EditorState.bitmaps.get(4)));
        // From frame 6 the cycle restarts at bitmap 0. Frames receive the shared Bitmap objects,
        // but flip and rotate replace a frame's image with a new bitmap, so frames sharing a
        // source are not changed by them.
        frameImage6.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage7.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage8.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage9.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage10.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage11.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage12.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage13.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage14.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage15.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage16.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage17.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage18.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage19.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage20.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage21.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage22.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage23.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage24.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage25.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage26.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage27.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage28.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage29.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage30.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage31.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage32.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage33.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage34.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage35.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage36.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage37.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage38.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage39.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage40.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage41.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage42.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage43.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage44.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage45.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage46.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage47.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage48.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage49.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage50.setImageBitmap((EditorState.bitmaps.get(4)));



        // Top row: categoryTab6 toggles alternatePanelN3, categoryTab1 opens stickers,
        // categoryTab7 adds text, categoryTab4 toggles alternatePanelE3 and categoryTab5 opens the
        // color picker.
        categoryTab6.setOnClickListener(new ScrollToFrameListener());
        categoryTab1.setOnClickListener(new CenterFrameClickListener());
        categoryTab7.setOnClickListener(new CenterFrameScrollListener());
        categoryTab4.setOnClickListener(new BackgroundTabClickListener());
        categoryTab5.setOnClickListener(new ColorDialogClickListener());
        // Each frame image gets a listener that stores its own number in selectedFrame;
        // frameImage2 and frameImage3 use SecondTabClickListener2 and NoneTabClickListener, which
        // store 2 and 3.
        frameImage1.setOnClickListener(new FirstTabClickListener());
        frameImage2.setOnClickListener(new SecondTabClickListener2());
        frameImage3.setOnClickListener(new NoneTabClickListener());
        frameImage4.setOnClickListener(new OptionCard4ClickListener());
        frameImage5.setOnClickListener(new OptionCard5ClickListener());
        frameImage6.setOnClickListener(new OptionCard6ClickListener());
        frameImage7.setOnClickListener(new OptionCard7ClickListener());
        frameImage8.setOnClickListener(new OptionCard8ClickListener());
        frameImage9.setOnClickListener(new OptionCard9ClickListener());
        frameImage10.setOnClickListener(new OptionCard10ClickListener());
        frameImage11.setOnClickListener(new OptionCard11ClickListener());
        frameImage12.setOnClickListener(new OptionCard12ClickListener());
        frameImage13.setOnClickListener(new SelectFrame13Listener());
        frameImage14.setOnClickListener(new SelectFrame14Listener());
        frameImage15.setOnClickListener(new SelectFrame15Listener());
        frameImage16.setOnClickListener(new SelectFrame16Listener());
        frameImage17.setOnClickListener(new SelectFrame17Listener());
        frameImage18.setOnClickListener(new SelectFrame18Listener());
        frameImage19.setOnClickListener(new SelectFrame19Listener());
        frameImage20.setOnClickListener(new SelectFrame20Listener());
        frameImage21.setOnClickListener(new SelectFrame21Listener());
        frameImage22.setOnClickListener(new SelectFrame22Listener());
        frameImage23.setOnClickListener(new SelectFrame23Listener());
        frameImage24.setOnClickListener(new SelectFrame24Listener());
        frameImage25.setOnClickListener(new SelectOption25Listener());
        frameImage26.setOnClickListener(new SelectOption26Listener());
        frameImage27.setOnClickListener(new SelectOption27Listener());
        frameImage28.setOnClickListener(new SelectOption28Listener());
        frameImage29.setOnClickListener(new SelectOption29Listener());
        frameImage30.setOnClickListener(new SelectOption30Listener());
        frameImage31.setOnClickListener(new SelectOption31Listener());
        frameImage32.setOnClickListener(new SelectOption32Listener());
        frameImage33.setOnClickListener(new SelectOption33Listener());
        frameImage34.setOnClickListener(new SelectOption34Listener());
        frameImage35.setOnClickListener(new SelectOption35Listener());
        frameImage36.setOnClickListener(new SelectOption36Listener());
        frameImage37.setOnClickListener(new FrameTab37ClickListener());
        frameImage38.setOnClickListener(new FrameTab38ClickListener());
        frameImage39.setOnClickListener(new FrameTab39ClickListener());
        frameImage40.setOnClickListener(new FrameTab40ClickListener());
        frameImage41.setOnClickListener(new FrameTab41ClickListener());
        frameImage42.setOnClickListener(new FrameTab42ClickListener());
        frameImage43.setOnClickListener(new FrameTab43ClickListener());
        frameImage44.setOnClickListener(new FrameTab44ClickListener());
        frameImage45.setOnClickListener(new FrameTab45ClickListener());
        frameImage46.setOnClickListener(new FrameTab46ClickListener());
        frameImage47.setOnClickListener(new FrameTab47ClickListener());
        frameImage48.setOnClickListener(new FrameTab48ClickListener());
        frameImage49.setOnClickListener(new SelectFrame49Listener());
        frameImage50.setOnClickListener(new SelectFrame50Listener());
        // Every frame also gets its own TransformTouchListener instance alongside the click
        // listener above.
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
        frameImage31.setOnTouchListener(new TransformTouchListener());
        frameImage32.setOnTouchListener(new TransformTouchListener());
        frameImage33.setOnTouchListener(new TransformTouchListener());
        frameImage34.setOnTouchListener(new TransformTouchListener());
        frameImage35.setOnTouchListener(new TransformTouchListener());
        frameImage36.setOnTouchListener(new TransformTouchListener());
        frameImage37.setOnTouchListener(new TransformTouchListener());
        frameImage38.setOnTouchListener(new TransformTouchListener());
        frameImage39.setOnTouchListener(new TransformTouchListener());
        frameImage40.setOnTouchListener(new TransformTouchListener());
        frameImage41.setOnTouchListener(new TransformTouchListener());
        frameImage42.setOnTouchListener(new TransformTouchListener());
        frameImage43.setOnTouchListener(new TransformTouchListener());
        frameImage44.setOnTouchListener(new TransformTouchListener());
        frameImage45.setOnTouchListener(new TransformTouchListener());
        frameImage46.setOnTouchListener(new TransformTouchListener());
        frameImage47.setOnTouchListener(new TransformTouchListener());
        frameImage48.setOnTouchListener(new TransformTouchListener());
        frameImage49.setOnTouchListener(new TransformTouchListener());
        frameImage50.setOnTouchListener(new TransformTouchListener());
        // categoryTab3 toggles optionScroller, and canvasFrame saves and snapshots the canvas,
        // after the interstitial when one is ready.
        categoryTab3.setOnClickListener(new ToggleFramePanelListener());
        canvasFrame.setOnClickListener(new ShowAdThenSelectBackgroundListener());
        // Tool row acting on selectedFrame: categoryTab8 flips, categoryTab12 rotates,
        // categoryTab10 zooms in, categoryTab9 zooms out and categoryTab13 picks a new photo.
        categoryTab8.setOnClickListener(new ApplyFrameFilterClickListener());
        categoryTab12.setOnClickListener(new ApplySelectedFrameFilterListener());
        categoryTab10.setOnClickListener(new ZoomSelectedFrameClickListener());
        categoryTab9.setOnClickListener(new FrameScaleResetListener());
        // categoryTab2 opens the backgrounds dialog and saveTab opens the save confirmation.
        categoryTab2.setOnClickListener(new SecondTabClickListener());
        saveTab.setOnClickListener(new SaveClickListener());
        categoryTab13.setOnClickListener(new PickImageClickListener());
        // contrastSeekBar sets card spacing, brightnessSeekBar sets corner radius, blurSeekBar
        // blurs the stored background and panelMarginSeekBar sets the visible group's own margin.
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener());
        contrastSeekBar.setOnSeekBarChangeListener(new ItemMarginSeekListener());
        brightnessSeekBar.setOnSeekBarChangeListener(new CornerRadiusSeekListener());
        panelMarginSeekBar.setOnSeekBarChangeListener(new PanelMarginSeekListener());
        // Thumbnail to group: thumbnail1 groupF, thumbnailK groupK, thumbnail5 groupJ, thumbnailD
        // groupD, thumbnailC groupC, thumbnail3 groupH, thumbnail2 groupG, thumbnailB groupB,
        // previewImage groupE, thumbnail4 groupI.
        thumbnail1.setOnClickListener(new ResetPanelsListener());
        thumbnailK.setOnClickListener(new ThumbnailKSelectListener());
        thumbnail5.setOnClickListener(new ThumbnailJSelectListener());
        thumbnailD.setOnClickListener(new ThumbnailDSelectListener());
        thumbnailC.setOnClickListener(new ThumbnailCSelectListener());
        thumbnail3.setOnClickListener(new ThumbnailHSelectListener());
        thumbnail2.setOnClickListener(new ThumbnailGSelectListener());
        thumbnailB.setOnClickListener(new ThumbnailBSelectListener());
        previewImage.setOnClickListener(new ThumbnailESelectListener());
        thumbnail4.setOnClickListener(new ThumbnailISelectListener());



    }

    /**
     * Receives the asset path of the tapped sticker cell; addSticker adds that sticker to the
     * canvas and cancels the sticker dialog.
     */
    final class StickerClickListener implements AssetImageAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(String name) {
            addSticker(Five.this, name);
        }
    }

    /**
     * Close button of the backgrounds dialog built in showBackgroundDialog.
     */
    final class BackgroundsCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            backgroundsDialog.cancel();
        }
    }

    /**
     * Callback for the scanFile request in saveCanvasImage; it only logs the scanned path and the
     * content URI the scanner reports, which is null if the scan failed.
     */
    final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Close button of the sticker dialog built in showStickerDialog.
     */
    final class StickersCloseListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            stickersDialog.cancel();
        }
    }

    /**
     * Writes the current canvas to a timestamped JPEG and returns its absolute path, or null only
     * when the folder cannot be created. It also inserts the bitmap into MediaStore, shows a
     * toast, plays a Tada animation on canvasFrame and starts ShareActivity when that animation
     * ends, then asks the media scanner to index the file.
     */
    public final String saveCanvasImage() {
        // Both editable items leave edit mode before the capture so the rendered canvas shows them
        // in their normal state.
        if (secondaryEditor != null) {
            secondaryEditor.setInEdit(false);
        }
        if (primaryEditor != null) {
            primaryEditor.setInEdit(false);
        }
        canvasArea.setDrawingCacheEnabled(true);
        // The folder lies under the external storage root and is named by
        // FolderNames.editedPhotosFolder; mkdirs also creates missing parents.
        File dir = new File(Environment.getExternalStorageDirectory().toString(),
                FolderNames.editedPhotosFolder);
        // Create the storage directory if it does not exist
        if (!dir.exists() && !dir.mkdirs()) {
            Log.d("MyCameraApp", "failed to create directory");
            return null;
        }
        String dirRef = dir.getPath();
        String epp = File.separator;
        // Names follow IMG_ plus year, month and day, an underscore, then hour, minute and second;
        // two saves within one second produce the same name and the second overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        final File fileMain = new File(dirRef + epp + "IMG_" + timeStamp + ".jpg");
        Log.e("PATH", fileMain.getAbsolutePath());
        canvasArea.setDrawingCacheEnabled(true);
        // The bitmap is the view's drawing cache, read while caching is enabled; compression below
        // runs before caching is switched off.
        Bitmap bitmap = canvasArea.getDrawingCache();
        // The intent is prepared now but started only from the animation's end callback.
        final Intent intent = new Intent(Five.this, ShareActivity.class);
        try {
            // A second copy goes to the system image collection with "img" as title and
            // description, independent of the file written next.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "img", "img");


            FileOutputStream ostream = new FileOutputStream(fileMain);
            // Quality 100 is the highest JPEG setting; the file has canvasArea's pixel size
            // because the whole drawing cache is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
            canvasArea.setDrawingCacheEnabled(false);
            // ShareActivity receives the file path as the string extra "uri" and this screen's
            // name as "activity".
            intent.putExtra("uri", "" + fileMain.getAbsolutePath());
            intent.putExtra("activity", "Five");

            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
            // The animation runs 200 ms; onAnimationEnd fires on the main thread after this method
            // has returned, so the stream below is already flushed and closed when ShareActivity
            // starts.
            YoYo.with(Techniques.Tada)
                    .duration(200)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            //Called when the animation starts.
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //Called when the animation ends.
                            startActivity(intent);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            //Called when the animation is canceled.
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            //Called when the animation repeats itself.
                        }
                    })
                    .playOn(canvasFrame);
            ostream.flush();
            ostream.close();

        } catch (FileNotFoundException e) {
            // Failures are only logged; execution continues to the scan and returns the same path.
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(this,
                new String[]{fileMain.getAbsolutePath()}, null,
                new MediaScanListener());
        return fileMain.getAbsolutePath();
    }

    /**
     * Builds a file URI in the app's external cache folder with the file name written in the
     * literal; returns null when getExternalCacheDir has no folder, for example when external
     * storage is not mounted.
     */
    final Uri getTempCameraUri() {
        File photoDirectory = getExternalCacheDir();
        if (photoDirectory != null) {
            return Uri.fromFile(new File(photoDirectory.getPath(), " img.jpg"));
        }
        return null;
    }

    /**
     * Places the returned image into the frame numbered selectedFrame. The request code is not
     * read, so any OK result lands in that frame, and canceled results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        Uri returnUri = null;
        if (resultCode == RESULT_OK) {
            // isCamera stays 1 when the result or its data is missing, and when the action is
            // ACTION_IMAGE_CAPTURE; only a data URI with another action sets it to 0.
            int isCamera = 1;
            if (result != null && result.getData() != null) {
                String action = result.getAction();
                if (action == null || !action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                    isCamera = 0;
                }
            }
            if (isCamera == 1) {
                // Camera case: the image is read from the fixed cache URI, which is null when the
                // cache folder is unavailable.
                returnUri = getTempCameraUri();
            } else {
                // Picker case: result and its data are non-null here, since isCamera was cleared
                // only inside that check.
                returnUri = result.getData();
            }
            System.out.println("changeval"+selectedFrame);
            System.out.println("myuri"+returnUri);
            // Maps selectedFrame N to frameImageN; 37 fills frameImage37, while 0 (no frame tapped
            // yet) or any value above 50 matches no branch and the image is dropped.
            if (selectedFrame==1) {
                // setImageURI replaces the frame's drawable, so later flip and rotate taps read
                // the newly loaded image.
                frameImage1.setImageURI(returnUri);
            }else if(selectedFrame==2) {
                // Slot 2 is the frame whose tap highlights borderCard.
                frameImage2.setImageURI(returnUri);

            }else if(selectedFrame==3) {
                // Slot 3 is the frame whose tap highlights frameCard.
                frameImage3.setImageURI(returnUri);

            }else if(selectedFrame==4) {
                frameImage4.setImageURI(returnUri);

            }else if(selectedFrame==5) {
                frameImage5.setImageURI(returnUri);

            }else if(selectedFrame==6) {
                frameImage6.setImageURI(returnUri);

            }else if(selectedFrame==7) {
                frameImage7.setImageURI(returnUri);

            }else if(selectedFrame==8) {
                frameImage8.setImageURI(returnUri);

            }else if(selectedFrame==9) {
                frameImage9.setImageURI(returnUri);

            }else if(selectedFrame==10) {
                frameImage10.setImageURI(returnUri);

            }else if(selectedFrame==11) {
                frameImage11.setImageURI(returnUri);

            }else if(selectedFrame==12) {
                frameImage12.setImageURI(returnUri);

            }else if(selectedFrame==13) {
                frameImage13.setImageURI(returnUri);

            }else if(selectedFrame==14) {
                frameImage14.setImageURI(returnUri);

            }else if(selectedFrame==15) {
                frameImage15.setImageURI(returnUri);

            }else if(selectedFrame==16) {
                frameImage16.setImageURI(returnUri);

            }else if(selectedFrame==17) {
                frameImage17.setImageURI(returnUri);

            }else if(selectedFrame==18) {

                frameImage18.setImageURI(returnUri);

            }else if(selectedFrame==19) {
                frameImage19.setImageURI(returnUri);

            }else if(selectedFrame==20) {
                frameImage20.setImageURI(returnUri);

            }else if(selectedFrame==21) {
                // Slot 21 is the frame whose tap highlights optionCard24; the groupC slots and
                // card numbers do not line up one to one.
                frameImage21.setImageURI(returnUri);

            }else if(selectedFrame==22) {
                frameImage22.setImageURI(returnUri);

            }else if(selectedFrame==23) {
                frameImage23.setImageURI(returnUri);

            }else if(selectedFrame==24) {
                frameImage24.setImageURI(returnUri);

            }else if(selectedFrame==25) {
                frameImage25.setImageURI(returnUri);

            }else if(selectedFrame==26) {
                frameImage26.setImageURI(returnUri);

            }else if(selectedFrame==27) {
                frameImage27.setImageURI(returnUri);

            }else if(selectedFrame==28) {
                frameImage28.setImageURI(returnUri);

            }else if(selectedFrame==29) {
                frameImage29.setImageURI(returnUri);

            }else if(selectedFrame==30) {
                frameImage30.setImageURI(returnUri);

            }else if(selectedFrame==31) {
                frameImage31.setImageURI(returnUri);

            }else if(selectedFrame==32) {
                frameImage32.setImageURI(returnUri);

            }else if(selectedFrame==33) {
                frameImage33.setImageURI(returnUri);

            }else if(selectedFrame==34) {
                frameImage34.setImageURI(returnUri);

            }else if(selectedFrame==35) {
                frameImage35.setImageURI(returnUri);

            }else if(selectedFrame==36) {
                frameImage36.setImageURI(returnUri);

            }else if(selectedFrame==37) {
                frameImage37.setImageURI(returnUri);

            }else if(selectedFrame==38) {
                frameImage38.setImageURI(returnUri);

            }else if(selectedFrame==39) {
                frameImage39.setImageURI(returnUri);

            }else if(selectedFrame==40) {
                frameImage40.setImageURI(returnUri);

            }else if(selectedFrame==41) {
                frameImage41.setImageURI(returnUri);

            }else if(selectedFrame==42) {
                frameImage42.setImageURI(returnUri);

            }else if(selectedFrame==43) {
                frameImage43.setImageURI(returnUri);

            }else if(selectedFrame==44) {
                frameImage44.setImageURI(returnUri);

            }else if(selectedFrame==45) {
                frameImage45.setImageURI(returnUri);

            }else if(selectedFrame==46) {
                frameImage46.setImageURI(returnUri);

            }else if(selectedFrame==47) {
                frameImage47.setImageURI(returnUri);

            }else if(selectedFrame==48) {
                frameImage48.setImageURI(returnUri);

            }else if(selectedFrame==49) {
                frameImage49.setImageURI(returnUri);

            }else if(selectedFrame==50) {
              // Slot 50 is the last branch; slots 1 to 50 are the only ones this method fills.
              frameImage50.setImageURI(returnUri);

            }
        }
    }

    /**
     * Returns a new bitmap turned 90 degrees clockwise, so width and height swap: a 400x300 source
     * gives 300x400. The filter flag smooths resampling and the source is left as it was.
     */
    public static Bitmap rotateBitmap(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Returns a mirrored copy by scaling x by -1, so left and right swap; a 400x300 source stays
     * 400x300, and mirroring twice restores the original layout.
     */
    public static Bitmap flipBitmap(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Blurs with the RenderScript intrinsic and returns a new bitmap of the same size. The input
     * is first copied into an ARGB_8888 bitmap so it matches the U8_4 element the script is
     * created with.
     */
    private Bitmap blurBitmap(Bitmap bitmap, int radius) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Get pixel values from the Bitmap
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // Create a new Bitmap from the pixel values
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ensure radius is greater than 0
        if (radius <= 0) {
            radius = 1;
        }

        // Create an empty bitmap as output
        Bitmap blurredBitmap = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Initialize the RenderScript
        RenderScript rs = RenderScript.create(this);

        // Use the RenderScript Intrinsics to apply blur
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        // Input and output allocations wrap the two bitmaps; both have the same width and height.
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        // forEach runs the blur over every cell of the output allocation; copyTo then moves the
        // result into blurredBitmap.
        script.forEach(output);

        // Get the blurred bitmap from the output allocation
        output.copyTo(blurredBitmap);

        // Destroy the RenderScript to release resources
        rs.destroy();

        return blurredBitmap;
    }

    /**
     * Blur used below API 18: repeated passes over a pixel array, returning a new bitmap in the
     * source's config and leaving the source unchanged.
     */
    public static Bitmap stackBlurBitmap(Bitmap original, int radius) {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];

        // Get pixel values from the Bitmap
        original.getPixels(pixels, 0, width, 0, 0, width, height);

        // Replace each pixel by the average of its eight neighbours, halving the distance each pass
        for (; radius > 0; radius /= 2) {
            // Rows and columns within radius of an edge are skipped, so a border radius pixels
            // wide keeps its colors. Radius 8 runs passes at distances 8, 4, 2 and 1; radius 5
            // runs 5, 2, 1; radius 0 copies the pixels unchanged.
            for (int r = radius; r < height - radius; r++) {
                for (int c = radius; c < width - radius; c++) {
                    // above and below index the pixels radius rows up and down in the same column;
                    // left and right neighbours are radius columns away in each of those three
                    // rows.
                    int above = (r - radius) * width + c;
                    int colorTopLeft = pixels[above - radius];
                    int colorTopRight = pixels[above + radius];
                    int colorTop = pixels[above];
                    int below = (r + radius) * width + c;
                    int colorBottomLeft = pixels[below - radius];
                    int colorBottomRight = pixels[below + radius];
                    int colorBottom = pixels[below];
                    // Pixels are updated in place, so neighbours earlier in the scan already hold
                    // this pass's values when they are read.
                    int index = r * width + c;
                    int colorLeft = pixels[index - radius];
                    int colorRight = pixels[index + radius];

                    // Each channel is summed while still in its bit position; eight reds of at
                    // most 0xFF0000 total at most 0x7F80000, which stays below the sign bit.
                    int sumRed = (colorTopLeft & 0xFF0000) + (colorTopRight & 0xFF0000) + (colorTop & 0xFF0000)
                            + (colorBottomLeft & 0xFF0000) + (colorBottomRight & 0xFF0000) + (colorBottom & 0xFF0000)
                            + (colorLeft & 0xFF0000) + (colorRight & 0xFF0000);
                    int sumGreen = (colorTopLeft & 0x00FF00) + (colorTopRight & 0x00FF00) + (colorTop & 0x00FF00)
                            + (colorBottomLeft & 0x00FF00) + (colorBottomRight & 0x00FF00) + (colorBottom & 0x00FF00)
                            + (colorLeft & 0x00FF00) + (colorRight & 0x00FF00);
                    int sumBlue = (colorTopLeft & 0x0000FF) + (colorTopRight & 0x0000FF) + (colorTop & 0x0000FF)
                            + (colorBottomLeft & 0x0000FF) + (colorBottomRight & 0x0000FF) + (colorBottom & 0x0000FF)
                            + (colorLeft & 0x0000FF) + (colorRight & 0x0000FF);

                    // Shifting each sum right by 3 divides by 8, and the mask drops bits that slid
                    // into the next lower channel: eight reds of 0x800000 sum to 0x4000000, which
                    // becomes 0x800000 again. Alpha is always set to fully opaque.
                    pixels[index] = (sumGreen >> 3 & 0x00FF00)
                            | (sumBlue >> 3 & 0x0000FF | 0xFF000000)
                            | (sumRed >> 3 & 0xFF0000);
                }
            }
        }

        // original.getConfig() keeps the output in the source's pixel format.
        Bitmap blurredBitmap = Bitmap.createBitmap(width, height, original.getConfig());
        blurredBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurredBitmap;
    }

    /**
     * Opens the full-screen sticker picker in the static stickersDialog, listing stickerNames in a
     * two-column grid; a tap goes through StickerClickListener to addSticker, which cancels the
     * dialog.
     */
    static void showStickerDialog(Five five) {
        stickersDialog = new Dialog(five, 2131821057);
        // The no-title feature must be requested before setContentView.
        stickersDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickersDialog.setContentView(2131492997);
        // -1 is MATCH_PARENT for width and height, and the transparent ColorDrawable lets the
        // layout draw its own background.
        stickersDialog.getWindow().setLayout(-1, -1);
        stickersDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        stickersDialog.setCancelable(true);
        stickersDialog.setCanceledOnTouchOutside(true);
        stickersDialog.show();
        LinearLayout closeButton = (LinearLayout) stickersDialog.findViewById(2131296920);
        ((TextView) stickersDialog.findViewById(2131297319)).setText("Stickers");
        closeButton.setOnClickListener(five.new StickersCloseListener());
        five.recyclerView = (RecyclerView) stickersDialog.findViewById(2131297080);
        // A new adapter is built on each opening over the stickerNames list filled in onCreate.
        five.stickerAdapter = new AssetImageAdapter(five.stickerNames);
        five.recyclerView.setLayoutManager(new GridLayoutManager(five, 2));
        five.recyclerView.setHasFixedSize(true);
        five.recyclerView.setAdapter(five.stickerAdapter);
        five.stickerAdapter.listener = five.new StickerClickListener();
        // The dialog is already showing from the earlier call; this second show follows the
        // adapter and listener setup.
        stickersDialog.show();
    }

    /**
     * Creates a text item, opens the text dialog on it, adds it to canvasViews and canvasLayer at
     * full size and makes it primaryEditor in edit mode.
     */
    static void addTextSticker(Five five) {
        System.out.println("textview sticker");
        TextItemView textItem = new TextItemView(five);
        textItem.setImageResource(2131231255);
        // The per-item listener handles delete, select, edit and bring-to-top requests for this
        // item.
        textItem.setOperationListener(new TextItemOperationListener(five, textItem));
        // selectedTab is set before the panel receives the item and is shown.
        EditorState.selectedTab = 0;
        five.overlayPanel.loadFrom(textItem);
        five.overlayPanel.show();
        // MATCH_PARENT both ways, so the item's view covers canvasLayer.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        canvasViews.add(textItem);
        canvasLayer.addView(textItem, params);
        // Both current items leave edit mode before the new one enters it, so the new text item is
        // the one this call leaves in edit mode.
        if (secondaryEditor != null) {
            secondaryEditor.setInEdit(false);
        }
        if (primaryEditor != null) {
            primaryEditor.setInEdit(false);
        }
        primaryEditor = textItem;
        textItem.setInEdit(true);
    }

    /**
     * Opens the full-screen backgrounds grid over the six backgroundResources ids; a tap calls
     * applyBackground, which dismisses the dialog.
     */
    static void showBackgroundDialog(Five five) {
        backgroundsDialog = new Dialog(five, 2131821057);
        backgroundsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backgroundsDialog.setContentView(2131492919);
        backgroundsDialog.getWindow().setLayout(-1, -1);
        backgroundsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        backgroundsDialog.setCancelable(true);
        backgroundsDialog.setCanceledOnTouchOutside(true);
        backgroundsDialog.show();
        // Stored in EditorState each time this dialog opens.
        EditorState.backgroundPickerMode = 1;
        five.recyclerView = (RecyclerView) backgroundsDialog.findViewById(2131297080);
        five.titleText = (TextView) backgroundsDialog.findViewById(2131297319);
        five.backgroundsCloseButton = (LinearLayout) backgroundsDialog.findViewById(2131296920);
        five.backgroundsCloseButton.setOnClickListener(five.new BackgroundsCloseListener());
        five.titleText.setText("Backgrounds");
        five.backgroundAdapter = new ColorPlaceholderAdapter(five, five.backgroundResources);
        five.recyclerView.setLayoutManager(new GridLayoutManager(five, 2));
        five.recyclerView.setAdapter(five.backgroundAdapter);
        // setBackground exists from API 16; below that the grid keeps its layout background.
        if (Build.VERSION.SDK_INT >= 16) {
            five.recyclerView.setBackground(null);
        }
        // The adapter reports the drawable id of the tapped cell to BackgroundClickListener.
        five.backgroundAdapter.clickListener = five.new BackgroundClickListener();
        backgroundsDialog.show();
    }

    /**
     * From API 33 the picker needs no permission here; below it the storage permission must be
     * granted, and 0 is PERMISSION_GRANTED.
     */
    static boolean hasPickerPermissions(Five five) {
        return Build.VERSION.SDK_INT >= 33
                || ContextCompat.checkSelfPermission(five, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Asks for storage read and camera together with request code 112; the tap that called this
     * opens no chooser.
     */
    static void requestCameraAndStoragePermissions(Five five) {
        ActivityCompat.requestPermissions(five,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
    }

    /**
     * Adds the sticker whose asset path is name to canvasLayer at full size, records it in
     * canvasViews, makes it secondaryEditor in edit mode and cancels stickersDialog, so it must
     * run while that dialog exists.
     */
    static void addSticker(Five five, String name) {
        StickerItemView sticker = new StickerItemView(five);
        sticker.setOnTouchListener(null);
        sticker.setImageResource(name);
        Log.d("mViews: " + canvasViews, "mViews: " + canvasViews);
        sticker.setOperationListener(new StickerOperationListener(five, sticker));
        // The view joins the layer before the list, and both appends keep canvasViews in add
        // order.
        canvasLayer.addView(sticker, new RelativeLayout.LayoutParams(-1, -1));
        canvasViews.add(sticker);
        // The current text item and sticker leave edit mode before the new sticker enters it.
        if (secondaryEditor != null) {
            secondaryEditor.setInEdit(false);
        }
        if (primaryEditor != null) {
            primaryEditor.setInEdit(false);
        }
        secondaryEditor = sticker;
        sticker.setInEdit(true);
        stickersDialog.cancel();
    }

    /**
     * Decodes the tapped resource, stores a full-size copy as EditorState.backgroundDrawable and
     * shows it as backgroundView's background. That drawable is the unblurred source
     * BlurSeekListener reads and the condition BackgroundTabClickListener checks; backgroundType 0
     * is stored and the dialog is dismissed.
     */
    static void applyBackground(Five five, int resId) {
        five.backgroundBitmap = BitmapFactory.decodeResource(five.getResources(), resId);
        float density = five.getResources().getDisplayMetrics().density;
        // createBitmap with an identity matrix and the filter flag gives a same-size copy kept
        // apart from backgroundBitmap.
        EditorState.backgroundDrawable = new BitmapDrawable(Bitmap.createBitmap(five.backgroundBitmap, 0, 0,
                five.backgroundBitmap.getWidth(), five.backgroundBitmap.getHeight(), new Matrix(), true));
        // Below API 16 the drawable is stored but not shown.
        if (Build.VERSION.SDK_INT >= 16) {
            backgroundView.setBackground(EditorState.backgroundDrawable);
        }
        EditorState.backgroundType = 0;
        backgroundsDialog.dismiss();
    }

    /**
     * Forwards the drawable id of the tapped background cell to applyBackground.
     */
    final class BackgroundClickListener implements ColorPlaceholderAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(int resId) {
            applyBackground(Five.this, resId);
        }
    }

    /**
     * Attached to frameImage3: stores slot 3, marks frameCard among groupF's five cards, ends edit
     * mode on both items, clears every tab highlight and leaves defaultPanel as the only open
     * panel.
     */
    final class NoneTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 3;
            // Card foregrounds need API 23; below it the slot is still stored but no card is
            // marked. Only groupF's cards are cleared, so a mark on another group's card stays.
            if (Build.VERSION.SDK_INT >= 23) {
                frameCard.setForeground(getDrawable(R.drawable.color_overlay));
                borderCard.setForeground(null);
                optionCard3.setForeground(null);
                optionCard4.setForeground(null);
                optionCard5.setForeground(null);
            }
            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);
            // Top-row tabs, canvasFrame and tool-row tabs 9 to 13 all lose their highlight;
            // categoryTab8 and saveTab are not touched.
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // defaultPanel opens and the other three panels close, whatever was showing before.
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage2: stores slot 2 and marks borderCard, the groupF card for this slot,
     * then resets edit mode, highlights and panels like the other frame taps.
     */
    final class SecondTabClickListener2 implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 2;
            // On API 23 and up, borderCard gets the color_overlay drawable and the other four
            // groupF cards are cleared.
            if (Build.VERSION.SDK_INT >= 23) {
                borderCard.setForeground(getDrawable(R.drawable.color_overlay));
                optionCard3.setForeground(null);
                frameCard.setForeground(null);
                optionCard4.setForeground(null);
                optionCard5.setForeground(null);
            }
            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to thumbnail4: centers it in panelScroll, resets the four seek bars, highlights it
     * alone and leaves groupI, the cards optionCardO, P, Q, R and T for frames 46 to 50, as the
     * one visible group.
     */
    final class ThumbnailISelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Centre the selected thumbnail in the scroller
            scrollTarget = thumbnail4.getLeft() - panelScroll.getWidth() / 2 + thumbnail4.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            // Spacing, radius and margin return to 0 and blur to 1. These resets run before the
            // group switch, so any seek bar callbacks they fire act on the group that was visible
            // before this tap.
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);

            // item_selected_background marks this thumbnail; the other nine lose any background.
            thumbnail4.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);

            // One group is left visible; the seek bar listeners change only the first visible
            // group in a fixed order, so this keeps them aimed at groupI.
            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Attached to previewImage: resets the seek bars first, then centers previewImage in
     * panelScroll, highlights it and shows groupE, the panelJCard cards for frames 41 to 45.
     */
    final class ThumbnailESelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);

            // Centering example: left 600, scroller width 400 and thumbnail width 100 give 600 -
            // 200 + 50 = 450, which puts the thumbnail's center in the middle of the viewport;
            // HorizontalScrollView clamps targets outside its scroll range.
            scrollTarget = previewImage.getLeft() - panelScroll.getWidth() / 2 + previewImage.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            previewImage.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            // groupE alone stays visible; the nine other groups are set to GONE.
            groupE.setVisibility(View.VISIBLE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnailB: centers it, resets the seek bars, highlights it and shows groupB,
     * whose cards are optionCard36 and panelBCard2 to 5 for frames 36 to 40.
     */
    final class ThumbnailBSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailB.getLeft() - panelScroll.getWidth() / 2 + thumbnailB.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnailB.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            // groupB becomes the target of the spacing, radius and margin seek bars.
            groupB.setVisibility(View.VISIBLE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnail2: same sequence for groupG, the cards optionCard31 to 35 that frames
     * 31 to 35 highlight.
     */
    final class ThumbnailGSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnail2.getLeft() - panelScroll.getWidth() / 2 + thumbnail2.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnail2.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            // groupG alone stays visible after this tap.
            groupG.setVisibility(View.VISIBLE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnail3: same sequence for groupH, the cards optionCard26 to 30 that frames
     * 26 to 30 highlight.
     */
    final class ThumbnailHSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnail3.getLeft() - panelScroll.getWidth() / 2 + thumbnail3.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnail3.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            // groupH alone stays visible after this tap.
            groupH.setVisibility(View.VISIBLE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnailC: same sequence for groupC, whose cards are optionCard24, 21, 22, 23
     * and 25 for frames 21 to 25.
     */
    final class ThumbnailCSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailC.getLeft() - panelScroll.getWidth() / 2 + thumbnailC.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnailC.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            // groupC alone stays visible after this tap.
            groupC.setVisibility(View.VISIBLE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnailD: same sequence for groupD, the cards panelHCard1 to 5 that frames 16
     * to 20 highlight.
     */
    final class ThumbnailDSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailD.getLeft() - panelScroll.getWidth() / 2 + thumbnailD.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);

            thumbnailD.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            // groupD alone stays visible after this tap.
            groupD.setVisibility(View.VISIBLE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnail5: same sequence for groupJ, the cards optionCard11 to 15 that frames
     * 11 to 15 highlight.
     */
    final class ThumbnailJSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnail5.getLeft() - panelScroll.getWidth() / 2 + thumbnail5.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnail5.setBackgroundResource(R.drawable.item_selected_background);
            thumbnailK.setBackgroundResource(0);
            thumbnail1.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            groupK.setVisibility(View.GONE);
            // groupJ alone stays visible after this tap.
            groupJ.setVisibility(View.VISIBLE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to thumbnailK: same sequence for groupK, the cards optionCard6 to 10 that frames 6
     * to 10 highlight.
     */
    final class ThumbnailKSelectListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            scrollTarget = thumbnailK.getLeft() - panelScroll.getWidth() / 2 + thumbnailK.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);
            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);
            thumbnailK.setBackgroundResource(R.drawable.item_selected_background);
            thumbnail1.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);

            groupF.setVisibility(View.GONE);
            // groupK alone stays visible after this tap.
            groupK.setVisibility(View.VISIBLE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to frameImage1: stores slot 1 and marks optionCard3, the groupF card for this slot,
     * then ends edit mode, clears tab highlights and leaves defaultPanel open.
     */
    final class FirstTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 1;
            if (Build.VERSION.SDK_INT >= 23) {
                optionCard3.setForeground(getDrawable(R.drawable.color_overlay));
                borderCard.setForeground(null);
                frameCard.setForeground(null);
                optionCard4.setForeground(null);
                optionCard5.setForeground(null);
            }
            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            // The new slot is printed to standard output; onActivityResult prints it again when an
            // image returns.
            System.out.println("changeval"+selectedFrame);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }


    /**
     * Cancels the static loadingDialog when its view is clicked.
     */
    final class DismissDialogListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            loadingDialog.cancel();
        }
    }

    /**
     * Attached to categoryTab5: centers it in colorScroll, highlights it among the top row and
     * opens ColorPickerDialog2 starting from defaultColor; the chosen color arrives in
     * ColorDialogCallback.
     */
    final class ColorDialogClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            scrollTarget = categoryTab5.getLeft() - colorScroll.getWidth() / 2 + categoryTab5.getWidth() / 2;
            colorScroll.smoothScrollTo(scrollTarget, 0);

            // Only the top-row tabs and canvasFrame are reset here; tool-row highlights stay as
            // they were.
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            // iconcontainer33 marks this tab, a different drawable from the one the other top-row
            // tabs use.
            categoryTab5.setBackgroundResource(R.drawable.iconcontainer33);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            // A new picker is built for each tap and shown through its public dialog field.
            new ColorPickerDialog2(Five.this, defaultColor, new ColorDialogCallback()).dialog.show();
        }

        /**
         * Receives the picker's cancel or chosen color.
         */
        final class ColorDialogCallback implements ColorPickerDialog2.ColorPickerCallback {

            @Override
            public final void onCancel() {
                // Canceling only shows the defaultBgAccept string; backgroundView keeps its
                // current state.
                Toast.makeText(Five.this, getString(R.string.defaultBgAccept), Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onColorSelected(int color) {

                // The color is kept in the static selectedIndex and drawn as backgroundView's
                // background color behind the frame414 image.
                Five.selectedIndex = color;
                pickedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame414);
                backgroundView.setImageBitmap(pickedBitmap);
                backgroundView.setBackgroundColor(Five.selectedIndex);

                // Clearing the stored drawable makes BackgroundTabClickListener refuse to open its
                // panel and BlurSeekListener skip blurring until applyBackground stores a new one.
                EditorState.backgroundDrawable = null;

            }
        }
    }

    /**
     * Attached to thumbnail1: same steps as the other thumbnail listeners for groupF (frames 1 to
     * 5), but its highlight is iconcontainer33 rather than item_selected_background.
     */
    final class ResetPanelsListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = thumbnail1.getLeft() - panelScroll.getWidth() / 2 + thumbnail1.getWidth() / 2;
            panelScroll.smoothScrollTo(scrollTarget, 0);

            contrastSeekBar.setProgress(0);
            brightnessSeekBar.setProgress(0);
            blurSeekBar.setProgress(1);
            panelMarginSeekBar.setProgress(0);


            // This is the only thumbnail listener that uses iconcontainer33; the nine others are
            // cleared.
            thumbnail1.setBackgroundResource(R.drawable.iconcontainer33);
            thumbnailK.setBackgroundResource(0);
            thumbnail5.setBackgroundResource(0);
            thumbnailD.setBackgroundResource(0);
            thumbnailC.setBackgroundResource(0);
            thumbnail3.setBackgroundResource(0);
            thumbnail2.setBackgroundResource(0);
            thumbnailB.setBackgroundResource(0);
            previewImage.setBackgroundResource(0);
            thumbnail4.setBackgroundResource(0);
        
            // groupF alone stays visible; it is the first group every seek bar listener checks.
            groupF.setVisibility(View.VISIBLE);
            groupK.setVisibility(View.GONE);
            groupJ.setVisibility(View.GONE);
            groupD.setVisibility(View.GONE);
            groupC.setVisibility(View.GONE);
            groupH.setVisibility(View.GONE);
            groupG.setVisibility(View.GONE);
            groupB.setVisibility(View.GONE);
            groupE.setVisibility(View.GONE);
            groupI.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to categoryTab13: highlights it in the tool row, then either requests permissions
     * or opens a chooser of image pickers whose result reaches onActivityResult with request code
     * 1.
     */
    final class PickImageClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            categoryTab13.setBackgroundResource(R.drawable.iconcontainer33);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            // Below API 33 without storage read permission, permissions are requested and no
            // chooser opens on this tap.
            if (!hasPickerPermissions(Five.this)) {
                requestCameraAndStoragePermissions(Five.this);
            } else if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(Five.this, "android.permission.CAMERA") == 0 || ContextCompat.checkSelfPermission(Five.this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                getTempCameraUri();
                List<Intent> cameraIntents = new ArrayList<>();
                PackageManager packageManager = getPackageManager();

                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction("android.intent.action.GET_CONTENT");
                List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
                // When no activity resolves, the list stays empty and the get(size - 1) below
                // throws IndexOutOfBoundsException.
                for (ResolveInfo res : listGallery) {
                    Intent intent = new Intent(galleryIntent);
                    intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    intent.setPackage(res.activityInfo.packageName);
                    cameraIntents.add(intent);
                }


                // The system documents picker becomes the chooser's main target when present;
                // the other matching apps are offered as extra choices.
                Intent m = cameraIntents.get(cameraIntents.size() - 1);
                for (Intent intent : cameraIntents) {
                    if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                        m = intent;
                        break;

                    }
                }


                // The main target is removed so it is not offered twice; the remaining intents are
                // passed as initial intents, which the chooser lists ahead of its own matches.
                cameraIntents.remove(m);

                Intent chooserIntent = Intent.createChooser(m, "Select Source");
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
                // onActivityResult fills the frame in selectedFrame at the time the result
                // arrives, so tapping another frame before picking changes the target.
                startActivityForResult(chooserIntent, 1);
            } else {
                String[] strArr = new String[2];
                strArr[0] = "android.permission.READ_EXTERNAL_STORAGE";
                strArr[1] = "android.permission.CAMERA";
                ActivityCompat.requestPermissions(Five.this, strArr, 112);
            }
        }
    }

    /**
     * Attached to panelMarginSeekBar: gives the first visible group, checked in the order F, K, J,
     * D, C, H, G, B, E, I, a margin of twice the progress on all four sides.
     */
    final class PanelMarginSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            // Margin in pixels is progress * 2; progress 15 gives 30 on each side.
            int item_margin1 = panelMarginSeekBar.getProgress()*2;
            int item_margin2 = panelMarginSeekBar.getProgress()*2;
            int item_margin3 = panelMarginSeekBar.getProgress()*2;
            int item_margin4 = panelMarginSeekBar.getProgress()*2;


            LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F
            );

            landParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            // The applied params are RelativeLayout MATCH_PARENT with those margins, and they
            // replace whatever params the group had.
            RelativeLayout.LayoutParams islandParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            islandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            FrameLayout.LayoutParams iielandParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            iielandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            // Only the first visible group changes; the thumbnail listeners leave exactly one
            // visible, and with none visible nothing changes.
            if (groupF.getVisibility() == View.VISIBLE) {
                groupF.setLayoutParams(islandParams);
            }else if (groupK.getVisibility() == View.VISIBLE) {
            groupK.setLayoutParams(islandParams);
            }else if (groupJ.getVisibility() == View.VISIBLE) {
                groupJ.setLayoutParams(islandParams);
            }else if (groupD.getVisibility() == View.VISIBLE) {
                groupD.setLayoutParams(islandParams);
            }else if (groupC.getVisibility() == View.VISIBLE) {
                groupC.setLayoutParams(islandParams);
            }else if (groupH.getVisibility() == View.VISIBLE) {
                groupH.setLayoutParams(islandParams);
            }else if (groupG.getVisibility() == View.VISIBLE) {
                groupG.setLayoutParams(islandParams);
            }else if (groupB.getVisibility() == View.VISIBLE) {
                groupB.setLayoutParams(islandParams);
            }else if (groupE.getVisibility() == View.VISIBLE) {
                groupE.setLayoutParams(islandParams);
            }else if (groupI.getVisibility() == View.VISIBLE) {
                groupI.setLayoutParams(islandParams);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    /**
     * Attached to brightnessSeekBar: sets the corner radius of the five cards in the first visible
     * group, in the order F, K, J, D, C, H, G, B, E, I, to the progress in pixels.
     */
    final class CornerRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            int item_margin1 = brightnessSeekBar.getProgress();
            int item_margin2 = brightnessSeekBar.getProgress();
            int item_margin3 = brightnessSeekBar.getProgress();
            int item_margin4 = brightnessSeekBar.getProgress();


            LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F
            );

            landParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            RelativeLayout.LayoutParams islandParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            islandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            // Progress 12 gives each groupF card (optionCard3, borderCard, frameCard, optionCard4,
            // optionCard5) a 12 px radius; cards in other groups keep theirs.
            if (groupF.getVisibility() == View.VISIBLE) {
                optionCard3.setRadius(brightnessSeekBar.getProgress());
                borderCard.setRadius(brightnessSeekBar.getProgress());
                frameCard.setRadius(brightnessSeekBar.getProgress());
                optionCard4.setRadius(brightnessSeekBar.getProgress());
                optionCard5.setRadius(brightnessSeekBar.getProgress());

            }else if (groupK.getVisibility() == View.VISIBLE) {
            optionCard6.setRadius(brightnessSeekBar.getProgress());
            optionCard7.setRadius(brightnessSeekBar.getProgress());
            optionCard8.setRadius(brightnessSeekBar.getProgress());
            optionCard9.setRadius(brightnessSeekBar.getProgress());
            optionCard10.setRadius(brightnessSeekBar.getProgress());
            }else if (groupJ.getVisibility() == View.VISIBLE) {
                optionCard11.setRadius(brightnessSeekBar.getProgress());
                optionCard12.setRadius(brightnessSeekBar.getProgress());
                optionCard13.setRadius(brightnessSeekBar.getProgress());
                optionCard14.setRadius(brightnessSeekBar.getProgress());
                optionCard15.setRadius(brightnessSeekBar.getProgress());
            }else if (groupD.getVisibility() == View.VISIBLE) {
                panelHCard1.setRadius(brightnessSeekBar.getProgress());
                panelHCard2.setRadius(brightnessSeekBar.getProgress());
                panelHCard3.setRadius(brightnessSeekBar.getProgress());
                panelHCard4.setRadius(brightnessSeekBar.getProgress());
                panelHCard5.setRadius(brightnessSeekBar.getProgress());
            }else if (groupC.getVisibility() == View.VISIBLE) {
                optionCard24.setRadius(brightnessSeekBar.getProgress());
                optionCard21.setRadius(brightnessSeekBar.getProgress());
                optionCard22.setRadius(brightnessSeekBar.getProgress());
                optionCard23.setRadius(brightnessSeekBar.getProgress());
                optionCard25.setRadius(brightnessSeekBar.getProgress());
            }else if (groupH.getVisibility() == View.VISIBLE) {
                optionCard26.setRadius(brightnessSeekBar.getProgress());
                optionCard27.setRadius(brightnessSeekBar.getProgress());
                optionCard28.setRadius(brightnessSeekBar.getProgress());
                optionCard29.setRadius(brightnessSeekBar.getProgress());
                optionCard30.setRadius(brightnessSeekBar.getProgress());
            }else if (groupG.getVisibility() == View.VISIBLE) {
                optionCard31.setRadius(brightnessSeekBar.getProgress());
                optionCard32.setRadius(brightnessSeekBar.getProgress());
                optionCard33.setRadius(brightnessSeekBar.getProgress());
                optionCard34.setRadius(brightnessSeekBar.getProgress());
                optionCard35.setRadius(brightnessSeekBar.getProgress());
            }else if (groupB.getVisibility() == View.VISIBLE) {
                optionCard36.setRadius(brightnessSeekBar.getProgress());
                panelBCard2.setRadius(brightnessSeekBar.getProgress());
                panelBCard3.setRadius(brightnessSeekBar.getProgress());
                panelBCard4.setRadius(brightnessSeekBar.getProgress());
                panelBCard5.setRadius(brightnessSeekBar.getProgress());
            }else if (groupE.getVisibility() == View.VISIBLE) {
                panelJCard1.setRadius(brightnessSeekBar.getProgress());
                panelJCard2.setRadius(brightnessSeekBar.getProgress());
                panelJCard3.setRadius(brightnessSeekBar.getProgress());
                panelJCard4.setRadius(brightnessSeekBar.getProgress());
                panelJCard5.setRadius(brightnessSeekBar.getProgress());
            }else if (groupI.getVisibility() == View.VISIBLE) {
                optionCardO.setRadius(brightnessSeekBar.getProgress());
                optionCardP.setRadius(brightnessSeekBar.getProgress());
                optionCardQ.setRadius(brightnessSeekBar.getProgress());
                optionCardR.setRadius(brightnessSeekBar.getProgress());
                optionCardT.setRadius(brightnessSeekBar.getProgress());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    /**
     * Attached to contrastSeekBar: gives each of the visible group's five cards a margin derived
     * from the progress, with a floor of 2.
     */
    final class ItemMarginSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // Progress below 2 is raised to 2; that setProgress re-enters this listener, and both
            // calls then read 2, so the smallest margin applied is 4 px.
            if (contrastSeekBar.getProgress() < 2){
                contrastSeekBar.setProgress(2);
            }

            // Margins are progress * 2 on each side: progress 5 gives 10 px around each card.
            int item_margin1 = contrastSeekBar.getProgress()*2;
            int item_margin2 = contrastSeekBar.getProgress()*2;
            int item_margin3 = contrastSeekBar.getProgress()*2;
            int item_margin4 = contrastSeekBar.getProgress()*2;


            // landParams is MATCH_PARENT with weight 1; the same object is given to all five cards
            // of the group, replacing their previous params.
            LinearLayout.LayoutParams landParams = new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F
            );

            landParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            RelativeLayout.LayoutParams islandParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            islandParams.setMargins(item_margin1/2, item_margin2/2, item_margin3/2, item_margin4/2);


            FrameLayout.LayoutParams iielandParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, 1);
            iielandParams.setMargins(item_margin1, item_margin2, item_margin3, item_margin4);

            if (groupF.getVisibility() == View.VISIBLE) {
                optionCard3.setLayoutParams(landParams);
                borderCard.setLayoutParams(landParams);
                frameCard.setLayoutParams(landParams);
                optionCard4.setLayoutParams(landParams);
                optionCard5.setLayoutParams(landParams);

            }else if (groupK.getVisibility() == View.VISIBLE) {
                optionCard6.setLayoutParams(landParams);
                optionCard7.setLayoutParams(landParams);
                optionCard8.setLayoutParams(landParams);
                optionCard9.setLayoutParams(landParams);
                optionCard10.setLayoutParams(landParams);
            }else if (groupJ.getVisibility() == View.VISIBLE) {
                optionCard11.setLayoutParams(landParams);
                optionCard12.setLayoutParams(landParams);
                optionCard13.setLayoutParams(landParams);
                optionCard14.setLayoutParams(landParams);
                optionCard15.setLayoutParams(landParams);
            }else if (groupD.getVisibility() == View.VISIBLE) {
                panelHCard1.setLayoutParams(landParams);
                panelHCard2.setLayoutParams(landParams);
                panelHCard3.setLayoutParams(landParams);
                panelHCard4.setLayoutParams(landParams);
                panelHCard5.setLayoutParams(landParams);
            }else if (groupC.getVisibility() == View.VISIBLE) {
                optionCard24.setLayoutParams(landParams);
                optionCard21.setLayoutParams(landParams);
                optionCard22.setLayoutParams(landParams);
                optionCard23.setLayoutParams(landParams);
                optionCard25.setLayoutParams(landParams);
            }else if (groupH.getVisibility() == View.VISIBLE) {
                optionCard26.setLayoutParams(landParams);
                optionCard27.setLayoutParams(landParams);
                optionCard28.setLayoutParams(landParams);
                optionCard29.setLayoutParams(landParams);
                optionCard30.setLayoutParams(landParams);
            }else if (groupG.getVisibility() == View.VISIBLE) {
                optionCard31.setLayoutParams(landParams);
                optionCard32.setLayoutParams(landParams);
                optionCard33.setLayoutParams(landParams);
                optionCard34.setLayoutParams(landParams);
                optionCard35.setLayoutParams(landParams);
            }else if (groupB.getVisibility() == View.VISIBLE) {
                optionCard36.setLayoutParams(landParams);
                panelBCard2.setLayoutParams(landParams);
                panelBCard3.setLayoutParams(landParams);
                panelBCard4.setLayoutParams(landParams);
                panelBCard5.setLayoutParams(landParams);
            }else if (groupE.getVisibility() == View.VISIBLE) {
                panelJCard1.setLayoutParams(landParams);
                panelJCard2.setLayoutParams(landParams);
                panelJCard3.setLayoutParams(landParams);
                panelJCard4.setLayoutParams(landParams);
                panelJCard5.setLayoutParams(landParams);
            }else if (groupI.getVisibility() == View.VISIBLE) {
                optionCardO.setLayoutParams(landParams);
                optionCardP.setLayoutParams(landParams);
                optionCardQ.setLayoutParams(landParams);
                optionCardR.setLayoutParams(landParams);
                optionCardT.setLayoutParams(landParams);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    /**
     * Attached to blurSeekBar: blurs the stored background by the progress and shows the result on
     * backgroundView; with no stored drawable nothing happens.
     */
    final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            if (EditorState.backgroundDrawable != null){
                // The source is always the unblurred bitmap saved by applyBackground, so blurs do
                // not stack: going from 10 to 5 shows a radius-5 blur of the original.
                Bitmap bitmap = EditorState.backgroundDrawable.getBitmap();
                // The RenderScript intrinsic is used from API 18; older devices get
                // stackBlurBitmap with the progress as its starting distance.
                if (Build.VERSION.SDK_INT >= 18) {
                    blurredBitmap = blurBitmap(bitmap, blurSeekBar.getProgress());
                } else {
                    blurredBitmap = stackBlurBitmap(bitmap, blurSeekBar.getProgress());
                }

                // An identity-matrix copy of the result becomes a new drawable on each change;
                // EditorState.backgroundDrawable itself stays unblurred.
                BitmapDrawable newBitmap = new BitmapDrawable(Bitmap.createBitmap(blurredBitmap, 0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight(), new Matrix(), true));
                if (Build.VERSION.SDK_INT >= 16) {
                    backgroundView .setBackground(newBitmap);

                }}
        }

        @Override
        public void onStartTrackingTouch(SeekBar p0) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p0) {

        }
    }

    /**
     * Marks categoryTab9 as active among tabs 9 to 13, then lowers the selected frame's scale by
     * up to 1.0 on both axes, never below 1.0. The tab highlight changes even when no frame is selected.
     */
    final class FrameScaleResetListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // The highlight runs before the index check, so it happens for every value of
            // selectedFrame, including 0.
            Five.this.categoryTab9.setBackgroundResource(2131230903);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);

            // Each branch subtracts a fixed 1.0 from the current scale rather than setting an
            // absolute value, stopping at 1.0. For example, 2.5 becomes 1.5, and 1.5 becomes 1.0.
            // Repeated taps do not lower the scale below 1.0.
            if (Five.this.selectedFrame == 1) {
                // X and Y are read and written separately, so a frame whose axes differ keeps that
                // difference after the subtraction until an axis reaches 1.0.
                float oldScalex = frameImage1.getScaleX();
                float oldScaley = frameImage1.getScaleY();
                frameImage1.setScaleX(Math.max(1.0f, oldScalex - 1.0f));
                frameImage1.setScaleY(Math.max(1.0f, oldScaley - 1.0f));

            } else if (Five.this.selectedFrame == 2) {
                // Slots 2 to 50 repeat the same clamped step on their own frame image.
                float oldScalex2 = frameImage2.getScaleX();
                float oldScaley2 = frameImage2.getScaleY();
                frameImage2.setScaleX(Math.max(1.0f, oldScalex2 - 1.0f));
                frameImage2.setScaleY(Math.max(1.0f, oldScaley2 - 1.0f));
            } else if (Five.this.selectedFrame == 3) {
                float oldScalex3 = frameImage3.getScaleX();
                float oldScaley3 = frameImage3.getScaleY();
                frameImage3.setScaleX(Math.max(1.0f, oldScalex3 - 1.0f));
                frameImage3.setScaleY(Math.max(1.0f, oldScaley3 - 1.0f));
            } else if (Five.this.selectedFrame == 4) {
                float oldScaleX4 = frameImage4.getScaleX();
                float oldScaleY4 = frameImage4.getScaleY();
                frameImage4.setScaleX(Math.max(1.0f, oldScaleX4 - 1.0f));
                frameImage4.setScaleY(Math.max(1.0f, oldScaleY4 - 1.0f));
            } else if (Five.this.selectedFrame == 5) {
                float oldScaleX5 = frameImage5.getScaleX();
                float oldScaleY5 = frameImage5.getScaleY();
                frameImage5.setScaleX(Math.max(1.0f, oldScaleX5 - 1.0f));
                frameImage5.setScaleY(Math.max(1.0f, oldScaleY5 - 1.0f));
            } else if (Five.this.selectedFrame == 6) {
                float oldScaleX6 = frameImage6.getScaleX();
                float oldScaleY6 = frameImage6.getScaleY();
                frameImage6.setScaleX(Math.max(1.0f, oldScaleX6 - 1.0f));
                frameImage6.setScaleY(Math.max(1.0f, oldScaleY6 - 1.0f));
            } else if (Five.this.selectedFrame == 7) {
                float oldScaleX7 = frameImage7.getScaleX();
                float oldScaleY7 = frameImage7.getScaleY();
                frameImage7.setScaleX(Math.max(1.0f, oldScaleX7 - 1.0f));
                frameImage7.setScaleY(Math.max(1.0f, oldScaleY7 - 1.0f));
            } else if (Five.this.selectedFrame == 8) {
                float oldScaleX8 = frameImage8.getScaleX();
                float oldScaleY8 = frameImage8.getScaleY();
                frameImage8.setScaleX(Math.max(1.0f, oldScaleX8 - 1.0f));
                frameImage8.setScaleY(Math.max(1.0f, oldScaleY8 - 1.0f));
            } else if (Five.this.selectedFrame == 9) {
                float oldScaleX9 = frameImage9.getScaleX();
                float oldScaleY9 = frameImage9.getScaleY();
                frameImage9.setScaleX(Math.max(1.0f, oldScaleX9 - 1.0f));
                frameImage9.setScaleY(Math.max(1.0f, oldScaleY9 - 1.0f));
            } else if (Five.this.selectedFrame == 10) {
                float oldScaleX10 = frameImage10.getScaleX();
                float oldScaleY10 = frameImage10.getScaleY();
                frameImage10.setScaleX(Math.max(1.0f, oldScaleX10 - 1.0f));
                frameImage10.setScaleY(Math.max(1.0f, oldScaleY10 - 1.0f));
            } else if (Five.this.selectedFrame == 11) {
                float oldScaleX11 = frameImage11.getScaleX();
                float oldScaleY11 = frameImage11.getScaleY();
                frameImage11.setScaleX(Math.max(1.0f, oldScaleX11 - 1.0f));
                frameImage11.setScaleY(Math.max(1.0f, oldScaleY11 - 1.0f));
            } else if (Five.this.selectedFrame == 12) {
                float oldScaleX12 = frameImage12.getScaleX();
                float oldScaleY12 = frameImage12.getScaleY();
                frameImage12.setScaleX(Math.max(1.0f, oldScaleX12 - 1.0f));
                frameImage12.setScaleY(Math.max(1.0f, oldScaleY12 - 1.0f));
            } else if (Five.this.selectedFrame == 13) {
                float oldScaleX13 = frameImage13.getScaleX();
                float oldScaleY13 = frameImage13.getScaleY();
                frameImage13.setScaleX(Math.max(1.0f, oldScaleX13 - 1.0f));
                frameImage13.setScaleY(Math.max(1.0f, oldScaleY13 - 1.0f));
            } else if (Five.this.selectedFrame == 14) {
                float oldScaleX14 = frameImage14.getScaleX();
                float oldScaleY14 = frameImage14.getScaleY();
                frameImage14.setScaleX(Math.max(1.0f, oldScaleX14 - 1.0f));
                frameImage14.setScaleY(Math.max(1.0f, oldScaleY14 - 1.0f));
            } else if (Five.this.selectedFrame == 15) {
                float oldScaleX15 = frameImage15.getScaleX();
                float oldScaleY15 = frameImage15.getScaleY();
                frameImage15.setScaleX(Math.max(1.0f, oldScaleX15 - 1.0f));
                frameImage15.setScaleY(Math.max(1.0f, oldScaleY15 - 1.0f));
            } else if (Five.this.selectedFrame == 16) {
                float oldScaleX16 = frameImage16.getScaleX();
                float oldScaleY16 = frameImage16.getScaleY();
                frameImage16.setScaleX(Math.max(1.0f, oldScaleX16 - 1.0f));
                frameImage16.setScaleY(Math.max(1.0f, oldScaleY16 - 1.0f));
            } else if (Five.this.selectedFrame == 17) {
                float oldScaleX17 = frameImage17.getScaleX();
                float oldScaleY17 = frameImage17.getScaleY();
                frameImage17.setScaleX(Math.max(1.0f, oldScaleX17 - 1.0f));
                frameImage17.setScaleY(Math.max(1.0f, oldScaleY17 - 1.0f));
            } else if (Five.this.selectedFrame == 18) {
                float oldScaleX18 = frameImage18.getScaleX();
                float oldScaleY18 = frameImage18.getScaleY();
                frameImage18.setScaleX(Math.max(1.0f, oldScaleX18 - 1.0f));
                frameImage18.setScaleY(Math.max(1.0f, oldScaleY18 - 1.0f));
            } else if (Five.this.selectedFrame == 19) {
                float oldScaleX19 = frameImage19.getScaleX();
                float oldScaleY19 = frameImage19.getScaleY();
                frameImage19.setScaleX(Math.max(1.0f, oldScaleX19 - 1.0f));
                frameImage19.setScaleY(Math.max(1.0f, oldScaleY19 - 1.0f));
            } else if (Five.this.selectedFrame == 20) {
                float oldScaleX20 = frameImage20.getScaleX();
                float oldScaleY20 = frameImage20.getScaleY();
                frameImage20.setScaleX(Math.max(1.0f, oldScaleX20 - 1.0f));
                frameImage20.setScaleY(Math.max(1.0f, oldScaleY20 - 1.0f));
            } else if (Five.this.selectedFrame == 21) {
                float oldScaleX21 = frameImage21.getScaleX();
                float oldScaleY21 = frameImage21.getScaleY();
                frameImage21.setScaleX(Math.max(1.0f, oldScaleX21 - 1.0f));
                frameImage21.setScaleY(Math.max(1.0f, oldScaleY21 - 1.0f));
            } else if (Five.this.selectedFrame == 22) {
                float oldScaleX22 = frameImage22.getScaleX();
                float oldScaleY22 = frameImage22.getScaleY();
                frameImage22.setScaleX(Math.max(1.0f, oldScaleX22 - 1.0f));
                frameImage22.setScaleY(Math.max(1.0f, oldScaleY22 - 1.0f));
            } else if (Five.this.selectedFrame == 23) {
                float oldScaleX23 = frameImage23.getScaleX();
                float oldScaleY23 = frameImage23.getScaleY();
                frameImage23.setScaleX(Math.max(1.0f, oldScaleX23 - 1.0f));
                frameImage23.setScaleY(Math.max(1.0f, oldScaleY23 - 1.0f));
            } else if (Five.this.selectedFrame == 24) {
                float oldScaleX24 = frameImage24.getScaleX();
                float oldScaleY24 = frameImage24.getScaleY();
                frameImage24.setScaleX(Math.max(1.0f, oldScaleX24 - 1.0f));
                frameImage24.setScaleY(Math.max(1.0f, oldScaleY24 - 1.0f));
            } else if (Five.this.selectedFrame == 25) {
                float oldScaleX25 = frameImage25.getScaleX();
                float oldScaleY25 = frameImage25.getScaleY();
                frameImage25.setScaleX(Math.max(1.0f, oldScaleX25 - 1.0f));
                frameImage25.setScaleY(Math.max(1.0f, oldScaleY25 - 1.0f));
            } else if (Five.this.selectedFrame == 26) {
                float oldScaleX26 = frameImage26.getScaleX();
                float oldScaleY26 = frameImage26.getScaleY();
                frameImage26.setScaleX(Math.max(1.0f, oldScaleX26 - 1.0f));
                frameImage26.setScaleY(Math.max(1.0f, oldScaleY26 - 1.0f));
            } else if (Five.this.selectedFrame == 27) {
                float oldScaleX27 = frameImage27.getScaleX();
                float oldScaleY27 = frameImage27.getScaleY();
                frameImage27.setScaleX(Math.max(1.0f, oldScaleX27 - 1.0f));
                frameImage27.setScaleY(Math.max(1.0f, oldScaleY27 - 1.0f));
            } else if (Five.this.selectedFrame == 28) {
                float oldScaleX28 = frameImage28.getScaleX();
                float oldScaleY28 = frameImage28.getScaleY();
                frameImage28.setScaleX(Math.max(1.0f, oldScaleX28 - 1.0f));
                frameImage28.setScaleY(Math.max(1.0f, oldScaleY28 - 1.0f));
            } else if (Five.this.selectedFrame == 29) {
                float oldScaleX29 = frameImage29.getScaleX();
                float oldScaleY29 = frameImage29.getScaleY();
                frameImage29.setScaleX(Math.max(1.0f, oldScaleX29 - 1.0f));
                frameImage29.setScaleY(Math.max(1.0f, oldScaleY29 - 1.0f));
            } else if (Five.this.selectedFrame == 30) {
                float oldScaleX30 = frameImage30.getScaleX();
                float oldScaleY30 = frameImage30.getScaleY();
                frameImage30.setScaleX(Math.max(1.0f, oldScaleX30 - 1.0f));
                frameImage30.setScaleY(Math.max(1.0f, oldScaleY30 - 1.0f));
            } else if (Five.this.selectedFrame == 31) {
                float oldScaleX31 = frameImage31.getScaleX();
                float oldScaleY31 = frameImage31.getScaleY();
                frameImage31.setScaleX(Math.max(1.0f, oldScaleX31 - 1.0f));
                frameImage31.setScaleY(Math.max(1.0f, oldScaleY31 - 1.0f));
            } else if (Five.this.selectedFrame == 32) {
                float oldScaleX32 = frameImage32.getScaleX();
                float oldScaleY32 = frameImage32.getScaleY();
                frameImage32.setScaleX(Math.max(1.0f, oldScaleX32 - 1.0f));
                frameImage32.setScaleY(Math.max(1.0f, oldScaleY32 - 1.0f));
            } else if (Five.this.selectedFrame == 33) {
                float oldScaleX33 = frameImage33.getScaleX();
                float oldScaleY33 = frameImage33.getScaleY();
                frameImage33.setScaleX(Math.max(1.0f, oldScaleX33 - 1.0f));
                frameImage33.setScaleY(Math.max(1.0f, oldScaleY33 - 1.0f));
            } else if (Five.this.selectedFrame == 34) {
                float oldScaleX34 = frameImage34.getScaleX();
                float oldScaleY34 = frameImage34.getScaleY();
                frameImage34.setScaleX(Math.max(1.0f, oldScaleX34 - 1.0f));
                frameImage34.setScaleY(Math.max(1.0f, oldScaleY34 - 1.0f));
            } else if (Five.this.selectedFrame == 35) {
                float oldScaleX35 = frameImage35.getScaleX();
                float oldScaleY35 = frameImage35.getScaleY();
                frameImage35.setScaleX(Math.max(1.0f, oldScaleX35 - 1.0f));
                frameImage35.setScaleY(Math.max(1.0f, oldScaleY35 - 1.0f));
            } else if (Five.this.selectedFrame == 36) {
                float oldScaleX36 = frameImage36.getScaleX();
                float oldScaleY36 = frameImage36.getScaleY();
                frameImage36.setScaleX(Math.max(1.0f, oldScaleX36 - 1.0f));
                frameImage36.setScaleY(Math.max(1.0f, oldScaleY36 - 1.0f));
            } else if (Five.this.selectedFrame == 37) {
                float oldScaleX37 = frameImage37.getScaleX();
                float oldScaleY37 = frameImage37.getScaleY();
                frameImage37.setScaleX(Math.max(1.0f, oldScaleX37 - 1.0f));
                frameImage37.setScaleY(Math.max(1.0f, oldScaleY37 - 1.0f));
            } else if (Five.this.selectedFrame == 38) {
                float oldScaleX38 = frameImage38.getScaleX();
                float oldScaleY38 = frameImage38.getScaleY();
                frameImage38.setScaleX(Math.max(1.0f, oldScaleX38 - 1.0f));
                frameImage38.setScaleY(Math.max(1.0f, oldScaleY38 - 1.0f));
            } else if (Five.this.selectedFrame == 39) {
                float oldScaleX39 = frameImage39.getScaleX();
                float oldScaleY39 = frameImage39.getScaleY();
                frameImage39.setScaleX(Math.max(1.0f, oldScaleX39 - 1.0f));
                frameImage39.setScaleY(Math.max(1.0f, oldScaleY39 - 1.0f));
            } else if (Five.this.selectedFrame == 40) {
                float oldScaleX40 = frameImage40.getScaleX();
                float oldScaleY40 = frameImage40.getScaleY();
                frameImage40.setScaleX(Math.max(1.0f, oldScaleX40 - 1.0f));
                frameImage40.setScaleY(Math.max(1.0f, oldScaleY40 - 1.0f));
            } else if (Five.this.selectedFrame == 41) {
                float oldScaleX41 = frameImage41.getScaleX();
                float oldScaleY41 = frameImage41.getScaleY();
                frameImage41.setScaleX(Math.max(1.0f, oldScaleX41 - 1.0f));
                frameImage41.setScaleY(Math.max(1.0f, oldScaleY41 - 1.0f));
            } else if (Five.this.selectedFrame == 42) {
                float oldScaleX42 = frameImage42.getScaleX();
                float oldScaleY42 = frameImage42.getScaleY();
                frameImage42.setScaleX(Math.max(1.0f, oldScaleX42 - 1.0f));
                frameImage42.setScaleY(Math.max(1.0f, oldScaleY42 - 1.0f));
            } else if (Five.this.selectedFrame == 43) {
                float oldScaleX43 = frameImage43.getScaleX();
                float oldScaleY43 = frameImage43.getScaleY();
                frameImage43.setScaleX(Math.max(1.0f, oldScaleX43 - 1.0f));
                frameImage43.setScaleY(Math.max(1.0f, oldScaleY43 - 1.0f));
            } else if (Five.this.selectedFrame == 44) {
                float oldScaleX44 = frameImage44.getScaleX();
                float oldScaleY44 = frameImage44.getScaleY();
                frameImage44.setScaleX(Math.max(1.0f, oldScaleX44 - 1.0f));
                frameImage44.setScaleY(Math.max(1.0f, oldScaleY44 - 1.0f));
            } else if (Five.this.selectedFrame == 45) {
                float oldScaleX45 = frameImage45.getScaleX();
                float oldScaleY45 = frameImage45.getScaleY();
                frameImage45.setScaleX(Math.max(1.0f, oldScaleX45 - 1.0f));
                frameImage45.setScaleY(Math.max(1.0f, oldScaleY45 - 1.0f));
            } else if (Five.this.selectedFrame == 46) {
                float oldScaleX46 = frameImage46.getScaleX();
                float oldScaleY46 = frameImage46.getScaleY();
                frameImage46.setScaleX(Math.max(1.0f, oldScaleX46 - 1.0f));
                frameImage46.setScaleY(Math.max(1.0f, oldScaleY46 - 1.0f));
            } else if (Five.this.selectedFrame == 47) {
                float oldScaleX47 = frameImage47.getScaleX();
                float oldScaleY47 = frameImage47.getScaleY();
                frameImage47.setScaleX(Math.max(1.0f, oldScaleX47 - 1.0f));
                frameImage47.setScaleY(Math.max(1.0f, oldScaleY47 - 1.0f));
            } else if (Five.this.selectedFrame == 48) {
                float oldScaleX48 = frameImage48.getScaleX();
                float oldScaleY48 = frameImage48.getScaleY();
                frameImage48.setScaleX(Math.max(1.0f, oldScaleX48 - 1.0f));
                frameImage48.setScaleY(Math.max(1.0f, oldScaleY48 - 1.0f));
            } else if (Five.this.selectedFrame == 49) {
                float oldScaleX49 = frameImage49.getScaleX();
                float oldScaleY49 = frameImage49.getScaleY();
                frameImage49.setScaleX(Math.max(1.0f, oldScaleX49 - 1.0f));
                frameImage49.setScaleY(Math.max(1.0f, oldScaleY49 - 1.0f));
            } else if (Five.this.selectedFrame == 50) {
                float oldScaleX50 = frameImage50.getScaleX();
                float oldScaleY50 = frameImage50.getScaleY();
                frameImage50.setScaleX(Math.max(1.0f, oldScaleX50 - 1.0f));
                frameImage50.setScaleY(Math.max(1.0f, oldScaleY50 - 1.0f));
            }
        }
    }

    /**
     * Attached to categoryTab2: centers it in colorScroll, highlights it and opens the backgrounds
     * dialog through showBackgroundDialog.
     */
    final class SecondTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // center the tapped tab in the scroll view
            scrollTarget = categoryTab2.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab2.getWidth() / 2);
            colorScroll.smoothScrollTo(scrollTarget, 0);
            categoryTab3.setBackgroundResource(0);
            // 2131230903 is the highlight resource shared by most top-row and tool-row tabs.
            categoryTab2.setBackgroundResource(2131230903);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            // The grid's tap reaches applyBackground, which stores the drawable that categoryTab4
            // and the blur bar depend on.
            showBackgroundDialog(Five.this);
        }
    }

    /**
     * Attached to saveTab: centers it, sets EditorState.collageType to 0 and, while isSaving is
     * false, asks whether to save before leaving.
     */
    final class SaveClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            scrollTarget = Five.this.saveTab.getLeft() - (Five.this.colorScroll.getWidth() / 2) + (Five.this.saveTab.getWidth() / 2);
            colorScroll.smoothScrollTo(scrollTarget, 0);
            // 0 is written on every tap, before the dialog, replacing the 4 that the text tab
            // stores.
            EditorState.collageType = 0;
            if (!isSaving) {

                final Dialog saveDialog = new Dialog(Five.this);
                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                saveDialog.setContentView(2131492953);
                TextView tv = saveDialog.findViewById(2131297247);
                tv.setText("Do you want to save this file?");
                tv.setGravity(17);
                saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button close = saveDialog.findViewById(2131296415);
                Button btnCancel = saveDialog.findViewById(2131296416);
                ((Button) saveDialog.findViewById(2131296414)).setOnClickListener(new View.OnClickListener() {
                    // Save button: writes the canvas, clears EditorState.currentImage, closes the
                    // dialog and finishes; ShareActivity is started later from saveCanvasImage's
                    // animation end.
                    @Override
                    public final void onClick(View view) {

                        saveCanvasImage();
                        EditorState.currentImage = null;
                        saveDialog.cancel();
                        finish();

                    }
                });
                // close finishes the screen without saving and resets isSaving.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        isSaving = false;
                        finish();
                        saveDialog.cancel();
                    }
                });
                // btnCancel only closes the dialog and keeps the editor open.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        saveDialog.cancel();
                    }
                });
                saveDialog.show();
            }
        }
    }

    /**
     * Attached to categoryTab1: centers and highlights it, then opens the sticker grid.
     */
    final class CenterFrameClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            // center the tapped tab in the scroll view
            scrollTarget = categoryTab1.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab1.getWidth() / 2);
            colorScroll.smoothScrollTo(scrollTarget, 0);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(2131230903);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            showStickerDialog(Five.this);
        }
    }

    /**
     * Attached to categoryTab10: highlights it in the tool row and adds 1.0 to both scale axes of
     * the selected frame, so 1.0 becomes 2.0, then 3.0, with no upper limit.
     * FrameScaleResetListener takes it back one step at a time down to 1.0, and with selectedFrame
     * 0 only the highlight changes.
     */
    final class ZoomSelectedFrameClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            //CategoryTab Change Click Zoom Row
            categoryTab10.setBackgroundResource(2131230903);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Increase scale of selected frame
            if (selectedFrame == 1) {
                // Get current scale of frame
                float scaleX = frameImage1.getScaleX();
                float scaleY = frameImage1.getScaleY();

                // Apply increased scale to frame
                frameImage1.setScaleX(scaleX + 1.0f);
                frameImage1.setScaleY(scaleY + 1.0f);
            } else if (selectedFrame == 2) {

                // Get current scale of frame
                float scaleX = frameImage2.getScaleX();
                float scaleY = frameImage2.getScaleY();

                // Apply increased scale to frame
                frameImage2.setScaleX(scaleX + 1.0f);
                frameImage2.setScaleY(scaleY + 1.0f);
            } else if (selectedFrame == 3) {

                // Get current scale of frame
                float scaleX = frameImage3.getScaleX();
                float scaleY = frameImage3.getScaleY();

                // Apply increased scale to frame
                frameImage3.setScaleX(scaleX + 1.0f);
                frameImage3.setScaleY(scaleY + 1.0f);
            } else if (selectedFrame == 4) {
                // Get current scale of frame
                float scaleX = frameImage4.getScaleX();
                float scaleY = frameImage4.getScaleY();

                // Apply increased scale to frame
                frameImage4.setScaleX(scaleX + 1.0f);
                frameImage4.setScaleY(scaleY + 1.0f);
            } else if (selectedFrame == 5) {
                // Get current scale of frame
                float scaleX = frameImage5.getScaleX();
                float scaleY = frameImage5.getScaleY();

                // Apply increased scale to frame
                frameImage5.setScaleX(scaleX + 1.0f);
                frameImage5.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 6) {
                // Get current scale of frame
                float scaleX = frameImage6.getScaleX();
                float scaleY = frameImage6.getScaleY();

                // Apply increased scale to frame
                frameImage6.setScaleX(scaleX + 1.0f);
                frameImage6.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 7) {
                // Get current scale of frame
                float scaleX = frameImage7.getScaleX();
                float scaleY = frameImage7.getScaleY();

                // Apply increased scale to frame
                frameImage7.setScaleX(scaleX + 1.0f);
                frameImage7.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 8) {
                // Get current scale of frame
                float scaleX = frameImage8.getScaleX();
                float scaleY = frameImage8.getScaleY();

                // Apply increased scale to frame
                frameImage8.setScaleX(scaleX + 1.0f);
                frameImage8.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 9) {
                // Get current scale of frame
                float scaleX = frameImage9.getScaleX();
                float scaleY = frameImage9.getScaleY();

                // Apply increased scale to frame
                frameImage9.setScaleX(scaleX + 1.0f);
                frameImage9.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 10) {
                // Get current scale of frame
                float scaleX = frameImage10.getScaleX();
                float scaleY = frameImage10.getScaleY();

                // Apply increased scale to frame
                frameImage10.setScaleX(scaleX + 1.0f);
                frameImage10.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 11) {
                // Get current scale of frame
                float scaleX = frameImage11.getScaleX();
                float scaleY = frameImage11.getScaleY();

                // Apply increased scale to frame
                frameImage11.setScaleX(scaleX + 1.0f);
                frameImage11.setScaleY(scaleY + 1.0f);
            }
            else if (selectedFrame == 12) {
                // Get current scale of frame
                float scaleX = frameImage12.getScaleX();
                float scaleY = frameImage12.getScaleY();

                // Apply increased scale to frame
                frameImage12.setScaleX(scaleX + 1.0f);
                frameImage12.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 13) {
                // Get current scale of frame
                float scaleX = frameImage13.getScaleX();
                float scaleY = frameImage13.getScaleY();

                // Apply increased scale to frame
                frameImage13.setScaleX(scaleX + 1.0f);
                frameImage13.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 14) {
                // Get current scale of frame
                float scaleX = frameImage14.getScaleX();
                float scaleY = frameImage14.getScaleY();

                // Apply increased scale to frame
                frameImage14.setScaleX(scaleX + 1.0f);
                frameImage14.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 15) {
                // Get current scale of frame
                float scaleX = frameImage15.getScaleX();
                float scaleY = frameImage15.getScaleY();

                // Apply increased scale to frame
                frameImage15.setScaleX(scaleX + 1.0f);
                frameImage15.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 16) {
                // Get current scale of frame
                float scaleX = frameImage16.getScaleX();
                float scaleY = frameImage16.getScaleY();

                // Apply increased scale to frame
                frameImage16.setScaleX(scaleX + 1.0f);
                frameImage16.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 17) {
                // Get current scale of frame
                float scaleX = frameImage17.getScaleX();
                float scaleY = frameImage17.getScaleY();

                // Apply increased scale to frame
                frameImage17.setScaleX(scaleX + 1.0f);
                frameImage17.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 18) {
                // Get current scale of frame
                float scaleX = frameImage18.getScaleX();
                float scaleY = frameImage18.getScaleY();

                // Apply increased scale to frame
                frameImage18.setScaleX(scaleX + 1.0f);
                frameImage18.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 19) {
                // Get current scale of frame
                float scaleX = frameImage19.getScaleX();
                float scaleY = frameImage19.getScaleY();

                // Apply increased scale to frame
                frameImage19.setScaleX(scaleX + 1.0f);
                frameImage19.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 20) {
                // Get current scale of frame
                float scaleX = frameImage20.getScaleX();
                float scaleY = frameImage20.getScaleY();

                // Apply increased scale to frame
                frameImage20.setScaleX(scaleX + 1.0f);
                frameImage20.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 21) {
                // Get current scale of frame
                float scaleX = frameImage21.getScaleX();
                float scaleY = frameImage21.getScaleY();

                // Apply increased scale to frame
                frameImage21.setScaleX(scaleX + 1.0f);
                frameImage21.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 22) {
                // Get current scale of frame
                float scaleX = frameImage22.getScaleX();
                float scaleY = frameImage22.getScaleY();

                // Apply increased scale to frame
                frameImage22.setScaleX(scaleX + 1.0f);
                frameImage22.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 23) {
                // Get current scale of frame
                float scaleX = frameImage23.getScaleX();
                float scaleY = frameImage23.getScaleY();

                // Apply increased scale to frame
                frameImage23.setScaleX(scaleX + 1.0f);
                frameImage23.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 24) {
                // Get current scale of frame
                float scaleX = frameImage24.getScaleX();
                float scaleY = frameImage24.getScaleY();

                // Apply increased scale to frame
                frameImage24.setScaleX(scaleX + 1.0f);
                frameImage24.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 25) {
                // Get current scale of frame
                float scaleX = frameImage25.getScaleX();
                float scaleY = frameImage25.getScaleY();

                // Apply increased scale to frame
                frameImage25.setScaleX(scaleX + 1.0f);
                frameImage25.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 26) {
                // Get current scale of frame
                float scaleX = frameImage26.getScaleX();
                float scaleY = frameImage26.getScaleY();

                // Apply increased scale to frame
                frameImage26.setScaleX(scaleX + 1.0f);
                frameImage26.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 27) {
                // Get current scale of frame
                float scaleX = frameImage27.getScaleX();
                float scaleY = frameImage27.getScaleY();

                // Apply increased scale to frame
                frameImage27.setScaleX(scaleX + 1.0f);
                frameImage27.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 28) {
                // Get current scale of frame
                float scaleX = frameImage28.getScaleX();
                float scaleY = frameImage28.getScaleY();

                // Apply increased scale to frame
                frameImage28.setScaleX(scaleX + 1.0f);
                frameImage28.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 29) {
                // Get current scale of frame
                float scaleX = frameImage29.getScaleX();
                float scaleY = frameImage29.getScaleY();

                // Apply increased scale to frame
                frameImage29.setScaleX(scaleX + 1.0f);
                frameImage29.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 30) {
                // Get current scale of frame
                float scaleX = frameImage30.getScaleX();
                float scaleY = frameImage30.getScaleY();

                // Apply increased scale to frame
                frameImage30.setScaleX(scaleX + 1.0f);
                frameImage30.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 31) {
                // Get current scale of frame
                float scaleX = frameImage31.getScaleX();
                float scaleY = frameImage31.getScaleY();

                // Apply increased scale to frame
                frameImage31.setScaleX(scaleX + 1.0f);
                frameImage31.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 32) {
                // Get current scale of frame
                float scaleX = frameImage32.getScaleX();
                float scaleY = frameImage32.getScaleY();

                // Apply increased scale to frame
                frameImage32.setScaleX(scaleX + 1.0f);
                frameImage32.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 33) {
                // Get current scale of frame
                float scaleX = frameImage33.getScaleX();
                float scaleY = frameImage33.getScaleY();

                // Apply increased scale to frame
                frameImage33.setScaleX(scaleX + 1.0f);
                frameImage33.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 34) {
                // Get current scale of frame
                float scaleX = frameImage34.getScaleX();
                float scaleY = frameImage34.getScaleY();

                // Apply increased scale to frame
                frameImage34.setScaleX(scaleX + 1.0f);
                frameImage34.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 35) {
                // Get current scale of frame
                float scaleX = frameImage35.getScaleX();
                float scaleY = frameImage35.getScaleY();

                // Apply increased scale to frame
                frameImage35.setScaleX(scaleX + 1.0f);
                frameImage35.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 36) {
                // Get current scale of frame
                float scaleX = frameImage36.getScaleX();
                float scaleY = frameImage36.getScaleY();

                // Apply increased scale to frame
                frameImage36.setScaleX(scaleX + 1.0f);
                frameImage36.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 37) {
                // Get current scale of frame
                float scaleX = frameImage37.getScaleX();
                float scaleY = frameImage37.getScaleY();

                // Apply increased scale to frame
                frameImage37.setScaleX(scaleX + 1.0f);
                frameImage37.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 38) {
                // Get current scale of frame
                float scaleX = frameImage38.getScaleX();
                float scaleY = frameImage38.getScaleY();

                // Apply increased scale to frame
                frameImage38.setScaleX(scaleX + 1.0f);
                frameImage38.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 39) {
                // Get current scale of frame
                float scaleX = frameImage39.getScaleX();
                float scaleY = frameImage39.getScaleY();

                // Apply increased scale to frame
                frameImage39.setScaleX(scaleX + 1.0f);
                frameImage39.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 40) {
                // Get current scale of frame
                float scaleX = frameImage40.getScaleX();
                float scaleY = frameImage40.getScaleY();

                // Apply increased scale to frame
                frameImage40.setScaleX(scaleX + 1.0f);
                frameImage40.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 41) {
                // Get current scale of frame
                float scaleX = frameImage41.getScaleX();
                float scaleY = frameImage41.getScaleY();

                // Apply increased scale to frame
                frameImage41.setScaleX(scaleX + 1.0f);
                frameImage41.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 42) {
                // Get current scale of frame
                float scaleX = frameImage42.getScaleX();
                float scaleY = frameImage42.getScaleY();

                // Apply increased scale to frame
                frameImage42.setScaleX(scaleX + 1.0f);
                frameImage42.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 43) {
                // Get current scale of frame
                float scaleX = frameImage43.getScaleX();
                float scaleY = frameImage43.getScaleY();

                // Apply increased scale to frame
                frameImage43.setScaleX(scaleX + 1.0f);
                frameImage43.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 44) {
                // Get current scale of frame
                float scaleX = frameImage44.getScaleX();
                float scaleY = frameImage44.getScaleY();

                // Apply increased scale to frame
                frameImage44.setScaleX(scaleX + 1.0f);
                frameImage44.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 45) {
                // Get current scale of frame
                float scaleX = frameImage45.getScaleX();
                float scaleY = frameImage45.getScaleY();

                // Apply increased scale to frame
                frameImage45.setScaleX(scaleX + 1.0f);
                frameImage45.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 46) {
                // Get current scale of frame
                float scaleX = frameImage46.getScaleX();
                float scaleY = frameImage46.getScaleY();

                // Apply increased scale to frame
                frameImage46.setScaleX(scaleX + 1.0f);
                frameImage46.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 47) {
                // Get current scale of frame
                float scaleX = frameImage47.getScaleX();
                float scaleY = frameImage47.getScaleY();

                // Apply increased scale to frame
                frameImage47.setScaleX(scaleX + 1.0f);
                frameImage47.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 48) {
                // Get current scale of frame
                float scaleX = frameImage48.getScaleX();
                float scaleY = frameImage48.getScaleY();

                // Apply increased scale to frame
                frameImage48.setScaleX(scaleX + 1.0f);
                frameImage48.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 49) {
                // Get current scale of frame
                float scaleX = frameImage49.getScaleX();
                float scaleY = frameImage49.getScaleY();

                // Apply increased scale to frame
                frameImage49.setScaleX(scaleX + 1.0f);
                frameImage49.setScaleY(scaleY + 1.0f);
            }else if (selectedFrame == 50) {
                // Get current scale of frame
                float scaleX = frameImage50.getScaleX();
                float scaleY = frameImage50.getScaleY();

                // Apply increased scale to frame
                frameImage50.setScaleX(scaleX + 1.0f);
                frameImage50.setScaleY(scaleY + 1.0f);
            }

        }
    }

    // Applies the bitmap transform to the image of the currently selected frame slot.
    final class ApplySelectedFrameFilterListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // The tool-row highlight moves to categoryTab12, the tab this listener is attached to.
            Five.this.categoryTab12.setBackgroundResource(2131230903);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            // Each tap turns the frame's current image by 90 degrees, so four taps restore its
            // first orientation; the drawable must be a BitmapDrawable for the cast to succeed.
            if (Five.this.selectedFrame == 1) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage1.getDrawable()).getBitmap();
                Five.this.frameImage1.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 2) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage2.getDrawable()).getBitmap();
                Five.this.frameImage2.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 3) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage3.getDrawable()).getBitmap();
                Five.this.frameImage3.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 4) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage4.getDrawable()).getBitmap();
                Five.this.frameImage4.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 5) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage5.getDrawable()).getBitmap();
                Five.this.frameImage5.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 6) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage6.getDrawable()).getBitmap();
                Five.this.frameImage6.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 7) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage7.getDrawable()).getBitmap();
                Five.this.frameImage7.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 8) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage8.getDrawable()).getBitmap();
                Five.this.frameImage8.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 9) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage9.getDrawable()).getBitmap();
                Five.this.frameImage9.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 10) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage10.getDrawable()).getBitmap();
                Five.this.frameImage10.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 11) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage11.getDrawable()).getBitmap();
                Five.this.frameImage11.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 12) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage12.getDrawable()).getBitmap();
                Five.this.frameImage12.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 13) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage13.getDrawable()).getBitmap();
                Five.this.frameImage13.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 14) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage14.getDrawable()).getBitmap();
                Five.this.frameImage14.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 15) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage15.getDrawable()).getBitmap();
                Five.this.frameImage15.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 16) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage16.getDrawable()).getBitmap();
                Five.this.frameImage16.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 17) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage17.getDrawable()).getBitmap();
                Five.this.frameImage17.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 18) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage18.getDrawable()).getBitmap();
                Five.this.frameImage18.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 19) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage19.getDrawable()).getBitmap();
                Five.this.frameImage19.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 20) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage20.getDrawable()).getBitmap();
                Five.this.frameImage20.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 21) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage21.getDrawable()).getBitmap();
                Five.this.frameImage21.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 22) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage22.getDrawable()).getBitmap();
                Five.this.frameImage22.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 23) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage23.getDrawable()).getBitmap();
                Five.this.frameImage23.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 24) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage24.getDrawable()).getBitmap();
                Five.this.frameImage24.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 25) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage25.getDrawable()).getBitmap();
                Five.this.frameImage25.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 26) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage26.getDrawable()).getBitmap();
                Five.this.frameImage26.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 27) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage27.getDrawable()).getBitmap();
                Five.this.frameImage27.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 28) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage28.getDrawable()).getBitmap();
                Five.this.frameImage28.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 29) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage29.getDrawable()).getBitmap();
                Five.this.frameImage29.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 30) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage30.getDrawable()).getBitmap();
                Five.this.frameImage30.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 31) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage31.getDrawable()).getBitmap();
                Five.this.frameImage31.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 32) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage32.getDrawable()).getBitmap();
                Five.this.frameImage32.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 33) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage33.getDrawable()).getBitmap();
                Five.this.frameImage33.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 34) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage34.getDrawable()).getBitmap();
                Five.this.frameImage34.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 35) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage35.getDrawable()).getBitmap();
                Five.this.frameImage35.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 36) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage36.getDrawable()).getBitmap();
                Five.this.frameImage36.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 37) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage37.getDrawable()).getBitmap();
                Five.this.frameImage37.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 38) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage38.getDrawable()).getBitmap();
                Five.this.frameImage38.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 39) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage39.getDrawable()).getBitmap();
                Five.this.frameImage39.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 40) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage40.getDrawable()).getBitmap();
                Five.this.frameImage40.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 41) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage41.getDrawable()).getBitmap();
                Five.this.frameImage41.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 42) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage42.getDrawable()).getBitmap();
                Five.this.frameImage42.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 43) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage43.getDrawable()).getBitmap();
                Five.this.frameImage43.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 44) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage44.getDrawable()).getBitmap();
                Five.this.frameImage44.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 45) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage45.getDrawable()).getBitmap();
                Five.this.frameImage45.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 46) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage46.getDrawable()).getBitmap();
                Five.this.frameImage46.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 47) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage47.getDrawable()).getBitmap();
                Five.this.frameImage47.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 48) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage48.getDrawable()).getBitmap();
                Five.this.frameImage48.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 49) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage49.getDrawable()).getBitmap();
                Five.this.frameImage49.setImageBitmap(Five.rotateBitmap(bitmap));
            } else if (Five.this.selectedFrame == 50) {
                Bitmap bitmap = ((BitmapDrawable) Five.this.frameImage50.getDrawable()).getBitmap();
                Five.this.frameImage50.setImageBitmap(Five.rotateBitmap(bitmap));
            }
        }
    }

    /**
     * Attached to categoryTab4: opens or closes alternatePanelE3 only when a background drawable
     * is stored; otherwise it shows a toast and leaves highlights and panels unchanged.
     */
    final class BackgroundTabClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            if (EditorState.backgroundDrawable != null) {
                Five.this.scrollTarget = ((Five.this.categoryTab4.getLeft() - (Five.this.colorScroll.getWidth() / 2)) + (Five.this.categoryTab4.getWidth() / 2));
                Five.this.colorScroll.smoothScrollTo(Five.this.scrollTarget, 0);
                Five.this.categoryTab3.setBackgroundResource(0);
                Five.this.categoryTab2.setBackgroundResource(0);
                Five.this.categoryTab4.setBackgroundResource(2131230903);
                Five.this.categoryTab5.setBackgroundResource(0);
                Five.this.categoryTab6.setBackgroundResource(0);
                Five.this.categoryTab1.setBackgroundResource(0);
                Five.this.categoryTab7.setBackgroundResource(0);
                Five.this.canvasFrame.setBackgroundResource(0);
                // A visible panel closes; a hidden one opens and alternatePanelN3 closes, so the
                // two tab toggles never leave both open.
                if (Five.this.alternatePanelE3.getVisibility() == View.VISIBLE) {
                    Five.this.alternatePanelE3.setVisibility(View.GONE);
                } else {
                    Five.this.alternatePanelE3.setVisibility(View.VISIBLE);
                    Five.this.alternatePanelN3.setVisibility(View.GONE);
                }
                // optionScroller and defaultPanel close in both directions of the toggle.
                Five.this.optionScroller.setVisibility(View.GONE);
                Five.this.defaultPanel.setVisibility(View.GONE);
                // The return skips the toast below.
                return;
            }
            Toast.makeText(Five.this, "Add background first.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Attached to frameImage50: stores slot 50 and marks optionCardT, the last of groupI's five
     * cards, then ends edit mode, clears tab highlights and leaves defaultPanel open.
     */
    final class SelectFrame50Listener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            selectedFrame = 50;

            // Only groupI's cards are changed; marks in other groups stay.
            if (Build.VERSION.SDK_INT >= 23) {
                optionCardT.setForeground(getDrawable(2131230872));

                optionCardP.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardR.setForeground(null);
                optionCardO.setForeground(null);

            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);

            canvasFrame.setBackgroundResource(0);

            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage49: stores slot 49 and marks optionCardR in groupI, with the same
     * resets as the other frame taps.
     */
    final class SelectFrame49Listener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            selectedFrame = 49;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCardR.setForeground(getDrawable(2131230872));

                optionCardP.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardO.setForeground(null);
                optionCardT.setForeground(null);

            }
            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);

            canvasFrame.setBackgroundResource(0);

            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to canvasFrame: saves the canvas and keeps a copy in EditorState.canvasBitmap,
     * right away or, when a loaded and valid interstitial exists, after the user closes that ad.
     */
    final class ShowAdThenSelectBackgroundListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // The loaded and not-invalidated checks are repeated inside the try; both must hold
            // for the ad path.
            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        if (!interstitialAd.isAdInvalidated()) {
                            interstitialAd.show();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The listener is attached after show() has been attempted, and also when show()
                // threw. An invalidated ad takes the else branch instead.
                interstitialAd.setAdListener(new InterstitialAdListener(){
                    // Runs once the ad is closed and repeats the steps of the else branch: center,
                    // highlight, save, snapshot.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // Centre the tab inside the scroller
                        scrollTarget = canvasFrame.getLeft() - colorScroll.getWidth() / 2 + canvasFrame.getWidth() / 2;
                        colorScroll.smoothScrollTo(scrollTarget, 0);

                        categoryTab3.setBackgroundResource(0);
                        categoryTab2.setBackgroundResource(0);
                        categoryTab4.setBackgroundResource(0);
                        categoryTab5.setBackgroundResource(0);
                        categoryTab6.setBackgroundResource(0);
                        categoryTab1.setBackgroundResource(0);
                        categoryTab7.setBackgroundResource(0);
                        // canvasFrame takes the highlight because it is the tab that was tapped.
                        canvasFrame.setBackgroundResource(2131230903);

                        // The save runs before the snapshot, so the same canvas state goes to disk
                        // and into EditorState.canvasBitmap; saveCanvasImage also starts
                        // ShareActivity after its animation.
                        saveCanvasImage();

                        // Snapshot the canvas into a bitmap
                        canvasArea.setDrawingCacheEnabled(true);
                        canvasArea.buildDrawingCache();
                        Bitmap bitmap = canvasArea.getDrawingCache();
                        // Copy the snapshot before destroyDrawingCache, which releases the cache
                        // this reads from. canvasArea must be laid out with a nonzero size by
                        // now, or there is no cache to read.
                        EditorState.canvasBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());

                        canvasArea.destroyDrawingCache();
                    }
                    // Error, load, click, impression and display events are ignored.
                    @Override
                    public void onError(Ad ad, AdError adError) {}

                    @Override
                    public void onAdLoaded(Ad ad) {}

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {}

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {}
                });
            }else {

                // No usable ad: center, highlight, save and snapshot immediately.
                scrollTarget = canvasFrame.getLeft() - colorScroll.getWidth() / 2 + canvasFrame.getWidth() / 2;
                colorScroll.smoothScrollTo(scrollTarget, 0);

                categoryTab3.setBackgroundResource(0);
                categoryTab2.setBackgroundResource(0);
                categoryTab4.setBackgroundResource(0);
                categoryTab5.setBackgroundResource(0);
                categoryTab6.setBackgroundResource(0);
                categoryTab1.setBackgroundResource(0);
                categoryTab7.setBackgroundResource(0);
                canvasFrame.setBackgroundResource(2131230903);

                saveCanvasImage();

                canvasArea.setDrawingCacheEnabled(true);
                canvasArea.buildDrawingCache();
                Bitmap bitmap = canvasArea.getDrawingCache();
                EditorState.canvasBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());

                canvasArea.destroyDrawingCache();
            }

        }
    }

    /**
     * Attached to categoryTab3: highlights it and shows or hides optionScroller, closing
     * alternatePanelN3, alternatePanelE3 and defaultPanel either way.
     */
    final class ToggleFramePanelListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            scrollTarget = categoryTab3.getLeft() - colorScroll.getWidth() / 2 + categoryTab3.getWidth() / 2;
            colorScroll.smoothScrollTo(scrollTarget, 0);

            categoryTab3.setBackgroundResource(2131230903);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);

            canvasFrame.setBackgroundResource(0);

            // optionScroller is the same view as panelScroll, so hiding it also hides the
            // thumbnail strip.
            if (optionScroller.getVisibility() == View.VISIBLE) {
                optionScroller.setVisibility(View.GONE);
            } else {
                optionScroller.setVisibility(View.VISIBLE);
            }

            alternatePanelN3.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
            defaultPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to categoryTab8: mirrors the selected frame's image left to right, and two taps
     * restore it. The tool-row highlight goes to categoryTab11, not categoryTab8.
     */
    final class ApplyFrameFilterClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            categoryTab11.setBackgroundResource(2131230903);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // The drawable must be a BitmapDrawable; the mirrored copy replaces it, leaving other
            // frames that shared the source bitmap unchanged.
            if (selectedFrame == 1) {
                frameImage1.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage1.getDrawable()).getBitmap()));

            } else if (selectedFrame == 2) {
                frameImage2.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage2.getDrawable()).getBitmap()));

            } else if (selectedFrame == 3) {
                frameImage3.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage3.getDrawable()).getBitmap()));

            } else if (selectedFrame == 4) {
                frameImage4.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage4.getDrawable()).getBitmap()));

            } else if (selectedFrame == 5) {
                frameImage5.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage5.getDrawable()).getBitmap()));

            } else if (selectedFrame == 6) {
                frameImage6.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage6.getDrawable()).getBitmap()));

            } else if (selectedFrame == 7) {
                frameImage7.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage7.getDrawable()).getBitmap()));

            } else if (selectedFrame == 8) {
                frameImage8.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage8.getDrawable()).getBitmap()));

            } else if (selectedFrame == 9) {
                frameImage9.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage9.getDrawable()).getBitmap()));

            } else if (selectedFrame == 10) {
                frameImage10.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage10.getDrawable()).getBitmap()));

            } else if (selectedFrame == 11) {
                frameImage11.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage11.getDrawable()).getBitmap()));

            } else if (selectedFrame == 12) {
                frameImage12.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage12.getDrawable()).getBitmap()));

            } else if (selectedFrame == 13) {
                frameImage13.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage13.getDrawable()).getBitmap()));

            } else if (selectedFrame == 14) {
                frameImage14.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage14.getDrawable()).getBitmap()));

            } else if (selectedFrame == 15) {
                frameImage15.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage15.getDrawable()).getBitmap()));

            } else if (selectedFrame == 16) {
                frameImage16.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage16.getDrawable()).getBitmap()));

            } else if (selectedFrame == 17) {
                frameImage17.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage17.getDrawable()).getBitmap()));

            } else if (selectedFrame == 18) {
                frameImage18.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage18.getDrawable()).getBitmap()));

            } else if (selectedFrame == 19) {
                frameImage19.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage19.getDrawable()).getBitmap()));

            } else if (selectedFrame == 20) {
                frameImage20.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage20.getDrawable()).getBitmap()));

            } else if (selectedFrame == 21) {
                frameImage21.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage21.getDrawable()).getBitmap()));

            } else if (selectedFrame == 22) {
                frameImage22.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage22.getDrawable()).getBitmap()));

            } else if (selectedFrame == 23) {
                frameImage23.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage23.getDrawable()).getBitmap()));

            } else if (selectedFrame == 24) {
                frameImage24.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage24.getDrawable()).getBitmap()));

            } else if (selectedFrame == 25) {
                frameImage25.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage25.getDrawable()).getBitmap()));

            } else if (selectedFrame == 26) {
                frameImage26.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage26.getDrawable()).getBitmap()));

            } else if (selectedFrame == 27) {
                frameImage27.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage27.getDrawable()).getBitmap()));

            } else if (selectedFrame == 28) {
                frameImage28.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage28.getDrawable()).getBitmap()));

            } else if (selectedFrame == 29) {
                frameImage29.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage29.getDrawable()).getBitmap()));

            } else if (selectedFrame == 30) {
                frameImage30.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage30.getDrawable()).getBitmap()));

            } else if (selectedFrame == 31) {
                frameImage31.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage31.getDrawable()).getBitmap()));

            } else if (selectedFrame == 32) {
                frameImage32.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage32.getDrawable()).getBitmap()));

            } else if (selectedFrame == 33) {
                frameImage33.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage33.getDrawable()).getBitmap()));

            } else if (selectedFrame == 34) {
                frameImage34.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage34.getDrawable()).getBitmap()));

            } else if (selectedFrame == 35) {
                frameImage35.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage35.getDrawable()).getBitmap()));

            } else if (selectedFrame == 36) {
                frameImage36.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage36.getDrawable()).getBitmap()));

            } else if (selectedFrame == 37) {
                frameImage37.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage37.getDrawable()).getBitmap()));

            } else if (selectedFrame == 38) {
                frameImage38.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage38.getDrawable()).getBitmap()));

            } else if (selectedFrame == 39) {
                frameImage39.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage39.getDrawable()).getBitmap()));

            } else if (selectedFrame == 40) {
                frameImage40.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage40.getDrawable()).getBitmap()));

            } else if (selectedFrame == 41) {
                frameImage41.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage41.getDrawable()).getBitmap()));

            } else if (selectedFrame == 42) {
                frameImage42.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage42.getDrawable()).getBitmap()));

            } else if (selectedFrame == 43) {
                frameImage43.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage43.getDrawable()).getBitmap()));

            } else if (selectedFrame == 44) {
                frameImage44.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage44.getDrawable()).getBitmap()));

            } else if (selectedFrame == 45) {
                frameImage45.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage45.getDrawable()).getBitmap()));

            } else if (selectedFrame == 46) {
                frameImage46.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage46.getDrawable()).getBitmap()));

            } else if (selectedFrame == 47) {
                frameImage47.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage47.getDrawable()).getBitmap()));

            } else if (selectedFrame == 48) {
                frameImage48.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage48.getDrawable()).getBitmap()));

            } else if (selectedFrame == 49) {
                frameImage49.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage49.getDrawable()).getBitmap()));

            } else if (selectedFrame == 50) {
                frameImage50.setImageBitmap(flipBitmap(((BitmapDrawable) frameImage50.getDrawable()).getBitmap()));

            }
        }
    }

    /**
     * Centers categoryTab7 in colorScroll, makes it the only highlighted layout among tabs 1–7 and
     * canvasFrame, marks TextEditDialog's owner as Five (collageType 4) and adds a text item.
     */
    final class CenterFrameScrollListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            scrollTarget = categoryTab7.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab7.getWidth() / 2);
            colorScroll.smoothScrollTo(scrollTarget, 0);

            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            // bg_edittext marks this tab, unlike the shared highlight resource the other top-row
            // tabs use.
            categoryTab7.setBackgroundResource(R.drawable.bg_edittext);
            canvasFrame.setBackgroundResource(0);
            // Assigned before addTextSticker(Five.this) so anything that call reads from EditorState
            // already sees 4. The field is static, so the value persists beyond this click.
            EditorState.collageType = 4;
            addTextSticker(Five.this);
        }
    }

    /**
     * Attached to frameImage37: stores slot 37 and marks panelBCard2 with selected_bg; groupB's
     * other cards are optionCard36 and panelBCard3 to 5.
     */
    final class FrameTab37ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 37;

            // Build.VERSION_CODES.M is API 23, the same gate the numeric checks elsewhere use for
            // card foregrounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelBCard2.setForeground(getDrawable(R.drawable.selected_bg));
                optionCard36.setForeground(null);
                panelBCard3.setForeground(null);
                panelBCard4.setForeground(null);
                panelBCard5.setForeground(null);
            }
            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }


    /**
     * Attached to frameImage38: stores slot 38 and marks panelBCard3 in groupB.
     */
    final class FrameTab38ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 38;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelBCard3.setForeground(getDrawable(R.drawable.selected_bg));
                panelBCard2.setForeground(null);
                optionCard36.setForeground(null);
                panelBCard4.setForeground(null);
                panelBCard5.setForeground(null);
            }
            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Switch visible panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage39: stores slot 39 and marks panelBCard4 in groupB.
     */
    final class FrameTab39ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 39;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelBCard4.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelBCard2.setForeground(null);
                panelBCard3.setForeground(null);
                optionCard36.setForeground(null);
                panelBCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Switch visible panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage40: stores slot 40 and marks panelBCard5, the last groupB card.
     */
    final class FrameTab40ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 40;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Apply selection only to panelBCard5
                panelBCard5.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                panelBCard2.setForeground(null);
                panelBCard3.setForeground(null);
                panelBCard4.setForeground(null);
                optionCard36.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Switch visible panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage41: stores slot 41 and marks panelJCard1, the first of groupE's cards.
     */
    final class FrameTab41ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 41;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard1.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage42: stores slot 42 and marks panelJCard2 in groupE.
     */
    final class FrameTab42ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 42;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard2.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                panelJCard1.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage43: stores slot 43 and marks panelJCard3 in groupE.
     */
    final class FrameTab43ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 43;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard3.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard1.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage44: stores slot 44 and marks panelJCard4 in groupE.
     */
    final class FrameTab44ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 44;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard4.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard1.setForeground(null);
                panelJCard5.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage45: stores slot 45 and marks panelJCard5, the last groupE card.
     */
    final class FrameTab45ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 45;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                panelJCard5.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from others
                panelJCard2.setForeground(null);
                panelJCard3.setForeground(null);
                panelJCard4.setForeground(null);
                panelJCard1.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage46: stores slot 46 and marks optionCardO, the first of groupI's cards.
     */
    final class FrameTab46ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 46;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCardO.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                optionCardP.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardR.setForeground(null);
                optionCardT.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage47: stores slot 47 and marks optionCardP in groupI.
     */
    final class FrameTab47ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 47;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCardP.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                optionCardO.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardR.setForeground(null);
                optionCardT.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to frameImage48: stores slot 48 and marks optionCardQ in groupI; slots 49 and 50
     * use optionCardR and optionCardT.
     */
    final class FrameTab48ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selectedFrame = 48;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCardQ.setForeground(getDrawable(R.drawable.selected_bg));

                // Clear selection from other options
                optionCardP.setForeground(null);
                optionCardO.setForeground(null);
                optionCardR.setForeground(null);
                optionCardT.setForeground(null);
            }

            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Reset all category tab backgrounds
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Toggle panels
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }



    /**
     * Attached to frameImage36: stores slot 36 and marks optionCard36, the first of groupB's
     * cards, then resets edit mode, highlights and panels.
     */
    final class SelectOption36Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 36;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard36.setForeground(Five.this.getDrawable(2131230872));
                Five.this.panelBCard2.setForeground(null);
                Five.this.panelBCard3.setForeground(null);
                Five.this.panelBCard4.setForeground(null);
                Five.this.panelBCard5.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, the same panel states the other
            // frame listeners set.
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage35: stores slot 35 and marks optionCard35, the last of groupG's cards.
     */
    final class SelectOption35Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 35;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard35.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard31.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage34: stores slot 34 and marks optionCard34 in groupG.
     */
    final class SelectOption34Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 34;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard34.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard31.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage33: stores slot 33 and marks optionCard33 in groupG.
     */
    final class SelectOption33Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 33;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard33.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard31.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage32: stores slot 32 and marks optionCard32 in groupG.
     */
    final class SelectOption32Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 32;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard32.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard31.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage31: stores slot 31 and marks optionCard31, the first groupG card.
     */
    final class SelectOption31Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 31;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard31.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage30: stores slot 30 and marks optionCard30, the last of groupH's cards.
     */
    final class SelectOption30Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 30;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard30.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard26.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage29: stores slot 29 and marks optionCard29 in groupH.
     */
    final class SelectOption29Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 29;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard29.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard26.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage28: stores slot 28 and marks optionCard28 in groupH.
     */
    final class SelectOption28Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 28;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard28.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard26.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage27: stores slot 27 and marks optionCard27 in groupH.
     */
    final class SelectOption27Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 27;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard27.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard26.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage26: stores slot 26 and marks optionCard26, the first groupH card.
     */
    final class SelectOption26Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 26;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard26.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Attached to frameImage25: stores slot 25 and marks optionCard25, the only groupC card whose
     * number matches its slot.
     */
    final class SelectOption25Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 25;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard25.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard21.setForeground(null);
                Five.this.optionCard22.setForeground(null);
                Five.this.optionCard23.setForeground(null);
                Five.this.optionCard24.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }


    /**
     * Attached to categoryTab6: centers and highlights it, then toggles alternatePanelN3 (opening
     * it closes alternatePanelE3) and always hides optionScroller and defaultPanel.
     */
    final class ScrollToFrameListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // center the tapped tab inside the scroller
            scrollTarget = categoryTab6.getLeft() - colorScroll.getWidth() / 2 + categoryTab6.getWidth() / 2;
        colorScroll.smoothScrollTo(scrollTarget, 0);


            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(2131230903);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            // A visible panel closes; a hidden one opens and alternatePanelE3 closes.
            if (alternatePanelN3.getVisibility() == View.VISIBLE){
                alternatePanelN3.setVisibility(View.GONE);
            }else {
                alternatePanelN3.setVisibility(View.VISIBLE);
                alternatePanelE3.setVisibility(View.GONE);
            }
            optionScroller.setVisibility(View.GONE);

            defaultPanel.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage13: stores slot 13 and marks optionCard13 in groupJ, then ends edit
     * mode, clears tab highlights and leaves defaultPanel open.
     */
    final class SelectFrame13Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 13;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard13.setForeground(getDrawable(2131230872));
                optionCard12.setForeground(null);
                optionCard11.setForeground(null);
                optionCard14.setForeground(null);
                optionCard15.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);


            // Both tab rows lose their highlight, so no tool tab appears active right after a
            // frame is chosen.
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);


            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage14: stores slot 14 and marks optionCard14 in groupJ.
     */
    final class SelectFrame14Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 14;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard14.setForeground(getDrawable(2131230872));
                optionCard12.setForeground(null);
                optionCard13.setForeground(null);
                optionCard11.setForeground(null);
                optionCard15.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);


            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage15: stores slot 15 and marks optionCard15, the last groupJ card.
     */
    final class SelectFrame15Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 15;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard15.setForeground(getDrawable(2131230872));
                optionCard12.setForeground(null);
                optionCard13.setForeground(null);
                optionCard14.setForeground(null);
                optionCard11.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);





            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage16: stores slot 16 and marks panelHCard1, the first of groupD's cards.
     */
    final class SelectFrame16Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 16;

            if (Build.VERSION.SDK_INT >= 23) {
                panelHCard1.setForeground(getDrawable(2131230872));
                panelHCard2.setForeground(null);
                panelHCard3.setForeground(null);
                panelHCard4.setForeground(null);
                panelHCard5.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage17: stores slot 17 and marks panelHCard2 in groupD.
     */
    final class SelectFrame17Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 17;

            if (Build.VERSION.SDK_INT >= 23) {
                panelHCard2.setForeground(getDrawable(2131230872));
                panelHCard1.setForeground(null);
                panelHCard3.setForeground(null);
                panelHCard4.setForeground(null);
                panelHCard5.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage18: stores slot 18 and marks panelHCard3 in groupD.
     */
    final class SelectFrame18Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 18;

            if (Build.VERSION.SDK_INT >= 23) {
                panelHCard3.setForeground(getDrawable(2131230872));
                panelHCard2.setForeground(null);
                panelHCard1.setForeground(null);
                panelHCard4.setForeground(null);
                panelHCard5.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage19: stores slot 19 and marks panelHCard4 in groupD.
     */
    final class SelectFrame19Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 19;

            if (Build.VERSION.SDK_INT >= 23) {
                panelHCard4.setForeground(getDrawable(2131230872));
                panelHCard2.setForeground(null);
                panelHCard3.setForeground(null);
                panelHCard1.setForeground(null);
                panelHCard5.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage20: stores slot 20 and marks panelHCard5, the last groupD card.
     */
    final class SelectFrame20Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 20;

            if (Build.VERSION.SDK_INT >= 23) {
                panelHCard5.setForeground(getDrawable(2131230872));
                panelHCard2.setForeground(null);
                panelHCard3.setForeground(null);
                panelHCard4.setForeground(null);
                panelHCard1.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage21: stores slot 21 but marks optionCard24; in groupC slots 21 to 24
     * map to optionCard24, 21, 22 and 23.
     */
    final class SelectFrame21Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 21;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard24.setForeground(getDrawable(2131230872));
                optionCard21.setForeground(null);
                optionCard22.setForeground(null);
                optionCard23.setForeground(null);
                optionCard25.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);


        }
    }

    /**
     * Attached to frameImage22: stores slot 22 and marks optionCard21 in groupC.
     */
    final class SelectFrame22Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 22;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard21.setForeground(getDrawable(2131230872));
                optionCard24.setForeground(null);
                optionCard22.setForeground(null);
                optionCard23.setForeground(null);
                optionCard25.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);



        }
    }

    /**
     * Attached to frameImage23: stores slot 23 and marks optionCard22 in groupC.
     */
    final class SelectFrame23Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 23;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard22.setForeground(getDrawable(2131230872));
                optionCard21.setForeground(null);
                optionCard24.setForeground(null);
                optionCard23.setForeground(null);
                optionCard25.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);



        }
    }

    /**
     * Attached to frameImage24: stores slot 24 and marks optionCard23 in groupC.
     */
    final class SelectFrame24Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 24;

            if (Build.VERSION.SDK_INT >= 23) {
                optionCard23.setForeground(getDrawable(2131230872));
                optionCard21.setForeground(null);
                optionCard22.setForeground(null);
                optionCard24.setForeground(null);
                optionCard25.setForeground(null);
            }

            //this is to remove edit option when new frame is selected----
            if (primaryEditor != null)
                primaryEditor.setInEdit(false);

            if (secondaryEditor != null)
                secondaryEditor.setInEdit(false);



            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);


            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);




            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);



        }
    }

    /**
     * Attached to frameImage4: stores slot 4 and marks optionCard4 in groupF with
     * option_cell_selected_shape, a different drawable from slots 1 to 3.
     */
    final class OptionCard4ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 4;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard4.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                borderCard.setForeground(null);
                frameCard.setForeground(null);
                optionCard3.setForeground(null);
                optionCard5.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            // Leaves defaultPanel as the only open panel. alternatePanelN3, optionScroller and
            // alternatePanelE3 are hidden whatever was showing before.
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage5: stores slot 5 and marks optionCard5, the last groupF card.
     */
    final class OptionCard5ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 5;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard5.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                borderCard.setForeground(null);
                frameCard.setForeground(null);
                optionCard4.setForeground(null);
                optionCard3.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage6: stores slot 6 and marks optionCard6, the first of groupK's cards.
     */
    final class OptionCard6ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 6;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard6.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard8.setForeground(null);
                optionCard9.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage7: stores slot 7 and marks optionCard7 in groupK.
     */
    final class OptionCard7ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 7;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard7.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard6.setForeground(null);
                optionCard8.setForeground(null);
                optionCard9.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage8: stores slot 8 and marks optionCard8 in groupK.
     */
    final class OptionCard8ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 8;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard8.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard6.setForeground(null);
                optionCard9.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage9: stores slot 9 and marks optionCard9 in groupK.
     */
    final class OptionCard9ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 9;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard9.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard8.setForeground(null);
                optionCard6.setForeground(null);
                optionCard10.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage10: stores slot 10 and marks optionCard10, the last groupK card.
     */
    final class OptionCard10ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 10;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard10.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard7.setForeground(null);
                optionCard8.setForeground(null);
                optionCard9.setForeground(null);
                optionCard6.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage11: stores slot 11 and marks optionCard11, the first groupJ card.
     */
    final class OptionCard11ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 11;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard11.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard12.setForeground(null);
                optionCard13.setForeground(null);
                optionCard14.setForeground(null);
                optionCard15.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Attached to frameImage12: stores slot 12 and marks optionCard12 in groupJ.
     */
    final class OptionCard12ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            selectedFrame = 12;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                optionCard12.setForeground(Five.this.getDrawable(R.drawable.option_cell_selected_shape));
                optionCard11.setForeground(null);
                optionCard13.setForeground(null);
                optionCard14.setForeground(null);
                optionCard15.setForeground(null);
            }

            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }

            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab9.setBackgroundResource(0);
            categoryTab11.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);

            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Text item callbacks for Five; the static canvasViews list holds text and sticker views, its last
     * element being topmost.
     */
    static final class TextItemOperationListener implements TextItemView.OperationListener {
        /**
         * Activity whose text dialog onEditRequest reopens.
         */
        final Five owner;
        final TextItemView textView;

        TextItemOperationListener(Five five, TextItemView textItemView) {
            this.owner = five;
            this.textView = textItemView;
        }

        /**
         * Removes the item from canvasViews and from canvasLayer; primaryEditor is left as it is.
         */
        @Override
        public final void onDeleteClick() {
            Five.canvasViews.remove(this.textView);
            Five.canvasLayer.removeView(this.textView);
        }

        /**
         * Makes the tapped text item the one in edit mode and ends edit mode on the current
         * sticker.
         */
        @Override
        public final void onSelect(TextItemView textItemView) {
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            // Assumes primaryEditor is non-null; only the sticker is null-checked.
            Five.primaryEditor.setInEdit(false);
            Five.primaryEditor = textItemView;
            textItemView.setInEdit(true);
        }

        /**
         * Reopens the shared text dialog on this item; confirming it goes through
         * StyleTextListener.
         */
        @Override
        public final void onEditRequest(TextItemView textItemView) {
            this.owner.overlayPanel.loadFrom(textItemView);
            this.owner.overlayPanel.show();
        }

        /**
         * Moves the item to the end of canvasViews: for [A, B, C], onTop(A) removes index 0 and
         * appends it, giving [B, C, A]. Only the list order changes; child order inside
         * canvasLayer stays as it was.
         */
        @Override
        public final void onTop(TextItemView textItemView) {
            int indexOf = Five.canvasViews.indexOf(textItemView);
            // Moves the item to the end of the list unless it is already last
            if (indexOf != Five.canvasViews.size() - 1) {
                TextItemView textItemView2 = (TextItemView) Five.canvasViews.remove(indexOf);
                ArrayList<View> views = Five.canvasViews;
                views.add(views.size(), textItemView2);
            }
        }
    }

    /**
     * Sticker item callbacks for Five, sharing canvasViews and the current selection with the text
     * callbacks.
     */
    static final class StickerOperationListener implements StickerItemView.OperationListener {
        final Five owner;
        final StickerItemView stickerView;

        StickerOperationListener(Five five, StickerItemView stickerItemView) {
            this.owner = five;
            this.stickerView = stickerItemView;
        }

        /**
         * Removes the sticker from canvasViews and from canvasLayer; secondaryEditor is left as it
         * is.
         */
        @Override
        public final void onDeleteClick() {
            Five.canvasViews.remove(this.stickerView);
            Five.canvasLayer.removeView(this.stickerView);
        }

        /**
         * Ends edit mode on the current text item, then makes the tapped sticker secondaryEditor
         * in edit mode.
         */
        @Override
        public final void onSelect(StickerItemView stickerItemView) {
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            // Assumes secondaryEditor is non-null here.
            Five.secondaryEditor.setInEdit(false);
            Five.secondaryEditor = stickerItemView;
            stickerItemView.setInEdit(true);
        }

        /**
         * Same reordering as the text callback: for [S, T], onTop(S) gives [T, S], and the layer's
         * child order is left as it was.
         */
        @Override
        public final void onTop(StickerItemView stickerItemView) {
            int indexOf = Five.canvasViews.indexOf(stickerItemView);
            // Moves the item to the end of the list unless it is already last
            if (indexOf != Five.canvasViews.size() - 1) {
                StickerItemView stickerItemView2 = (StickerItemView) Five.canvasViews.remove(indexOf);
                ArrayList<View> views = Five.canvasViews;
                views.add(views.size(), stickerItemView2);
            }
        }
    }

    /**
     * Releases the interstitial before the activity is torn down; the field is null only when its
     * constructor threw in onCreate.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
