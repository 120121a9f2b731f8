package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import unnamed.BaseActivity;
import unnamed.EditorState;

/**
 * Collage editor screen holding fifty frame image slots (frameImage1 to frameImage50) and two
 * groups of category tabs. Tabs 1 to 7 sit in colorScroll and tabs 9 to 13 form a separate group,
 * and each listener resets only its own group's backgrounds.
 */
public class Five extends BaseActivity {
    private ImageView frameImage23;
    private ImageView frameImage16;
    /**
     * Static, so one value is shared by every instance of this screen and outlives any single
     * activity.
     */
    public static Dialog exitDialog;
    private ImageView frameImage26;
    private ImageView frameImage17;
    private LinearLayout categoryTab11;
    private LinearLayout categoryTab5;
    private LinearLayout categoryTab4;
    private LinearLayout categoryTab10;
    private LinearLayout categoryTab12;
    /**
     * Static like exitDialog. It must be assigned before DismissDialogListener can fire, because
     * that listener reads it without a null check.
     */
    public static Dialog loadingDialog;
    private ImageView frameImage31;
    private LinearLayout categoryTab2;
    private ImageView frameImage50;
    private ImageView frameImage39;
    private ImageView frameImage7;
    private ImageView frameImage15;
    private ImageView frameImage34;
    private ImageView frameImage36;
    private ImageView frameImage30;
    private ImageView frameImage49;
    private ImageView frameImage41;
    private ImageView frameImage3;
    private ImageView frameImage18;
    private LinearLayout categoryTab6;
    private ImageView frameImage13;
    private ImageView frameImage40;
    private ImageView frameImage5;
    private ImageView frameImage22;
    private LinearLayout categoryTab1;
    private ImageView frameImage2;
    private ImageView frameImage1;
    private ImageView frameImage28;
    private LinearLayout categoryTab7;
    private ImageView frameImage24;
    private ImageView frameImage27;
    private ImageView frameImage9;
    private LinearLayout canvasFrame;
    private HorizontalScrollView optionScroller;
    private ImageView frameImage44;
    private ImageView frameImage46;
    private ImageView frameImage25;
    private ImageView frameImage45;
    private ImageView frameImage19;
    private LinearLayout categoryTab3;
    private LinearLayout alternatePanelN3;
    private LinearLayout categoryTab9;
    private ImageView frameImage14;
    private ImageView frameImage20;
    private ImageView frameImage38;
    private ImageView frameImage48;
    private LinearLayout categoryTab13;
    private ImageView frameImage29;
    private HorizontalScrollView colorScroll;
    private LinearLayout alternatePanelE3;
    private ImageView frameImage47;
    private ImageView frameImage32;
    private ImageView frameImage12;
    private ImageView frameImage42;
    private ImageView frameImage10;
    private ImageView frameImage33;
    private ImageView frameImage21;
    private ImageView frameImage6;
    private ImageView frameImage35;
    private ImageView frameImage43;
    private ImageView frameImage8;
    private ImageView frameImage4;
    private LinearLayout defaultPanel;
    private ImageView frameImage11;
    private ImageView frameImage37;

    /**
     * Shared scratch value, written by a tab listener just before the smoothScrollTo call that
     * uses it, so its last value reflects whichever tab was tapped most recently.
     */
    int scrollTarget;
    /**
     * Index of the active frame slot. Only 1 to 50 match a slot in
     * ApplySelectedFrameFilterListener, so the default 0, or any value outside that range, makes
     * the transform a no-op.
     */
    private int selectedFrame = 0;

    // Applies the bitmap transform to the image of the currently selected frame slot.
    final class ApplySelectedFrameFilterListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // Marks tab 12 with the highlight resource used throughout this class and clears tabs
            // 9, 10, 11 and 13, so at most one tab in that group looks selected.
            Five.this.categoryTab12.setBackgroundResource(2131230903);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            // Each slot's drawable must be a BitmapDrawable, since the cast and getBitmap run with
            // no type or null check. The transformed bitmap replaces the slot's image, so the next
            // tap starts from the already transformed result and repeated taps build on each
            // other.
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
     * Selects tab 1, scrolls colorScroll to center it and clears the canvas frame background.
     */
    final class CenterFrameClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // Scroll offset that centers tab 1 in colorScroll. For example, a tab with left 400
            // and width 100 inside a 600-wide scroller gives 400 - 300 + 50 = 150, which puts the
            // tab's midpoint (450) at the scroller's midpoint. A negative result or one past the
            // content end is clamped by the scroll view. getLeft is relative to the tab's parent,
            // so the tab must sit directly in the scroller's content row for this to line up.
            Five.this.scrollTarget = ((Five.this.categoryTab1.getLeft() - (Five.this.colorScroll.getWidth() / 2)) + (Five.this.categoryTab1.getWidth() / 2));
            Five.this.colorScroll.smoothScrollTo(Five.this.scrollTarget, 0);
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            // Only tab 1 keeps the highlight. Tabs 2 to 7 are cleared around it, so their order
            // does not matter.
            Five.this.categoryTab1.setBackgroundResource(2131230903);
            Five.this.categoryTab7.setBackgroundResource(0);
            // Clears the canvas frame background before removeAllFiltersFromEditor runs, so both
            // happen on a single tap.
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.removeAllFiltersFromEditor();
        }
    }

    /**
     * Closes the shared static loadingDialog. cancel also notifies any cancel listener set on the
     * dialog, unlike dismiss.
     */
    final class DismissDialogListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            Five.loadingDialog.cancel();
        }
    }

    /**
     * Opens the panel for the background tab, but only once a background bitmap exists in
     * EditorState.
     */
    final class BackgroundTabClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // Without a background the tap changes no highlight, scroll or panel and only shows
            // the toast below.
            if (EditorState.backgroundBitmap != null) {
                // Same centering formula as for tab 1, applied to tab 4: tab left minus half the
                // scroller width plus half the tab width.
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
                // Tapping tab 4 again hides alternatePanelE3. Showing it also hides
                // alternatePanelN3, so the two alternate panels are never shown together from
                // here, while hiding E3 leaves N3 as it was.
                if (Five.this.alternatePanelE3.getVisibility() == View.VISIBLE) {
                    Five.this.alternatePanelE3.setVisibility(View.GONE);
                } else {
                    Five.this.alternatePanelE3.setVisibility(View.VISIBLE);
                    Five.this.alternatePanelN3.setVisibility(View.GONE);
                }
                // Runs in both branches, so after a second tap closes E3, optionScroller and
                // defaultPanel also stay hidden.
                Five.this.optionScroller.setVisibility(View.GONE);
                Five.this.defaultPanel.setVisibility(View.GONE);
                // Returns early so the "add background" toast is shown only when no background
                // bitmap is set.
                return;
            }
            Toast.makeText(Five.this, "Add background first.", Toast.LENGTH_SHORT).show();
        }
    }
}
