package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.EditorState;
import unnamed.TextItemView;

public class Five extends BaseActivity {

    /**
     * These dialogs and editors are static, so they are shared across activity instances and
     * outlive any single one.
     */
    public static Dialog dialog;
    public static Dialog backgroundsDialog;
    public InterstitialAd interstitialAd;
    /**
     * Starts at -1.
     */
    public static int selectedIndex = -1;
    public static TextItemView primaryEditor;
    public static EditableOverlay secondaryEditor;

    /**
     * Static so the listeners and other classes can snapshot it. It holds the collage that gets
     * captured into EditorState.canvasBitmap.
     */
    public static RelativeLayout canvasLayout;
    private LinearLayout categoryTab1, categoryTab2, categoryTab3, categoryTab4, categoryTab5, categoryTab6;
    private LinearLayout categoryTab7, categoryTab9, categoryTab10, categoryTab11, categoryTab12, categoryTab13;

    private HorizontalScrollView colorScroll;
    /**
     * Reused by every tab click. It only holds the last computed scroll position.
     */
    int scrollTarget;
    //frame change
    private int selectedFrame = 0;


    private LinearLayout defaultPanel, alternatePanelN3, alternatePanelE3;
    private HorizontalScrollView optionScroller;

    /**
     * Option cards whose foreground marks the current frame choice.
     */
    private CardView optionCardP, optionCardQ, optionCardR, optionCardO, optionCardT;

    private ImageView frameImage1, frameImage2, frameImage3, frameImage4, frameImage5, frameImage6, frameImage7, frameImage8, frameImage9;
    private ImageView frameImage10, frameImage11, frameImage12, frameImage13, frameImage14, frameImage15, frameImage16, frameImage17, frameImage18;
    private ImageView frameImage19, frameImage20, frameImage21, frameImage22, frameImage23, frameImage24, frameImage25, frameImage26, frameImage27;
    private ImageView frameImage28, frameImage29, frameImage30, frameImage31, frameImage32, frameImage33, frameImage34, frameImage35, frameImage36;
    private ImageView frameImage37, frameImage38, frameImage39, frameImage40, frameImage41, frameImage42, frameImage43, frameImage44, frameImage45;
    private ImageView frameImage46, frameImage47, frameImage48, frameImage49, frameImage50;
    private LinearLayout canvasFrame;


    /**
     * Selects frame 50, marks its card, takes both editors out of edit mode, clears every tab
     * highlight and shows the default panel.
     */
    final class SelectFrame50Listener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            selectedFrame = 50;

            // View.setForeground exists only from API 23, so older devices get no card marker.
            if (Build.VERSION.SDK_INT >= 23) {
                // Only one option card carries the marker at a time. The other four are cleared.
                optionCardT.setForeground(getDrawable(2131230872));

                optionCardP.setForeground(null);
                optionCardQ.setForeground(null);
                optionCardR.setForeground(null);
                optionCardO.setForeground(null);

            }

            // Both editors are static and may not exist yet, hence the null checks. Leaving edit
            // mode hides their selection state before the frame changes.
            if (secondaryEditor != null) {
                secondaryEditor.setInEdit(false);
            }
            if (primaryEditor != null) {
                primaryEditor.setInEdit(false);
            }

            // Every tab in both groups and canvasFrame lose their highlight. After choosing a
            // frame, no tab is shown as selected.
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

            // Leaves only defaultPanel showing, so the option scroller opened by
            // ToggleFramePanelListener closes.
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as SelectFrame50Listener for frame 49.
     */
    final class SelectFrame49Listener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            selectedFrame = 49;

            // Sets frame 49 but marks optionCardR, with the same clearing as
            // SelectFrame50Listener.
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
     * When the interstitial is loaded, the background selection runs from onInterstitialDismissed;
     * otherwise the else branch runs it at once. Both paths must stay identical, so change them
     * together.
     */
    final class ShowAdThenSelectBackgroundListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            if (interstitialAd.isAdLoaded()) {
                try {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        if (!interstitialAd.isAdInvalidated()) {
                            interstitialAd.show();
                        }
                    }
                } catch (Exception exception) {
                    // A failure in show() is only logged. The listener below is still attached.
                    exception.printStackTrace();
                }

                // The listener is attached after show() has been attempted, and also when show()
                // threw or was skipped because the ad was invalidated.
                interstitialAd.setAdListener(new InterstitialAdListener(){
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
                        canvasFrame.setBackgroundResource(2131230903);

                        // saveCanvasImage and the tab highlight run before the snapshot, so the
                        // captured bitmap reflects the state after this selection.
                        saveCanvasImage();

                        // Snapshot the canvas into a bitmap
                        canvasLayout.setDrawingCacheEnabled(true);
                        canvasLayout.buildDrawingCache();
                        Bitmap bitmap = canvasLayout.getDrawingCache();
                        // Copy the snapshot before destroyDrawingCache, which releases the cache
                        // this reads from. canvasLayout must be laid out with a nonzero size by
                        // now, or there is no cache to read.
                        EditorState.canvasBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());

                        canvasLayout.destroyDrawingCache();
                    }
                    // Errors, loads, clicks and impressions are ignored. Only dismissal applies
                    // the background.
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

                canvasLayout.setDrawingCacheEnabled(true);
                canvasLayout.buildDrawingCache();
                Bitmap bitmap = canvasLayout.getDrawingCache();
                EditorState.canvasBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());

                canvasLayout.destroyDrawingCache();
            }

        }
    }

    /**
     * Centres and marks categoryTab1, clears the other tabs in its group and canvasFrame, then
     * hands off to showFirstTabPanel.
     */
    final class CenterFrameClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            scrollTarget = categoryTab1.getLeft() - colorScroll.getWidth() / 2 + categoryTab1.getWidth() / 2;
            colorScroll.smoothScrollTo(scrollTarget, 0);

            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(2131230903);
            categoryTab7.setBackgroundResource(0);

            canvasFrame.setBackgroundResource(0);

            Five.showFirstTabPanel(Five.this);
        }
    }

    /**
     * Centres and marks categoryTab3, and opens or closes the option scroller on each click.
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

            // Only optionScroller toggles. The other three panels are hidden whichever way it
            // goes, so at most the scroller is visible.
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
     * Flips the image of the currently selected frame.
     */
    final class ApplyFrameFilterClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            // Marks categoryTab11 and clears the other tabs in its group (9, 10, 12, 13). Tabs 1
            // to 7 and canvasFrame are left as they are.
            categoryTab11.setBackgroundResource(2131230903);
            categoryTab9.setBackgroundResource(0);
            categoryTab10.setBackgroundResource(0);
            categoryTab12.setBackgroundResource(0);
            categoryTab13.setBackgroundResource(0);

            // Only values 1 to 50 pick a frame image. selectedFrame starts at 0 and then does
            // nothing here. The chosen image must hold a BitmapDrawable, or the cast throws.
            if (selectedFrame == 1) {
                // The flipped bitmap replaces the image's drawable, so the next click flips the
                // result of this one.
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
}
