package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import unnamed.BaseActivity;
import unnamed.ColorPickerDialog2;
import unnamed.EditorState;

/**
 * Each tab handler scrolls its tab to the centre of optionScroller and moves the highlight
 * resource onto that tab alone. The apply handlers rotate or flip whichever frame image
 * selectedOption names.
 */
public class Three extends BaseActivity {
    /**
     * These static fields are shared by every instance. previewImage and canvasContainer must be
     * assigned before the handlers that use them run.
     */
    public static Dialog progressDialog;
    public static ViewGroup activeContainer;
    public static ImageView previewImage;
    public static RelativeLayout canvasContainer;
    /**
     * Starts at -1 until a colour is picked. It then holds the value passed to onColorSelected.
     */
    public static int selectedIndex = -1;
    public static Dialog loadingDialog;
    public static Dialog dialog;
    private ImageView frameImage23;
    private ImageView frameImage24;
    private ImageView frameImage25;
    private ImageView frameImage26;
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
    private HorizontalScrollView extraOptionsPanel;
    public InterstitialAd interstitialAd;
    private LinearLayout colorTab;
    private Bitmap blendBitmap;
    private HorizontalScrollView optionScroller;
    private LinearLayout centerTabPanel;
    private LinearLayout backgroundTab;
    /**
     * Holds the last computed scroll x. Every tab handler overwrites it before scrolling.
     */
    int scrollTarget;
    private LinearLayout optionsPanelB;
    private LinearLayout filterTabA;
    private LinearLayout filterTabB;
    private LinearLayout firstTabPanel;
    private ImageView frameImage1;
    private ImageView frameImage10;
    private LinearLayout mainPanel;
    private ImageView frameImage11;
    private LinearLayout eighthRow;
    private ImageView frameImage12;
    private LinearLayout contentLayout;
    private ImageView frameImage13;
    private LinearLayout hiddenPanelP;
    private ImageView frameImage14;
    private ImageView frameImage15;
    private ImageView frameImage16;
    private ImageView frameImage17;
    private LinearLayout firstTabPanelT;
    private ImageView frameImage18;
    private LinearLayout fifteenthRow;
    private ImageView frameImage19;
    private LinearLayout layoutV;
    private ImageView frameImage2;
    private LinearLayout layoutW;
    private ImageView frameImage20;
    private LinearLayout effectTab;
    private ImageView frameImage21;
    private ImageView frameImage22;
    /**
     * 0 means no frame image is selected, so the rotate and flip handlers do nothing.
     */
    private int selectedOption = 0;
    int selectedColorIndex = Three.defaultColor;

    /**
     * Handles the layoutV tab: centres it, highlights it and shows its options.
     */
    final class FrameTabAClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Centres the tab in the scroller. For example, a tab at left 600 and width 200 in a
            // scroller 1000 wide gives 600 - 500 + 100 = 200, which puts the tab's middle at x
            // 500, the scroller's midpoint.
            scrollTarget = (layoutV.getLeft() - optionScroller.getWidth() / 2) + layoutV.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);

            // Every tab background is cleared and only layoutV gets the highlight, so exactly one
            // tab shows as selected. Any new tab must be added to this list in every handler.
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            // 2131230903 is the highlight background of the selected tab
            layoutV.setBackgroundResource(2131230903);
            contentLayout.setBackgroundResource(0);

            // The active tab is recorded before the options are shown.
            EditorState.activeTab = 2;
            showLayoutVOptions();
        }
    }

    /**
     * Rotates the selected frame image and highlights eighthRow among the filter tabs.
     */
    final class ApplyFilterAClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            eighthRow.setBackgroundResource(2131230903);
            effectTab.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            // selectedOption 1 to 30 picks frameImage1 to frameImage30. Any other value, including
            // the initial 0, does nothing. The chosen image must hold a BitmapDrawable for the
            // cast to succeed.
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
            else if (selectedOption == 23) { frameImage23.setImageBitmap(rotateBitmap(((BitmapDrawable) frameImage23.getDrawable()).getBitmap())); }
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
     * Handles the fifteenthRow tab. This handler does not change EditorState.activeTab.
     */
    final class FrameTabBClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = (fifteenthRow.getLeft() - optionScroller.getWidth() / 2) + fifteenthRow.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);

            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(2131230903);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);

            showFifteenthRowOptions();
        }
    }

    /**
     * Flips the selected frame image horizontally and highlights filterTabB.
     */
    final class ApplyFilterBClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            filterTabB.setBackgroundResource(2131230903);
            effectTab.setBackgroundResource(0);
            layoutW.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);
            // Same mapping as the rotate handler: 1 to 30 pick frameImage1 to frameImage30, and
            // other values leave every image unchanged. The chosen image must hold a
            // BitmapDrawable.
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
            else if (selectedOption == 23) { frameImage23.setImageBitmap(flipBitmapHorizontal(((BitmapDrawable) frameImage23.getDrawable()).getBitmap())); }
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
     * Handles the contentLayout tab, which saves the canvas and stores a capture of it in
     * EditorState.
     */
    final class FrameTabOClick implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            // With an interstitial loaded, the save tab is applied once the ad is dismissed
            if (interstitialAd.isAdLoaded()) {
                // An exception from show() is only printed. The listener below is still attached
                // either way.
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On this path the save runs only from onInterstitialDismissed. If the ad reports
                // an error or is never dismissed, no capture is made.
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public final void onInterstitialDismissed(Ad ad) {

                        // This body matches the no-ad branch below, so the two must be changed
                        // together.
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
                        // saveCanvasImage runs before the drawing-cache capture, the same order as
                        // the no-ad branch.
                        saveCanvasImage();
                        canvasContainer.setDrawingCacheEnabled(true);
                        canvasContainer.buildDrawingCache();
                        // The cache bitmap is read and passed to createBitmap before
                        // destroyDrawingCache releases it, so these steps must stay in this order.
                        Bitmap cached = canvasContainer.getDrawingCache();
                        EditorState.capturedBitmap = Bitmap.createBitmap(cached, 0, 0, cached.getWidth(), cached.getHeight());
                        canvasContainer.destroyDrawingCache();
                    }

                    // The remaining callbacks are empty, so loading, errors, clicks and
                    // impressions have no effect on the editor.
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

                // Same centring formula as the other tabs, applied to contentLayout. Then the
                // highlight and the canvas capture follow.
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
                // The result goes into shared EditorState, replacing any earlier capture.
                EditorState.capturedBitmap = Bitmap.createBitmap(cached, 0, 0, cached.getWidth(), cached.getHeight());
                canvasContainer.destroyDrawingCache();
            }
        }
    }

    /**
     * Handles the firstTabPanel tab, which toggles extraOptionsPanel.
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
            // Tapping repeatedly alternates between showing and hiding the panel.
            if (extraOptionsPanel.getVisibility() == View.VISIBLE) {
                extraOptionsPanel.setVisibility(View.GONE);
            } else {
                extraOptionsPanel.setVisibility(View.VISIBLE);
            }
            // The other three panels are always hidden, so after this click extraOptionsPanel is
            // the only one that may be showing.
            hiddenPanelP.setVisibility(View.GONE);
            optionsPanelB.setVisibility(View.GONE);
            mainPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the colorTab tab, which opens a colour picker starting at selectedColorIndex.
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
         * The picker reports its result here, after the tab highlight has already moved.
         */
        final class ColorPickListener implements ColorPickerDialog2.ColorPickerCallback {
            @Override
            public final void onPickCancelled() {
                // Cancelling only shows a short toast and leaves selectedIndex and the preview
                // unchanged.
                Toast.makeText(Three.this, Three.this.getString(2131755054), Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onColorSelected(int index) {
                // The value is passed straight to setBackgroundColor below, so it is treated as an
                // ARGB colour int.
                selectedIndex = index;
                // The bitmap is decoded again on every pick. It is drawn over the chosen
                // background colour.
                blendBitmap = BitmapFactory.decodeResource(getResources(), 2131231256);
                previewImage.setImageBitmap(blendBitmap);
                previewImage.setBackgroundColor(selectedIndex);
                // The shared preview bitmap is reset to null after each pick.
                EditorState.previewBitmap = null;
            }
        }
    }
}
