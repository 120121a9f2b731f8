/*
 * Builds an editing screen that repeats the one shared photo, EditorState.currentBitmap, across a
 * large set of static sticker ImageViews. It fades some of those copies with fixed alpha values
 * and shows one of twelve tab layouts at a time. onCreate inflates a second layout, binds every
 * view from it, fills the views through applyBitmapToViews and only then attaches the layout to
 * the root container. OnClickbuttns sends each tool button to its action. Those actions open the
 * erase screen, pick a colour or a picture for the background, mirror the photo or save the
 * canvas. Mirroring and saving both write a new bitmap back into EditorState, so the photo is
 * handed on through that shared state rather than through Intent extras.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.view.echoview;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ColorPickerDialog2;
import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.FrameItem;
import unnamed.FrameThumbAdapter;
import unnamed.TransformTouchListener;

/**
 * Implements OnFrameSelectedListener so that this activity can be handed to the FrameThumbAdapter
 * it builds for the background dialog, and receive the chosen FrameItem in onFrameSelected.
 */
public class Echo extends BaseActivity implements FrameThumbAdapter.OnFrameSelectedListener {

    /**
     * The sticker views are static so that the static applyBitmapToViews can reach them. They stay
     * null until onCreate binds them, so applyBitmapToViews must not run before onCreate has
     * finished binding.
     */
    private static ImageView stickerE, stickerF, stickerG, stickerH, stickerI, stickerJ;

    private static ImageView stickerK, stickerL, stickerM, stickerN, stickerO, stickerP;
    private static ImageView stickerQ, stickerR, stickerS, stickerT, stickerU, stickerV;
    private static ImageView stickerW, stickerX, stickerY, stickerZ, stickerAa, stickerAb;
    private static ImageView stickerAc, stickerAd, stickerAe, stickerAf, stickerAg, stickerAh;
    private static ImageView stickerAi, stickerAj, stickerAk, stickerAl, stickerAm, stickerAn;
    private static ImageView stickerAo, stickerAp, stickerAq, stickerAr, stickerAs, stickerAt;
    private static ImageView stickerAu, stickerAv, stickerAw, stickerAx, stickerAy, stickerAz;
    private static ImageView stickerAaCap, stickerAbCap, stickerAcCap, stickerAdCap;
    private static ImageView stickerLowerG, stickerLowerH, stickerLowerI, stickerLowerJ;
    private static ImageView stickerLowerK, stickerLowerL, stickerLowerM, stickerLowerN;
    private static ImageView stickerLowerO, stickerLowerP, stickerLowerQ, stickerLowerR;
    private static ImageView stickerLowerS, stickerLowerT, stickerLowerU, stickerLowerV;
    private static ImageView stickerLowerW, stickerLowerX, stickerLowerY, stickerLowerZ;
    private static ImageView stickerA;
    private static ImageView stickerB;
    private static ImageView stickerC;
    private static ImageView stickerD;

    /**
     * The tab layout picked by the latest OnClickFrames call. It stays as it was when the clicked
     * id matches no case.
     */
    RelativeLayout selectedTab;
    RelativeLayout canvasLayout;
    /**
     * Exactly one of these twelve tab layouts is shown at a time. onCreate starts with tabLayout3
     * and OnClickFrames swaps between them.
     */
    RelativeLayout tabLayout3;
    RelativeLayout tabLayout7;
    RelativeLayout tabLayout5;
    RelativeLayout tabLayout4;
    RelativeLayout tabLayout6;
    RelativeLayout tabLayout2;
    RelativeLayout tabLayout1;
    RelativeLayout tabLayout12;
    RelativeLayout tabLayout11;
    RelativeLayout tabLayout10;
    RelativeLayout tabLayout9;
    RelativeLayout tabLayout8;
    /**
     * Bound from the inflated layout in onCreate and exposed as a static field.
     */
    public static RelativeLayout bottomPanel;

    /**
     * The five photo slots are bound from the mainPhotoContainer, topLeft, topRight, bottomleft
     * and bottomRight ids of the inflated layout.
     */
    public static ImageView mainPhotoView;
    public static ImageView secondPhotoView;
    public static ImageView thirdPhotoView;
    public static ImageView fourthPhotoView;
    public static ImageView fifthPhotoView;
    /**
     * The options strip toggled by sticker_id_i; most other tool actions hide it again.
     */
    private HorizontalScrollView optionsScroll;

    /**
     * The colour_background drawable decoded when a colour is chosen. It is shown over the chosen
     * colour in backgroundPreview.
     */
    private Bitmap selectedBackground;

    /**
     * The spinContainer view that receives touch gestures through TransformTouchListener.
     */
    RelativeLayout touchPanel;
    /**
     * Sits behind the design and shows either a picked background picture on a transparent
     * background, or colour_background over the picked colour.
     */
    public static ImageView backgroundPreview;
    /**
     * The last colour chosen in the colour picker, kept static and WHITE until a colour is chosen.
     */
    public static int selectedColor = Color.WHITE;
    // Background options
    private RecyclerView backgroundList;

    public static String pendingFilePath = null;

    private TextView titleText;

    /**
     * Holds the background-picture dialog. DismissClickListener and onFrameSelected both dismiss
     * it, so they depend on the sticker_id_ad branch having created it first.
     */
    public static Dialog dialog;
    /**
     * The activity itself, used as the Context for the colour picker, the toasts and the media
     * scanner.
     */
    final Context appContext = this;
    /**
     * One FrameItem per entry of stickerResourceIds, built in onCreate. The same list is handed to
     * a new adapter each time the background dialog opens.
     */
    private List<Object> backgroundItems = new ArrayList<>();
    FrameThumbAdapter backgroundAdapter;
    /**
     * The view's drawing cache captured by saveScreenshot and compressed to JPEG.
     */
    private Bitmap cachedBitmap;
    public static int defaultColor = Color.BLACK;
    /**
     * The starting colour handed to the colour picker. It begins as defaultColor (black) and is
     * not reassigned in this class, while the picked colour goes to selectedColor.
     */
    int backgroundColor = defaultColor;
    LinearLayout toolPanel;


    /**
     * The background pictures offered in the dialog, in grid order. Position i becomes FrameItem
     * id i. With the dialog's two columns, these ten entries fill five rows, so index 9
     * (R.drawable.a3) is the last cell of row five.
     */
    int[] stickerResourceIds = {
            R.drawable.a2,
            R.drawable.a9,
            R.drawable.b0,
            R.drawable.b1,
            R.drawable.b2,
            R.drawable.b3,
            R.drawable.b4,
            R.drawable.b5,
            R.drawable.b6,
            R.drawable.a3
    };

    /**
     * Order matters here. The cache is cleared first, every view is then bound from the separately
     * inflated layout, and applyBitmapToViews runs only after every sticker field is set. The
     * layout is attached last, and only after that can the activity's own findViewById, used later
     * by the click handlers, find the buttons inside it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spinaddeddesign);
        clearCacheDir(getApplicationContext());
        forceGarbageCollect();

        // The root container declared in spinaddeddesign, which receives the inflated design at
        // the end of onCreate.
        echoview mainLayout = findViewById(R.id.mainLayout);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the root's layout_ attributes are not applied. When addView
        // attaches it later, the view gets the container's default layout params.
        View view = inflater.inflate(R.layout.spin_wheel_added_design, null, false);
        touchPanel = view.findViewById(R.id.spinContainer);
        // Clearing first keeps exactly one FrameItem per resource id in the list.
        backgroundItems.clear();
        for (int i = 0; i < stickerResourceIds.length; i++) {
                backgroundItems.add(new FrameItem(i, stickerResourceIds[i]));
        }
        backgroundPreview = view.findViewById(R.id.backgroundPreview);
        canvasLayout = view.findViewById(R.id.canvasLayout);
        bottomPanel = view.findViewById(R.id.bottomPanel);
        backgroundList = view.findViewById(R.id.backgroundList);
        optionsScroll = view.findViewById(R.id.optionsScroll);
        tabLayout3 = view.findViewById(R.id.tabLayout3);
        tabLayout7 = view.findViewById(R.id.tabLayout7);
        tabLayout11 = view.findViewById(R.id.tabLayout11);
        tabLayout5 = view.findViewById(R.id.tabLayout5);
        tabLayout4 = view.findViewById(R.id.tabLayout4);
        tabLayout9 = view.findViewById(R.id.tabLayout9);
        tabLayout8 = view.findViewById(R.id.tabLayout8);
        tabLayout1 = view.findViewById(R.id.tabLayout1);
        tabLayout6 = view.findViewById(R.id.tabLayout6);
        tabLayout10 = view.findViewById(R.id.tabLayout10);
        tabLayout2 = view.findViewById(R.id.tabLayout2);
        tabLayout12 = view.findViewById(R.id.tabLayout12);
        toolPanel = view.findViewById(R.id.toolPanel);
        // Starts on tabLayout3, the same tab that the sticker_id3kl button selects in
        // OnClickFrames.
        tabLayout3.setVisibility(View.VISIBLE);
        tabLayout7.setVisibility(View.INVISIBLE);
        tabLayout11.setVisibility(View.INVISIBLE);
        tabLayout5.setVisibility(View.INVISIBLE);
        tabLayout4.setVisibility(View.INVISIBLE);
        tabLayout9.setVisibility(View.INVISIBLE);
        tabLayout8.setVisibility(View.INVISIBLE);
        tabLayout1.setVisibility(View.INVISIBLE);
        tabLayout6.setVisibility(View.INVISIBLE);
        tabLayout10.setVisibility(View.INVISIBLE);
        tabLayout2.setVisibility(View.INVISIBLE);
        tabLayout12.setVisibility(View.INVISIBLE);


        // Every sticker field is bound here because applyBitmapToViews dereferences each one
        // without checking for null.
        stickerE = view.findViewById(R.id.stickerE);
        stickerF = view.findViewById(R.id.stickerF);
        stickerG = view.findViewById(R.id.stickerG);
        stickerH = view.findViewById(R.id.stickerH);
        stickerI = view.findViewById(R.id.stickerI);
        stickerJ = view.findViewById(R.id.stickerJ);
        stickerK = view.findViewById(R.id.stickerK);
        stickerL = view.findViewById(R.id.stickerL);
        stickerM = view.findViewById(R.id.stickerM);
        stickerN = view.findViewById(R.id.stickerN);
        stickerO = view.findViewById(R.id.stickerO);
        stickerP = view.findViewById(R.id.stickerP);
        stickerQ = view.findViewById(R.id.stickerQ);
        stickerR = view.findViewById(R.id.stickerR);
        stickerS = view.findViewById(R.id.stickerS);
        stickerT = view.findViewById(R.id.stickerT);
        stickerU = view.findViewById(R.id.stickerU);
        stickerV = view.findViewById(R.id.stickerV);
        stickerW = view.findViewById(R.id.stickerW);
        stickerX = view.findViewById(R.id.stickerX);
        stickerY = view.findViewById(R.id.stickerY);
        stickerZ = view.findViewById(R.id.stickerZ);
        stickerAa = view.findViewById(R.id.stickerAa);
        stickerAb = view.findViewById(R.id.stickerAb);
        stickerAc = view.findViewById(R.id.stickerAc);
        stickerAd = view.findViewById(R.id.stickerAd);
        stickerAe = view.findViewById(R.id.stickerAe);
        stickerAf = view.findViewById(R.id.stickerAf);
        stickerAg = view.findViewById(R.id.stickerAg);
        stickerAh = view.findViewById(R.id.stickerAh);
        stickerAi = view.findViewById(R.id.stickerAi);
        stickerAj = view.findViewById(R.id.stickerAj);
        stickerAk = view.findViewById(R.id.stickerAk);
        stickerAl = view.findViewById(R.id.stickerAl);
        stickerAm = view.findViewById(R.id.stickerAm);
        stickerAn = view.findViewById(R.id.stickerAn);
        stickerAo = view.findViewById(R.id.stickerAo);
        stickerAp = view.findViewById(R.id.stickerAp);
        stickerAq = view.findViewById(R.id.stickerAq);
        stickerAr = view.findViewById(R.id.stickerAr);
        stickerAs = view.findViewById(R.id.stickerAs);
        stickerAt = view.findViewById(R.id.stickerAt);
        stickerAu = view.findViewById(R.id.stickerAu);
        stickerAv = view.findViewById(R.id.stickerAv);
        stickerAw = view.findViewById(R.id.stickerAw);
        stickerAx = view.findViewById(R.id.stickerAx);
        stickerAy = view.findViewById(R.id.stickerAy);
        stickerAz = view.findViewById(R.id.stickerAz);
        stickerAaCap = view.findViewById(R.id.stickerAaCap);
        stickerAbCap = view.findViewById(R.id.stickerAbCap);
        stickerAcCap = view.findViewById(R.id.stickerAcCap);
        stickerAdCap = view.findViewById(R.id.stickerAdCap);
        stickerLowerG = view.findViewById(R.id.stickerLowerG);
        stickerLowerH = view.findViewById(R.id.stickerLowerH);
        stickerLowerI = view.findViewById(R.id.stickerLowerI);
        stickerLowerJ = view.findViewById(R.id.stickerLowerJ);
        stickerLowerK = view.findViewById(R.id.stickerLowerK);
        stickerLowerL = view.findViewById(R.id.stickerLowerL);
        stickerLowerM = view.findViewById(R.id.stickerLowerM);
        stickerLowerN = view.findViewById(R.id.stickerLowerN);
        stickerLowerO = view.findViewById(R.id.stickerLowerO);
        stickerLowerP = view.findViewById(R.id.stickerLowerP);
        stickerLowerQ = view.findViewById(R.id.stickerLowerQ);
        stickerLowerR = view.findViewById(R.id.stickerLowerR);
        stickerLowerS = view.findViewById(R.id.stickerLowerS);
        stickerLowerT = view.findViewById(R.id.stickerLowerT);
        stickerLowerU = view.findViewById(R.id.stickerLowerU);
        stickerLowerV = view.findViewById(R.id.stickerLowerV);
        stickerLowerW = view.findViewById(R.id.stickerLowerW);
        stickerLowerX = view.findViewById(R.id.stickerLowerX);
        stickerLowerY = view.findViewById(R.id.stickerLowerY);
        stickerLowerZ = view.findViewById(R.id.stickerLowerZ);
        stickerA = view.findViewById(R.id.stickerA);
        stickerB = view.findViewById(R.id.stickerB);
        stickerC = view.findViewById(R.id.stickerC);
        stickerD = view.findViewById(R.id.stickerD);

        // The photo slot fields are filled from ids whose names differ from the field names, for
        // example secondPhotoView comes from topLeftPhoto.
        mainPhotoView = view.findViewById(R.id.mainPhotoContainer);
        secondPhotoView = view.findViewById(R.id.topLeftPhoto);
        thirdPhotoView = view.findViewById(R.id.topRightPhoto);
        fourthPhotoView = view.findViewById(R.id.bottomleftPhoto);
        fifthPhotoView = view.findViewById(R.id.bottomRightPhoto);

        // Puts the current shared bitmap into every sticker view and applies the fixed fades
        // before the design is shown.
        applyBitmapToViews();


        // Gestures on the spin container are handled by TransformTouchListener, not by this
        // activity.
        touchPanel.setOnTouchListener(new TransformTouchListener());
        // Attaching the inflated view here makes its views part of the activity hierarchy, which
        // the click handlers' findViewById calls rely on.
        mainLayout.addView(view);
    }


    /**
     * Reads EditorState.currentBitmap once and gives that same Bitmap object to every sticker
     * view. A null bitmap clears them all. The int setAlpha sets image alpha on a 0 to 255 scale.
     * For example, 127 draws a copy at about 127/255 ≈ 50% opacity and 210 at about 82%, while
     * views not listed keep their alpha. Callers such as the flip action replace the bitmap in
     * EditorState and call this again, and the alphas are simply set to the same values again.
     */
    public static void applyBitmapToViews() {
        Bitmap bmp = EditorState.currentBitmap;

        stickerE.setImageBitmap(bmp);
        stickerF.setImageBitmap(bmp);
        stickerG.setImageBitmap(bmp);
        stickerH.setImageBitmap(bmp);
        stickerI.setImageBitmap(bmp);
        stickerJ.setImageBitmap(bmp);
        stickerK.setImageBitmap(bmp);
        stickerL.setImageBitmap(bmp);
        stickerM.setImageBitmap(bmp);
        stickerN.setImageBitmap(bmp);
        stickerO.setImageBitmap(bmp);
        stickerP.setImageBitmap(bmp);
        stickerQ.setImageBitmap(bmp);
        stickerR.setImageBitmap(bmp);
        stickerS.setImageBitmap(bmp);
        stickerT.setImageBitmap(bmp);
        stickerU.setImageBitmap(bmp);
        stickerV.setImageBitmap(bmp);
        stickerW.setImageBitmap(bmp);
        stickerX.setImageBitmap(bmp);
        stickerY.setImageBitmap(bmp);
        stickerZ.setImageBitmap(bmp);
        stickerAa.setImageBitmap(bmp);
        stickerAb.setImageBitmap(bmp);
        stickerAc.setImageBitmap(bmp);
        stickerAd.setImageBitmap(bmp);
        stickerAe.setImageBitmap(bmp);
        stickerAf.setImageBitmap(bmp);
        stickerAg.setImageBitmap(bmp);
        stickerAh.setImageBitmap(bmp);
        stickerAi.setImageBitmap(bmp);
        stickerAi.setImageBitmap(bmp);
        stickerAj.setImageBitmap(bmp);
        stickerAk.setImageBitmap(bmp);
        stickerAl.setImageBitmap(bmp);
        stickerAm.setImageBitmap(bmp);
        stickerAn.setImageBitmap(bmp);
        stickerAo.setImageBitmap(bmp);
        stickerAp.setImageBitmap(bmp);
        stickerAq.setImageBitmap(bmp);
        stickerAr.setImageBitmap(bmp);
        stickerAs.setImageBitmap(bmp);
        stickerAt.setImageBitmap(bmp);
        stickerAu.setImageBitmap(bmp);
        stickerAv.setImageBitmap(bmp);
        stickerAw.setImageBitmap(bmp);
        stickerAx.setImageBitmap(bmp);
        stickerAx.setImageBitmap(bmp);
        stickerAy.setImageBitmap(bmp);
        stickerAz.setImageBitmap(bmp);
        stickerAaCap.setImageBitmap(bmp);
        stickerAbCap.setImageBitmap(bmp);
        stickerAcCap.setImageBitmap(bmp);
        stickerAdCap.setImageBitmap(bmp);
        stickerLowerG.setImageBitmap(bmp);
        stickerLowerH.setImageBitmap(bmp);
        stickerLowerI.setImageBitmap(bmp);
        stickerLowerJ.setImageBitmap(bmp);
        stickerLowerK.setImageBitmap(bmp);
        stickerLowerL.setImageBitmap(bmp);
        stickerLowerM.setImageBitmap(bmp);
        stickerLowerN.setImageBitmap(bmp);
        stickerLowerO.setImageBitmap(bmp);
        stickerLowerP.setImageBitmap(bmp);
        stickerLowerQ.setImageBitmap(bmp);
        stickerLowerR.setImageBitmap(bmp);
        stickerLowerS.setImageBitmap(bmp);
        stickerLowerT.setImageBitmap(bmp);
        stickerLowerU.setImageBitmap(bmp);
        stickerLowerV.setImageBitmap(bmp);
        stickerLowerW.setImageBitmap(bmp);
        stickerLowerX.setImageBitmap(bmp);
        stickerLowerY.setImageBitmap(bmp);
        stickerLowerZ.setImageBitmap(bmp);
        stickerA.setImageBitmap(bmp);
        stickerB.setImageBitmap(bmp);
        stickerC.setImageBitmap(bmp);
        stickerD.setImageBitmap(bmp);
        stickerG.setAlpha(210);
        stickerH.setAlpha(167);
        stickerI.setAlpha(127);
        stickerJ.setAlpha(100);
        stickerM.setAlpha(210);
        stickerN.setAlpha(167);
        stickerO.setAlpha(127);
        stickerP.setAlpha(127);
        stickerS.setAlpha(210);
        stickerT.setAlpha(127);
        stickerU.setAlpha(100);
        stickerX.setAlpha(210);
        stickerY.setAlpha(127);
        stickerZ.setAlpha(100);
        stickerAa.setAlpha(127);
        stickerAb.setAlpha(180);
        stickerAc.setAlpha(180);
        stickerAd.setAlpha(210);
        stickerAe.setAlpha(210);
        stickerAs.setAlpha(220);
        stickerAt.setAlpha(220);
        stickerAu.setAlpha(180);
        stickerAv.setAlpha(180);
        stickerAw.setAlpha(127);
        stickerAx.setAlpha(127);
    }

    /**
     * Hides all twelve tabs, then highlights only the clicked button with the overlay drawable,
     * clears the other eleven buttons' backgrounds and records the matching tab. Hiding everything
     * first and showing selectedTab last guarantees that only one tab is visible.
     */
    public void OnClickFrames(View view) {
        tabLayout3.setVisibility(View.INVISIBLE);
        tabLayout7.setVisibility(View.INVISIBLE);
        tabLayout11.setVisibility(View.INVISIBLE);
        tabLayout5.setVisibility(View.INVISIBLE);
        tabLayout4.setVisibility(View.INVISIBLE);
        tabLayout9.setVisibility(View.INVISIBLE);
        tabLayout8.setVisibility(View.INVISIBLE);
        tabLayout1.setVisibility(View.INVISIBLE);
        tabLayout6.setVisibility(View.INVISIBLE);
        tabLayout10.setVisibility(View.INVISIBLE);
        tabLayout2.setVisibility(View.INVISIBLE);
        tabLayout12.setVisibility(View.INVISIBLE);
        // The button-to-tab mapping does not follow the names: 3kl→3, 3l→10, 3s→2, 3ad→12, 3aa→5,
        // 3az→11, 3c→1, 3nt→7, 3v→4, 3p→9, 3b→6, 3k→8. For example, tapping sticker_id_3l shows
        // tabLayout10.
        switch (view.getId()) {

            case R.id.sticker_id3kl:
                // The buttons are found through the activity, which works because onCreate
                // attached the inflated layout to mainLayout.
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout3;
                break;

            case R.id.sticker_id_3l:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout10;
                break;

            case R.id.sticker_id_3s:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout2;
                break;


            case R.id.sticker_id_3ad:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(R.drawable.overlay);
                selectedTab = tabLayout12;
                break;

            case R.id.sticker_id_3aa:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout5;
                break;

            case R.id.sticker_id_3az:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout11;
                break;

            case R.id.sticker_id_3c:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout1;
                break;

            case R.id.sticker_id_3nt:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout7;
                break;

            case R.id.sticker_id_3v:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout4;
                break;

            case R.id.sticker_id_3p:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout9;
                break;

            case R.id.sticker_id_3b:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout6;
                break;

            case R.id.sticker_id_3k:
                findViewById(R.id.sticker_id_3b).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3c).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3k).setBackgroundResource(R.drawable.overlay);
                findViewById(R.id.sticker_id_3p).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3v).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3aa).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3az).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3nt).setBackgroundResource(0);
                findViewById(R.id.sticker_id3kl).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3l).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3s).setBackgroundResource(0);
                findViewById(R.id.sticker_id_3ad).setBackgroundResource(0);
                selectedTab = tabLayout8;
                break;

            // An unmatched id changes no highlight and leaves selectedTab at its previous value,
            // so that tab is shown again below.
            default:
                break;
        }

        // Shown after every tab was hidden above, so only this one ends up visible.
        selectedTab.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches the tool buttons by id. Most actions first clear the sticker_id_i highlight and
     * hide optionsScroll, so the options strip closes when another tool is used.
     */
    @SuppressLint("NonConstantResourceId")
    public void OnClickbuttns(View view) {
        switch (view.getId()) {
            // Opens the erase screen in echo mode 1.
            case R.id.sticker_id_i4: {
                findViewById(R.id.sticker_id_i).setBackgroundResource(0);
                optionsScroll.setVisibility(View.GONE);
                // Echo mode 1 is stored in the shared EditorState before Erase starts, so Erase
                // reads it when it opens.
                EditorState.echoMode = 1;
                // Clears the cache and asks for garbage collection before the erase screen starts.
                clearCacheDir(getApplicationContext());
                forceGarbageCollect();
                Intent i = new Intent(this, Erase.class);
                startActivity(i);
                break;
            }

            // Opens the colour picker starting at backgroundColor. The result arrives in
            // BackgroundColorListener.
            case R.id.sticker_id_3i: {
                clearCacheDir(getApplicationContext());
                forceGarbageCollect();
                optionsScroll.setVisibility(View.GONE);
                findViewById(R.id.sticker_id_i).setBackgroundResource(0);
                new ColorPickerDialog2(appContext, backgroundColor, new BackgroundColorListener()).dialog.show();
                break;
            }
            case R.id.sticker_id_ad: {
                clearCacheDir(getApplicationContext());
                forceGarbageCollect();

                // Builds a full-screen background picker dialog with no title and a transparent
                // window, which closes on back, on a touch outside or through backIcon.
                dialog = new Dialog(this, R.style.FullScreenDialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.choolsa3page);
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The picker mode is set in the shared EditorState before the adapter is created.
                EditorState.pickerMode = 1;
                // Rebinds the field to the dialog's own list, so from here on backgroundList
                // refers to the dialog's RecyclerView rather than the one bound in onCreate.
                backgroundList = dialog.findViewById(R.id.backgroundList);
                titleText = dialog.findViewById(R.id.titleText);
                titleText.setText("Backgrounds");
                LinearLayout backIcon = dialog.findViewById(R.id.backIcon);
                backIcon.setOnClickListener(new DismissClickListener());
                System.out.println("offline bgs");
                // Two columns with a fixed size and no item animation. The ten background items
                // lay out as five rows.
                backgroundList.setLayoutManager(new GridLayoutManager(this, 2));
                backgroundList.setHasFixedSize(true);
                backgroundList.setItemAnimator(null);
                // A new adapter is made on each opening over the same backgroundItems list. This
                // activity is passed to it, so picks come back through onFrameSelected.
                backgroundAdapter = new FrameThumbAdapter(this, backgroundItems);
                backgroundList.setAdapter(backgroundAdapter);
                // The list's own background is removed only when there are items to show. The SDK
                // check guards View.setBackground, which exists from API 16.
                if (backgroundItems != null && backgroundItems.size() > 0 && Build.VERSION.SDK_INT >= 16) {
                    backgroundList.setBackground(null);
                }
                dialog.show();
                // Clears the options highlight after the dialog is shown. Unlike most actions,
                // this branch leaves optionsScroll's visibility as it is.
                findViewById(R.id.sticker_id_i).setBackgroundResource(0);

                break;
            }
            // Mirrors the shared photo left to right. preScale(-1, 1) flips x, and createBitmap
            // applies the matrix into a new bitmap of the same size. For a 100-pixel-wide image,
            // the column at x=0 ends up at x=99. Filtering is off because a pure mirror maps
            // pixels exactly. The result is stored back in EditorState and reapplied so every
            // sticker copy flips together.
            case R.id.toolPanel: {
                findViewById(R.id.sticker_id_i).setBackgroundResource(0);
                optionsScroll.setVisibility(View.GONE);
                Bitmap bitmap = EditorState.currentBitmap;
                Matrix matrix = new Matrix();
                matrix.preScale(-1, 1);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                // Marks the new bitmap as default density (160 dpi), which affects how it is
                // scaled when drawn.
                bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                EditorState.currentBitmap = bitmap;
                applyBitmapToViews();
                break;
            }
            // Toggles the options strip and its button highlight together, so the highlight always
            // reflects whether the strip is visible.
            case R.id.sticker_id_i: {
                clearCacheDir(getApplicationContext());
                forceGarbageCollect();

                if (optionsScroll.getVisibility() == View.VISIBLE) {
                    findViewById(R.id.sticker_id_i).setBackgroundResource(0);
                    optionsScroll.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.sticker_id_i).setBackgroundResource(R.drawable.overlay);
                    optionsScroll.setVisibility(View.VISIBLE);
                }
                break;
            }

            // Saves the canvas to a file first. It then renders canvasLayout into a fresh
            // ARGB_8888 bitmap, using the drawing cache's width and height, and makes that bitmap
            // the shared photo. Finally it returns to MainActivity. Navigation happens whether or
            // not the file was written; only the toast text changes.
            case R.id.sticker_id_i5: {

                findViewById(R.id.sticker_id_i).setBackgroundResource(0);
                optionsScroll.setVisibility(View.GONE);
                String savedPath = saveScreenshot();
                canvasLayout.setDrawingCacheEnabled(true);
                // The drawing cache is copied so the copy outlives disabling the cache on the next
                // line.
                Bitmap screenshot = Bitmap.createBitmap(canvasLayout.getDrawingCache());
                canvasLayout.setDrawingCacheEnabled(false);
                Bitmap bitmap = Bitmap.createBitmap(screenshot.getWidth(), screenshot.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvasLayout.draw(canvas);
                EditorState.currentBitmap = bitmap;
                Intent i = new Intent(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity
                // starts as the only activity there. The EXIT extra is set to true for
                // MainActivity to read.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
                startActivity(i);
                // saveScreenshot returns null on failure, which chooses the failure message.
                Toast.makeText(getApplicationContext(), savedPath == null ? "Could not save image" : "Saved,", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * Runs pending finalizers and then requests collection twice. Runtime.gc and System.gc are
     * equivalent requests, and the runtime may ignore both.
     */
    private static void forceGarbageCollect() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Deletes the app's cache directory and everything in it. A null context does nothing, and any
     * exception or partial failure is swallowed, so callers continue whatever the outcome.
     */
    private void clearCacheDir(Context context) {
        try {
            if (context == null)
                return;
            File cacheDir = context.getCacheDir();
            deleteRecursively(cacheDir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and returns true only if f and everything under it were deleted. It
     * stops at the first child that cannot be deleted, leaving the remaining entries, and returns
     * false. A path that does not exist also gives false. For example, for dir containing a.txt
     * and sub/b.txt, it removes a.txt, sub/b.txt and sub in list order, then dir itself.
     */
    private boolean deleteRecursively(File f) {
        if (f == null)
            return false;
        if (f.isDirectory()) {
            // File.list can return null on an I/O error. The resulting exception propagates to
            // clearCacheDir, which swallows it.
            for (String child : f.list()) {
                if (!deleteRecursively(new File(f, child)))
                    return false;
            }
            return f.delete();
        } else if (f.isFile())
            return f.delete();
        else
            return false;
    }

    /**
     * Closes the static background dialog and is attached to the dialog's backIcon.
     */
    final class DismissClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }

    /**
     * Logs the scanned path and the content Uri the media scanner assigned. The Uri is null when
     * the scan failed.
     */
    final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        }
    }

    /**
     * Writes a JPEG of the canvas to the edited-photos folder on external storage, asks the media
     * scanner to index it, and returns its absolute path. Returns null when the folder is missing
     * and cannot be created, or when writing fails, in which case the error is logged.
     */
    private String saveScreenshot() {
        // Turning the drawing cache on lets getDrawingCache return a rendered bitmap of the
        // canvas.
        canvasLayout.setDrawingCacheEnabled(true);
        // The output folder is FolderNames.editedPhotosFolder under the root of external storage.
        File outputDir = new File(Environment.getExternalStorageDirectory().getPath(), FolderNames.editedPhotosFolder);
        if (!outputDir.exists()) {
            if (!outputDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // Names the file IMG_ plus a timestamp down to the second. Two saves within the same
        // second get the same name, and the second save overwrites the first because
        // FileOutputStream truncates an existing file.
        String filePath = outputDir.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File file = new File(filePath);
        Log.e("PATH", file.getAbsolutePath());
        canvasLayout.setDrawingCacheEnabled(true);
        // The drawing cache belongs to the view, and this field only references it.
        cachedBitmap = canvasLayout.getDrawingCache();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG at the highest quality setting. JPEG keeps no alpha channel, so transparent
            // areas are written opaque.
            cachedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            canvasLayout.setDrawingCacheEnabled(false);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        }
        // Scanning runs asynchronously. ScanCompletedListener is called later, after this method
        // has already returned the path.
        MediaScannerConnection.scanFile(appContext, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener());
        return file.getAbsolutePath();
    }


    /**
     * A picked background picture replaces the colour behind the design and closes the dialog.
     */
    @Override
    public void onFrameSelected(FrameItem item) {
        // Shows the chosen resource in the preview.
        backgroundPreview.setImageResource(item.imageRes);
        // Clearing the background colour keeps a colour chosen earlier from showing through around
        // the picture.
        backgroundPreview.setBackgroundColor(Color.TRANSPARENT);
        // Closes the dialog that sticker_id_ad opened, which must have been opened already for
        // this call to reach it.
        dialog.dismiss();
    }

    /**
     * Receives the colour picker's result and applies it to backgroundPreview.
     */
    final class BackgroundColorListener implements ColorPickerDialog2.ColorPickerCallback {
        @Override
        public final void onCancel() {
            // Cancelling changes nothing and only shows a toast asking the user to choose a
            // colour.
            Toast.makeText(appContext, appContext.getString(R.string.choose_a_color),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onColorSelected(int color) {
            // Set selected color
            selectedColor = color;
            // Decodes colour_background again on each pick and shows it over the chosen colour,
            // which fills the view's background behind the image.
            selectedBackground = BitmapFactory.decodeResource(getResources(), R.drawable.color_background);
            backgroundPreview.setImageBitmap(selectedBackground);
            backgroundPreview.setBackgroundColor(selectedColor);
        }
    }


}
