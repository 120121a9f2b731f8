package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.util.ArrayList;
import java.util.List;
import unnamed.AssetImageAdapter;
import unnamed.BaseActivity;
import unnamed.ColorPlaceholderAdapter;
import unnamed.EditableOverlay;
import unnamed.TextEditDialog;
import unnamed.TextItemView;

/**
 * Activity holding the views, dialogs and adapters of one collage screen. Its only lifecycle work
 * is releasing the interstitial ad when it is destroyed.
 */
public class Five extends BaseActivity {
    /**
     * These static fields are shared by every instance of Five and stay set after an instance is
     * destroyed, because onDestroy does not clear them. Whichever instance assigns them last wins.
     */
    public static Dialog dialog;
    public static ViewGroup canvasLayer;  // This should be set to the canvas layer where views are added
    public static ImageView backgroundView;
    public static RelativeLayout canvasArea;
    public static TextItemView primaryEditor;
    public static EditableOverlay secondaryEditor;
    public static ArrayList<View> canvasViews;
    public static int selectedColor = Color.WHITE;  // default color
    public static Dialog exitDialog;
    /**
     * Not final, so any class can change it; currentBackgroundColor reads it only when a new
     * instance is created.
     */
    public static int defaultBackgroundColor = Color.BLACK;
    public static Dialog colorDialog;
    public static Dialog backgroundsDialog;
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
    private Bitmap pickedBitmap;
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
    private Bitmap blurredBitmap;
    private HorizontalScrollView colorScroll;
    private ImageView frameImage36;
    private LinearLayout categoryTab2;
    private RelativeLayout groupA;
    private SeekBar brightnessSeekBar;
    private CardView optionCard26;
    private List<Object> objectList;
    private Bitmap backgroundBitmap;
    private HorizontalScrollView optionScroller;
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
     * Starts empty for every instance and is not shared between instances.
     */
    List<String> stickerNames = new ArrayList<>();
    /**
     * Only one path is listed, so index 0 is the only valid index into this array.
     */
    public String[] stickerPaths = new String[]{"stickers/Smiley"};
    // Drawable resource ids of the background textures
    int[] backgroundIds = {2131231238, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243};
    /**
     * Starts at 0 for every new instance, whatever the previous instance had selected.
     */
    private int selectedFrame = 0;
    /**
     * Starts false for every instance.
     */
    boolean isSaving = false;
    /**
     * Copied from the static default once, when the instance is created. Changing
     * defaultBackgroundColor later affects only instances created after that, never this field.
     */
    int currentBackgroundColor = Five.defaultBackgroundColor;

    @Override
    public void onDestroy() {
        // The null check covers the case where no ad was ever assigned, so onDestroy still reaches
        // super.onDestroy. The ad is destroyed before the base class finishes its own teardown.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
