package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.TextEditDialog;
import unnamed.TextItemView;
import unnamed.TransformTouchListener;

/**
 * Editor screen for five photos: fifty frame previews cycle through the five bitmaps in
 * EditorState.bitmaps, with text, sticker, slider and save controls wired in onCreate. The static
 * fields are shared by every instance, so the most recently created one owns them.
 */
public class Five extends BaseActivity{
    /**
     * These static views are set in onCreate and stay referenced until the next onCreate replaces
     * them, even after the activity that created them has finished.
     */
    public static ViewGroup canvasLayer;
    public static ImageView backgroundView;
    public static RelativeLayout canvasArea;
    public static ArrayList<View> canvasViews;
    public static int selectedIndex = -1;
    public static int defaultBackgroundColor = Color.BLACK;
    public static Dialog dialog;
    private ImageView frameImage23Holder;
    private CardView frameCard33;
    private ImageView frameImage24Holder;
    private CardView frameCard34;
    private ImageView frameImage25Holder;
    private CardView frameCard35;
    private ImageView frameImage26Holder;
    private CardView frameCard36;
    private ImageView frameImage27Holder;
    private CardView frameCard37;
    private ImageView frameImage28Holder;
    private CardView frameCard38;
    private ImageView frameImage29Holder;
    private CardView frameCard39;
    private ImageView frameImage3Holder;
    private CardView frameCard4;
    private ImageView frameImage30Holder;
    private CardView frameCard40;
    private ImageView frameImage31Holder;
    private CardView frameCard41;
    private ImageView frameImage32Holder;
    private CardView frameCard42;
    private ImageView frameImage33Holder;
    private CardView frameCard43;
    private ImageView frameImage34Holder;
    private CardView frameCard44;
    private ImageView frameImage35Holder;
    private CardView frameCard45;
    private ImageView frameImage36Holder;
    private CardView frameCard46;
    private ImageView frameImage37Holder;
    private CardView frameCard47;
    private ImageView frameImage38Holder;
    private CardView frameCard48;
    private ImageView frameImage39Holder;
    private CardView frameCard49;
    private ImageView frameImage4Holder;
    private CardView frameCard5;
    private ImageView frameImage40Holder;
    private CardView frameCard50;
    private ImageView frameImage41Holder;
    private CardView frameCard6;
    private ImageView frameImage42Holder;
    private CardView frameCard7;
    private ImageView frameImage43Holder;
    private CardView frameCard8;
    private ImageView frameImage44Holder;
    private CardView frameCard9;
    private ImageView frameImage45Holder;
    private ImageView frameImage46Holder;
    private HorizontalScrollView optionScroller;
    private LinearLayout saveTab;
    private SeekBar blurSeekBar;
    private CardView frameCard1;
    public InterstitialAd interstitialAd;
    TextEditDialog overlayPanel;
    private ImageView frameImage47Holder;
    private ImageView frameImage48Holder;
    private ImageView frameImage49Holder;
    private ImageView frameImage5Holder;
    private ImageView frameImage50Holder;
    private ImageView frameImage6Holder;
    private ImageView frameImage7Holder;
    private ImageView frameImage8Holder;
    private ImageView frameImage9Holder;
    private HorizontalScrollView panelScroll;
    private ImageView thumbnailB;
    private LinearLayout categoryTab5;
    private RelativeLayout groupB;
    private SeekBar brightnessSeekBar;
    private CardView frameCard10;
    private List<Object> panelItems;
    private HorizontalScrollView colorScroll;
    private ImageView thumbnailC;
    private LinearLayout categoryTab2;
    private RelativeLayout groupC;
    private SeekBar contrastSeekBar;
    private CardView frameCard11;
    private List<Object> colorItems;
    private ImageView thumbnailD;
    private LinearLayout categoryTab4;
    private RelativeLayout groupD;
    private SeekBar panelMarginSeekBar;
    private CardView frameCard12;
    int scrollTarget;
    private ImageView previewImage;
    private LinearLayout alternatePanelE3;
    private RelativeLayout groupE;
    private CardView frameCard13;
    private ImageView thumbnail1;
    private LinearLayout categoryTab13;
    private RelativeLayout groupF;
    private CardView frameCard14;
    private ImageView thumbnail2;
    private LinearLayout categoryTab8;
    private RelativeLayout groupG;
    private CardView frameCard15;
    private ImageView thumbnail3;
    private RelativeLayout groupH;
    private CardView frameCard16;
    private ImageView thumbnail4;
    private LinearLayout categoryTab3;
    private RelativeLayout groupI;
    private CardView frameCard17;
    private ImageView thumbnail5;
    private LinearLayout categoryTab11;
    private RelativeLayout groupJ;
    private CardView frameCard18;
    private ImageView thumbnailK;
    private LinearLayout defaultPanel;
    private RelativeLayout groupK;
    private CardView frameCard19;
    private ImageView frameImage1Holder;
    private LinearLayout categoryTab12;
    private CardView frameCard2;
    private ImageView frameImage10Holder;
    private LinearLayout canvasFrame;
    private CardView frameCard20;
    private ImageView frameImage11Holder;
    private LinearLayout alternatePanelN3;
    private CardView frameCard21;
    private ImageView frameImage12Holder;
    private LinearLayout categoryTab6;
    private CardView frameCard22;
    private ImageView frameImage13Holder;
    private LinearLayout categoryTab1;
    private CardView frameCard23;
    private ImageView frameImage14Holder;
    private LinearLayout categoryTab7;
    private CardView frameCard24;
    private ImageView frameImage15Holder;
    private LinearLayout categoryTab10;
    private CardView frameCard25;
    private ImageView frameImage16Holder;
    private LinearLayout categoryTab9;
    private CardView frameCard26;
    private ImageView frameImage17Holder;
    private CardView frameCard27;
    private ImageView frameImage18Holder;
    private CardView frameCard28;
    private ImageView frameImage19Holder;
    private CardView frameCard29;
    private ImageView frameImage2Holder;
    private CardView frameCard3;
    private ImageView frameImage20Holder;
    private CardView frameCard30;
    private ImageView frameImage21Holder;
    private CardView frameCard31;
    private ImageView frameImage22Holder;
    private CardView frameCard32;
    /**
     * Filled in onCreate with one path per asset in the first sticker folder.
     */
    List<String> stickerNames = new ArrayList<>();
    /**
     * Only index 0 is read when the sticker list is built.
     */
    public String[] stickerFolders = {"stickers/Smiley"};

    // Applies the confirmed text and the dialog's current style to the edited text item.
    final class StyleTextListener implements TextEditDialog.TextConfirmListener {
        @Override
        public final void onTextConfirmed(View view, String text) {
            // Emptiness is judged from the dialog's static text, not from the text argument. So
            // whenever the dialog's text is empty, the item gets "Welcome" even if a non-empty
            // argument was passed.
            if (TextEditDialog.getText().equals("")) {
                ((TextItemView) view).setText("Welcome");
            } else {
                ((TextItemView) view).setText(text);
            }
            // Color, typeface and size are read from the dialog's static state at confirm time, so
            // the item takes whatever style the dialog last held. Every write below casts, so the
            // view must be a TextItemView or a ClassCastException is thrown.
            int txtcolor = TextEditDialog.getTextColor();
            Typeface tface = TextEditDialog.getTypeface();
            float tsize = TextEditDialog.getTextSize();
            ((TextItemView) view).setTextcolor(txtcolor);
            ((TextItemView) view).setTextFont(tface);
            ((TextItemView) view).applyTextSize(tsize);
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or every lookup returns null and
        // the first dereference throws.
        setContentView(2131492902);
        try {
            // Ad creation and loading sit in a try block so that any exception is only logged. The
            // rest of onCreate runs whether or not an ad is available.
            interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Collect the sticker asset paths of the first sticker folder
        List<String> assets = stickerNames;
        // Only the first entry of stickerFolders is read, so the array must not be empty. Folders
        // added after index 0 are never listed here.
        String folderPath = stickerFolders[0];
        // Starts from an empty list so that stickerNames holds only the entries of this folder.
        assets.clear();
        try {
            // If list() throws, the exception comes before any add, so stickerNames stays empty
            // and the screen still opens. If the folder has no entries, the loop adds nothing.
            String[] before = getAssets().list(folderPath);
            for (String stickerName : before) {
                // Builds asset-relative paths. With folder "stickers/Smiley" and entry "a.png" the
                // result is "stickers/Smiley/a.png", because File.separator is "/" on Android.
                assets.add(folderPath + File.separator + stickerName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The dialog is built with this activity as its context. Its listener is attached at the
        // assignment below, so the listener must be set before the dialog can confirm any text.
        overlayPanel = new TextEditDialog(this);
        // canvasViews is static, so each onCreate replaces the list built by any earlier instance,
        // and views added there are no longer reachable through it.
        canvasViews = new ArrayList<>();
        canvasViews.clear();
        panelScroll = (HorizontalScrollView) findViewById(2131296960);
        colorScroll = (HorizontalScrollView) findViewById(2131296996);
        // Both item lists start empty on each onCreate.
        panelItems = new ArrayList<>();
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
        // This id is resolved through the native templates library's R class. The view it finds in
        // this layout must be a LinearLayout. If no view matches, the lookup returns null and
        // setting its click listener further down throws.
        categoryTab7 = (LinearLayout) findViewById(com.google.ads.nativetemplates.R.id.text);
        categoryTab1 = (LinearLayout) findViewById(2131297221);
        // Same id as panelScroll, so optionScroller and panelScroll refer to one view. A change
        // through either field affects both.
        optionScroller= (HorizontalScrollView) findViewById(2131296960);
        defaultPanel = (LinearLayout) findViewById(2131296923);
        alternatePanelN3 = (LinearLayout) findViewById(2131297139);
        alternatePanelE3 = (LinearLayout) findViewById(2131296389);
        categoryTab6 = (LinearLayout) findViewById(2131297206);

        backgroundView = (ImageView) findViewById(2131296988);

        // The static canvasLayer is the same view object as canvasArea. Code that reaches
        // Five.canvasLayer works on the canvas of the most recently created instance.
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
        // thumbnail1 is the only thumbnail given a background here. It is also the one wired to
        // ResetPanelsListener, so it starts out marked.
        thumbnail1.setBackgroundResource(2131230903);
        frameImage1Holder = (ImageView) findViewById(2131296860);
        frameImage2Holder = (ImageView) findViewById(2131296871);
        frameImage3Holder = (ImageView) findViewById(2131296882);
        frameImage4Holder = (ImageView) findViewById(2131296893);
        frameImage5Holder = (ImageView) findViewById(2131296904);
        frameImage6Holder = (ImageView) findViewById(2131296915);
        frameImage7Holder = (ImageView) findViewById(2131296917);
        frameImage8Holder = (ImageView) findViewById(2131296918);
        frameImage9Holder = (ImageView) findViewById(2131296919);
        frameImage10Holder = (ImageView) findViewById(2131296861);
        frameImage11Holder = (ImageView) findViewById(2131296862);
        frameImage12Holder = (ImageView) findViewById(2131296863);
        frameImage13Holder = (ImageView) findViewById(2131296864);
        frameImage14Holder = (ImageView) findViewById(2131296865);
        frameImage15Holder = (ImageView) findViewById(2131296866);
        frameImage16Holder = (ImageView) findViewById(2131296867);
        frameImage17Holder = (ImageView) findViewById(2131296868);
        frameImage18Holder = (ImageView) findViewById(2131296869);
        frameImage19Holder = (ImageView) findViewById(2131296870);
        frameImage20Holder = (ImageView) findViewById(2131296872);
        frameImage21Holder = (ImageView) findViewById(2131296873);
        frameImage22Holder = (ImageView) findViewById(2131296874);
        frameImage23Holder = (ImageView) findViewById(2131296875);
        frameImage24Holder = (ImageView) findViewById(2131296876);
        frameImage25Holder = (ImageView) findViewById(2131296877);
        frameImage26Holder = (ImageView) findViewById(2131296878);
        frameImage27Holder = (ImageView) findViewById(2131296879);
        frameImage28Holder = (ImageView) findViewById(2131296880);
        frameImage29Holder = (ImageView) findViewById(2131296881);
        frameImage30Holder = (ImageView) findViewById(2131296883);
        frameImage31Holder = (ImageView) findViewById(2131296884);
        frameImage32Holder = (ImageView) findViewById(2131296885);
        frameImage33Holder = (ImageView) findViewById(2131296886);
        frameImage34Holder = (ImageView) findViewById(2131296887);
        frameImage35Holder = (ImageView) findViewById(2131296888);
        frameImage36Holder = (ImageView) findViewById(2131296889);
        frameImage37Holder = (ImageView) findViewById(2131296890);
        frameImage38Holder = (ImageView) findViewById(2131296891);
        frameImage39Holder = (ImageView) findViewById(2131296892);
        frameImage40Holder = (ImageView) findViewById(2131296894);
        frameImage41Holder = (ImageView) findViewById(2131296895);
        frameImage42Holder = (ImageView) findViewById(2131296896);
        frameImage43Holder = (ImageView) findViewById(2131296897);
        frameImage44Holder = (ImageView) findViewById(2131296898);
        frameImage45Holder = (ImageView) findViewById(2131296899);
        frameImage46Holder = (ImageView) findViewById(2131296900);
        frameImage47Holder = (ImageView) findViewById(2131296901);
        frameImage48Holder = (ImageView) findViewById(2131296902);
        frameImage49Holder = (ImageView) findViewById(2131296903);
        frameImage50Holder = (ImageView) findViewById(2131296905);
        frameCard1 = (CardView) findViewById(2131296425);
        frameCard2 = (CardView) findViewById(2131296436);
        frameCard3 = (CardView) findViewById(2131296447);
        frameCard4 = (CardView) findViewById(2131296458);
        frameCard5 = (CardView) findViewById(2131296469);
        frameCard6 = (CardView) findViewById(2131296480);
        frameCard7 = (CardView) findViewById(2131296482);
        frameCard8 = (CardView) findViewById(2131296483);
        frameCard9 = (CardView) findViewById(2131296484);
        frameCard10 = (CardView) findViewById(2131296426);
        frameCard11 = (CardView) findViewById(2131296427);
        frameCard12 = (CardView) findViewById(2131296428);
        frameCard13 = (CardView) findViewById(2131296429);
        frameCard14 = (CardView) findViewById(2131296430);
        frameCard15 = (CardView) findViewById(2131296431);
        frameCard16 = (CardView) findViewById(2131296432);
        frameCard17 = (CardView) findViewById(2131296433);
        frameCard18 = (CardView) findViewById(2131296434);
        frameCard19 = (CardView) findViewById(2131296435);
        frameCard20 = (CardView) findViewById(2131296437);
        frameCard21 = (CardView) findViewById(2131296438);
        frameCard22 = (CardView) findViewById(2131296439);
        frameCard23 = (CardView) findViewById(2131296440);
        frameCard24 = (CardView) findViewById(2131296441);
        frameCard25 = (CardView) findViewById(2131296442);
        frameCard26 = (CardView) findViewById(2131296443);
        frameCard27 = (CardView) findViewById(2131296444);
        frameCard28 = (CardView) findViewById(2131296445);
        frameCard29 = (CardView) findViewById(2131296446);
        frameCard30 = (CardView) findViewById(2131296448);
        frameCard31 = (CardView) findViewById(2131296449);
        frameCard32 = (CardView) findViewById(2131296450);
        frameCard33 = (CardView) findViewById(2131296451);
        frameCard34 = (CardView) findViewById(2131296452);
        frameCard35 = (CardView) findViewById(2131296453);
        frameCard36 = (CardView) findViewById(2131296454);
        frameCard37 = (CardView) findViewById(2131296455);
        frameCard38 = (CardView) findViewById(2131296456);
        frameCard39 = (CardView) findViewById(2131296457);
        frameCard40 = (CardView) findViewById(2131296459);
        frameCard41 = (CardView) findViewById(2131296460);
        frameCard42 = (CardView) findViewById(2131296461);
        frameCard43 = (CardView) findViewById(2131296462);
        frameCard44 = (CardView) findViewById(2131296463);
        frameCard45 = (CardView) findViewById(2131296464);
        frameCard46 = (CardView) findViewById(2131296465);
        frameCard47 = (CardView) findViewById(2131296466);
        frameCard48 = (CardView) findViewById(2131296467);
        frameCard49 = (CardView) findViewById(2131296468);
        frameCard50 = (CardView) findViewById(2131296470);
        contrastSeekBar = (SeekBar) findViewById(2131296738);
        brightnessSeekBar = (SeekBar) findViewById(2131296538);
        panelMarginSeekBar = (SeekBar) findViewById(2131296924);
        blurSeekBar = (SeekBar) findViewById(2131296388);

        // The five chosen photos repeat across the frame previews
        frameImage1Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        // EditorState.bitmaps must hold at least five bitmaps before this activity starts, or
        // get(4) throws IndexOutOfBoundsException and onCreate fails. Holder n shows bitmap (n -
        // 1) % 5; for example, holder 37 shows index 36 % 5 = 1, the same bitmap as holders 2, 7
        // and 12.
        frameImage2Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage3Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage4Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage5Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage6Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage7Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage8Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage9Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage10Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage11Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage12Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage13Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage14Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage15Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage16Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage17Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage18Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage19Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage20Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage21Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage22Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage23Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage24Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage25Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage26Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage27Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage28Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage29Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage30Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage31Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage32Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage33Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage34Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage35Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage36Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage37Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage38Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage39Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage40Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage41Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage42Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage43Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage44Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage45Holder.setImageBitmap((EditorState.bitmaps.get(4)));
        frameImage46Holder.setImageBitmap((EditorState.bitmaps.get(0)));
        frameImage47Holder.setImageBitmap((EditorState.bitmaps.get(1)));
        frameImage48Holder.setImageBitmap((EditorState.bitmaps.get(2)));
        frameImage49Holder.setImageBitmap((EditorState.bitmaps.get(3)));
        frameImage50Holder.setImageBitmap((EditorState.bitmaps.get(4)));



        // Each control gets its own listener instance. What each tab does is decided by its
        // listener class, not by its tab number.
        categoryTab6.setOnClickListener(new ScrollToFrameListener());
        categoryTab1.setOnClickListener(new CenterFrameClickListener());
        categoryTab7.setOnClickListener(new CenterFrameScrollListener());
        categoryTab4.setOnClickListener(new CategoryTab4ClickListener());
        categoryTab5.setOnClickListener(new ColorDialogClickListener());
        frameImage1Holder.setOnClickListener(new FirstTabClickListener());
        frameImage2Holder.setOnClickListener(new SecondTabClickListener2());
        frameImage3Holder.setOnClickListener(new NoneTabClickListener());
        frameImage4Holder.setOnClickListener(new Option4ClickListener());
        frameImage5Holder.setOnClickListener(new Option5ClickListener());
        frameImage6Holder.setOnClickListener(new Option6ClickListener());
        frameImage7Holder.setOnClickListener(new Option7ClickListener());
        frameImage8Holder.setOnClickListener(new Option8ClickListener());
        frameImage9Holder.setOnClickListener(new Option9ClickListener());
        frameImage10Holder.setOnClickListener(new Option10ClickListener());
        frameImage11Holder.setOnClickListener(new Option11ClickListener());
        frameImage12Holder.setOnClickListener(new Option12ClickListener());
        frameImage13Holder.setOnClickListener(new SelectFrame13Listener());
        frameImage14Holder.setOnClickListener(new SelectFrame14Listener());
        frameImage15Holder.setOnClickListener(new SelectFrame15Listener());
        frameImage16Holder.setOnClickListener(new SelectFrame16Listener());
        frameImage17Holder.setOnClickListener(new SelectFrame17Listener());
        frameImage18Holder.setOnClickListener(new SelectFrame18Listener());
        frameImage19Holder.setOnClickListener(new SelectFrame19Listener());
        frameImage20Holder.setOnClickListener(new SelectFrame20Listener());
        frameImage21Holder.setOnClickListener(new SelectFrame21Listener());
        frameImage22Holder.setOnClickListener(new SelectFrame22Listener());
        frameImage23Holder.setOnClickListener(new SelectFrame23Listener());
        frameImage24Holder.setOnClickListener(new SelectFrame24Listener());
        frameImage25Holder.setOnClickListener(new SelectOption25Listener());
        frameImage26Holder.setOnClickListener(new SelectOption26Listener());
        frameImage27Holder.setOnClickListener(new SelectOption27Listener());
        frameImage28Holder.setOnClickListener(new SelectOption28Listener());
        frameImage29Holder.setOnClickListener(new SelectOption29Listener());
        frameImage30Holder.setOnClickListener(new SelectOption30Listener());
        frameImage31Holder.setOnClickListener(new SelectOption31Listener());
        frameImage32Holder.setOnClickListener(new SelectOption32Listener());
        frameImage33Holder.setOnClickListener(new SelectOption33Listener());
        frameImage34Holder.setOnClickListener(new SelectOption34Listener());
        frameImage35Holder.setOnClickListener(new SelectOption35Listener());
        frameImage36Holder.setOnClickListener(new SelectOption36Listener());
        frameImage37Holder.setOnClickListener(new FrameTab37ClickListener());
        frameImage38Holder.setOnClickListener(new FrameTab38ClickListener());
        frameImage39Holder.setOnClickListener(new FrameTab39ClickListener());
        frameImage40Holder.setOnClickListener(new FrameTab40ClickListener());
        frameImage41Holder.setOnClickListener(new FrameTab41ClickListener());
        frameImage42Holder.setOnClickListener(new FrameTab42ClickListener());
        frameImage43Holder.setOnClickListener(new FrameTab43ClickListener());
        frameImage44Holder.setOnClickListener(new FrameTab44ClickListener());
        frameImage45Holder.setOnClickListener(new FrameTab45ClickListener());
        frameImage46Holder.setOnClickListener(new FrameTab46ClickListener());
        frameImage47Holder.setOnClickListener(new FrameTab47ClickListener());
        frameImage48Holder.setOnClickListener(new FrameTab48ClickListener());
        frameImage49Holder.setOnClickListener(new SelectFrame49Listener());
        frameImage50Holder.setOnClickListener(new SelectFrame50Listener());
        // Each holder gets its own TransformTouchListener instance rather than a shared one. These
        // holders also have click listeners. On Android, when onTouch returns true the click is
        // not delivered, so that return value decides whether the click listeners above ever fire.
        frameImage1Holder.setOnTouchListener(new TransformTouchListener());
        frameImage2Holder.setOnTouchListener(new TransformTouchListener());
        frameImage3Holder.setOnTouchListener(new TransformTouchListener());
        frameImage4Holder.setOnTouchListener(new TransformTouchListener());
        frameImage5Holder.setOnTouchListener(new TransformTouchListener());
        frameImage6Holder.setOnTouchListener(new TransformTouchListener());
        frameImage7Holder.setOnTouchListener(new TransformTouchListener());
        frameImage8Holder.setOnTouchListener(new TransformTouchListener());
        frameImage9Holder.setOnTouchListener(new TransformTouchListener());
        frameImage10Holder.setOnTouchListener(new TransformTouchListener());
        frameImage11Holder.setOnTouchListener(new TransformTouchListener());
        frameImage12Holder.setOnTouchListener(new TransformTouchListener());
        frameImage13Holder.setOnTouchListener(new TransformTouchListener());
        frameImage14Holder.setOnTouchListener(new TransformTouchListener());
        frameImage15Holder.setOnTouchListener(new TransformTouchListener());
        frameImage16Holder.setOnTouchListener(new TransformTouchListener());
        frameImage17Holder.setOnTouchListener(new TransformTouchListener());
        frameImage18Holder.setOnTouchListener(new TransformTouchListener());
        frameImage19Holder.setOnTouchListener(new TransformTouchListener());
        frameImage20Holder.setOnTouchListener(new TransformTouchListener());
        frameImage21Holder.setOnTouchListener(new TransformTouchListener());
        frameImage22Holder.setOnTouchListener(new TransformTouchListener());
        frameImage23Holder.setOnTouchListener(new TransformTouchListener());
        frameImage24Holder.setOnTouchListener(new TransformTouchListener());
        frameImage25Holder.setOnTouchListener(new TransformTouchListener());
        frameImage26Holder.setOnTouchListener(new TransformTouchListener());
        frameImage27Holder.setOnTouchListener(new TransformTouchListener());
        frameImage28Holder.setOnTouchListener(new TransformTouchListener());
        frameImage29Holder.setOnTouchListener(new TransformTouchListener());
        frameImage30Holder.setOnTouchListener(new TransformTouchListener());
        frameImage31Holder.setOnTouchListener(new TransformTouchListener());
        frameImage32Holder.setOnTouchListener(new TransformTouchListener());
        frameImage33Holder.setOnTouchListener(new TransformTouchListener());
        frameImage34Holder.setOnTouchListener(new TransformTouchListener());
        frameImage35Holder.setOnTouchListener(new TransformTouchListener());
        frameImage36Holder.setOnTouchListener(new TransformTouchListener());
        frameImage37Holder.setOnTouchListener(new TransformTouchListener());
        frameImage38Holder.setOnTouchListener(new TransformTouchListener());
        frameImage39Holder.setOnTouchListener(new TransformTouchListener());
        frameImage40Holder.setOnTouchListener(new TransformTouchListener());
        frameImage41Holder.setOnTouchListener(new TransformTouchListener());
        frameImage42Holder.setOnTouchListener(new TransformTouchListener());
        frameImage43Holder.setOnTouchListener(new TransformTouchListener());
        frameImage44Holder.setOnTouchListener(new TransformTouchListener());
        frameImage45Holder.setOnTouchListener(new TransformTouchListener());
        frameImage46Holder.setOnTouchListener(new TransformTouchListener());
        frameImage47Holder.setOnTouchListener(new TransformTouchListener());
        frameImage48Holder.setOnTouchListener(new TransformTouchListener());
        frameImage49Holder.setOnTouchListener(new TransformTouchListener());
        frameImage50Holder.setOnTouchListener(new TransformTouchListener());
        categoryTab3.setOnClickListener(new ToggleFramePanelListener());
        canvasFrame.setOnClickListener(new ShowAdThenSelectBackgroundListener());
        categoryTab8.setOnClickListener(new ApplyFrameFilterClickListener());
        categoryTab12.setOnClickListener(new CategoryTab12ClickListener());
        categoryTab10.setOnClickListener(new ZoomSelectedFrameClickListener());
        categoryTab9.setOnClickListener(new FrameScaleResetListener());
        categoryTab2.setOnClickListener(new SecondTabClickListener());
        saveTab.setOnClickListener(new SaveClickListener());
        categoryTab13.setOnClickListener(new PickImageClickListener());
        // Each bar's behaviour comes from the listener attached to it, not from the field name.
        // contrastSeekBar drives ItemMarginSeekListener, and brightnessSeekBar drives
        // CornerRadiusSeekListener.
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener());
        contrastSeekBar.setOnSeekBarChangeListener(new ItemMarginSeekListener());
        brightnessSeekBar.setOnSeekBarChangeListener(new CornerRadiusSeekListener());
        panelMarginSeekBar.setOnSeekBarChangeListener(new PanelMarginSeekListener());
        thumbnail1.setOnClickListener(new ResetPanelsListener());
        thumbnailK.setOnClickListener(new ThumbnailKSelectListener());
        // Thumbnail fields are not matched to listeners by letter. thumbnail5 gets the J listener,
        // thumbnail3 gets H, thumbnail2 gets G, thumbnail4 gets I, and previewImage gets E.
        thumbnail5.setOnClickListener(new ThumbnailJSelectListener());
        thumbnailD.setOnClickListener(new ThumbnailDSelectListener());
        thumbnailC.setOnClickListener(new ThumbnailCSelectListener());
        thumbnail3.setOnClickListener(new ThumbnailHSelectListener());
        thumbnail2.setOnClickListener(new ThumbnailGSelectListener());
        thumbnailB.setOnClickListener(new ThumbnailBSelectListener());
        previewImage.setOnClickListener(new ThumbnailESelectListener());
        thumbnail4.setOnClickListener(new ThumbnailISelectListener());



    }

}
