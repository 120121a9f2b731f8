package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.BaseActivity;
import unnamed.EditorState;

/**
 * Collage editor screen with fifty frame image slots, a row of category tabs inside a horizontal
 * scroller, and a save flow. Each tab listener highlights one tab by giving it resource 2131230903
 * and clears the others with 0.
 */
public class Five extends BaseActivity {

    /**
     * Static, so every instance of this screen shares the same two dialogs; loadingDialog must be
     * assigned before DismissDialogListener fires.
     */
    public static Dialog exitDialog, loadingDialog;

    private ImageView frameImage1, frameImage2, frameImage3, frameImage4,
            frameImage5, frameImage6, frameImage7, frameImage8,
            frameImage9, frameImage10, frameImage11, frameImage12,
            frameImage13, frameImage14, frameImage15, frameImage16,
            frameImage17, frameImage18, frameImage19, frameImage20,
            frameImage21, frameImage22, frameImage23, frameImage24,
            frameImage25, frameImage26, frameImage27, frameImage28,
            frameImage29, frameImage30, frameImage31, frameImage32,
            frameImage33, frameImage34, frameImage35, frameImage36,
            frameImage37, frameImage38, frameImage39, frameImage40,
            frameImage41, frameImage42, frameImage43, frameImage44,
            frameImage45, frameImage46, frameImage47, frameImage48,
            frameImage49, frameImage50;
    private ImageView previewImage;
    private LinearLayout canvasFrame,
            categoryTab1, categoryTab2, categoryTab3, categoryTab4, categoryTab5, categoryTab6, categoryTab7,
            categoryTab9, categoryTab10, categoryTab11, categoryTab12, categoryTab13;

    private LinearLayout saveTab;
    private HorizontalScrollView colorScroll;

    /**
     * Shared by every tab listener; each one overwrites it just before scrolling, so it holds the
     * last computed scroll offset.
     */
    int scrollTarget;

    /**
     * Valid values are 1 to 50, each naming frameImage1 to frameImage50; 0 means no frame is
     * selected, and the scale listener then changes nothing.
     */
    private int selectedFrame_index = 0;
    boolean isSaving = false;

    /**
     * Marks categoryTab9 as active among tabs 9 to 13, then lowers the selected frame's scale by
     * 1.0 on both axes. The tab highlight changes even when no frame is selected.
     */
    final class FrameScaleResetListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // The highlight runs before the index check, so it happens for every value of
            // selectedFrame_index, including 0.
            Five.this.categoryTab9.setBackgroundResource(2131230903);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);

            // Each branch subtracts a fixed 1.0 from the current scale rather than setting an
            // absolute value. For example, 2.5 becomes 1.5, and 1.0 becomes 0.0. Repeated taps
            // keep lowering the scale with no floor.
            if (Five.this.selectedFrame_index == 1) {
                // X and Y are read and written separately, so a frame whose axes differ keeps that
                // difference after the subtraction.
                float oldScalex = frameImage1.getScaleX();
                float oldScaley = frameImage1.getScaleY();
                frameImage1.setScaleX(oldScalex - 1.0f);
                frameImage1.setScaleY(oldScaley - 1.0f);

            } else if (Five.this.selectedFrame_index == 2) {
                float oldScalex2 = frameImage2.getScaleX();
                float oldScaley2 = frameImage2.getScaleY();
                frameImage2.setScaleX(oldScalex2 - 1.0f);
                frameImage2.setScaleY(oldScaley2 - 1.0f);
            } else if (Five.this.selectedFrame_index == 3) {
                float oldScalex3 = frameImage3.getScaleX();
                float oldScaley3 = frameImage3.getScaleY();
                frameImage3.setScaleX(oldScalex3 - 1.0f);
                frameImage3.setScaleY(oldScaley3 - 1.0f);
            } else if (Five.this.selectedFrame_index == 4) {
                float oldScaleX4 = frameImage4.getScaleX();
                float oldScaleY4 = frameImage4.getScaleY();
                frameImage4.setScaleX(oldScaleX4 - 1.0f);
                frameImage4.setScaleY(oldScaleY4 - 1.0f);
            } else if (Five.this.selectedFrame_index == 5) {
                float oldScaleX5 = frameImage5.getScaleX();
                float oldScaleY5 = frameImage5.getScaleY();
                frameImage5.setScaleX(oldScaleX5 - 1.0f);
                frameImage5.setScaleY(oldScaleY5 - 1.0f);
            } else if (Five.this.selectedFrame_index == 6) {
                float oldScaleX6 = frameImage6.getScaleX();
                float oldScaleY6 = frameImage6.getScaleY();
                frameImage6.setScaleX(oldScaleX6 - 1.0f);
                frameImage6.setScaleY(oldScaleY6 - 1.0f);
            } else if (Five.this.selectedFrame_index == 7) {
                float oldScaleX7 = frameImage7.getScaleX();
                float oldScaleY7 = frameImage7.getScaleY();
                frameImage7.setScaleX(oldScaleX7 - 1.0f);
                frameImage7.setScaleY(oldScaleY7 - 1.0f);
            } else if (Five.this.selectedFrame_index == 8) {
                float oldScaleX8 = frameImage8.getScaleX();
                float oldScaleY8 = frameImage8.getScaleY();
                frameImage8.setScaleX(oldScaleX8 - 1.0f);
                frameImage8.setScaleY(oldScaleY8 - 1.0f);
            } else if (Five.this.selectedFrame_index == 9) {
                float oldScaleX9 = frameImage9.getScaleX();
                float oldScaleY9 = frameImage9.getScaleY();
                frameImage9.setScaleX(oldScaleX9 - 1.0f);
                frameImage9.setScaleY(oldScaleY9 - 1.0f);
            } else if (Five.this.selectedFrame_index == 10) {
                float oldScaleX10 = frameImage10.getScaleX();
                float oldScaleY10 = frameImage10.getScaleY();
                frameImage10.setScaleX(oldScaleX10 - 1.0f);
                frameImage10.setScaleY(oldScaleY10 - 1.0f);
            } else if (Five.this.selectedFrame_index == 11) {
                float oldScaleX11 = frameImage11.getScaleX();
                float oldScaleY11 = frameImage11.getScaleY();
                frameImage11.setScaleX(oldScaleX11 - 1.0f);
                frameImage11.setScaleY(oldScaleY11 - 1.0f);
            } else if (Five.this.selectedFrame_index == 12) {
                float oldScaleX12 = frameImage12.getScaleX();
                float oldScaleY12 = frameImage12.getScaleY();
                frameImage12.setScaleX(oldScaleX12 - 1.0f);
                frameImage12.setScaleY(oldScaleY12 - 1.0f);
            } else if (Five.this.selectedFrame_index == 13) {
                float oldScaleX13 = frameImage13.getScaleX();
                float oldScaleY13 = frameImage13.getScaleY();
                frameImage13.setScaleX(oldScaleX13 - 1.0f);
                frameImage13.setScaleY(oldScaleY13 - 1.0f);
            } else if (Five.this.selectedFrame_index == 14) {
                float oldScaleX14 = frameImage14.getScaleX();
                float oldScaleY14 = frameImage14.getScaleY();
                frameImage14.setScaleX(oldScaleX14 - 1.0f);
                frameImage14.setScaleY(oldScaleY14 - 1.0f);
            } else if (Five.this.selectedFrame_index == 15) {
                float oldScaleX15 = frameImage15.getScaleX();
                float oldScaleY15 = frameImage15.getScaleY();
                frameImage15.setScaleX(oldScaleX15 - 1.0f);
                frameImage15.setScaleY(oldScaleY15 - 1.0f);
            } else if (Five.this.selectedFrame_index == 16) {
                float oldScaleX16 = frameImage16.getScaleX();
                float oldScaleY16 = frameImage16.getScaleY();
                frameImage16.setScaleX(oldScaleX16 - 1.0f);
                frameImage16.setScaleY(oldScaleY16 - 1.0f);
            } else if (Five.this.selectedFrame_index == 17) {
                float oldScaleX17 = frameImage17.getScaleX();
                float oldScaleY17 = frameImage17.getScaleY();
                frameImage17.setScaleX(oldScaleX17 - 1.0f);
                frameImage17.setScaleY(oldScaleY17 - 1.0f);
            } else if (Five.this.selectedFrame_index == 18) {
                float oldScaleX18 = frameImage18.getScaleX();
                float oldScaleY18 = frameImage18.getScaleY();
                frameImage18.setScaleX(oldScaleX18 - 1.0f);
                frameImage18.setScaleY(oldScaleY18 - 1.0f);
            } else if (Five.this.selectedFrame_index == 19) {
                float oldScaleX19 = frameImage19.getScaleX();
                float oldScaleY19 = frameImage19.getScaleY();
                frameImage19.setScaleX(oldScaleX19 - 1.0f);
                frameImage19.setScaleY(oldScaleY19 - 1.0f);
            } else if (Five.this.selectedFrame_index == 20) {
                float oldScaleX20 = frameImage20.getScaleX();
                float oldScaleY20 = frameImage20.getScaleY();
                frameImage20.setScaleX(oldScaleX20 - 1.0f);
                frameImage20.setScaleY(oldScaleY20 - 1.0f);
            } else if (Five.this.selectedFrame_index == 21) {
                float oldScaleX21 = frameImage21.getScaleX();
                float oldScaleY21 = frameImage21.getScaleY();
                frameImage21.setScaleX(oldScaleX21 - 1.0f);
                frameImage21.setScaleY(oldScaleY21 - 1.0f);
            } else if (Five.this.selectedFrame_index == 22) {
                float oldScaleX22 = frameImage22.getScaleX();
                float oldScaleY22 = frameImage22.getScaleY();
                frameImage22.setScaleX(oldScaleX22 - 1.0f);
                frameImage22.setScaleY(oldScaleY22 - 1.0f);
            } else if (Five.this.selectedFrame_index == 23) {
                float oldScaleX23 = frameImage23.getScaleX();
                float oldScaleY23 = frameImage23.getScaleY();
                frameImage23.setScaleX(oldScaleX23 - 1.0f);
                frameImage23.setScaleY(oldScaleY23 - 1.0f);
            } else if (Five.this.selectedFrame_index == 24) {
                float oldScaleX24 = frameImage24.getScaleX();
                float oldScaleY24 = frameImage24.getScaleY();
                frameImage24.setScaleX(oldScaleX24 - 1.0f);
                frameImage24.setScaleY(oldScaleY24 - 1.0f);
            } else if (Five.this.selectedFrame_index == 25) {
                float oldScaleX25 = frameImage25.getScaleX();
                float oldScaleY25 = frameImage25.getScaleY();
                frameImage25.setScaleX(oldScaleX25 - 1.0f);
                frameImage25.setScaleY(oldScaleY25 - 1.0f);
            } else if (Five.this.selectedFrame_index == 26) {
                float oldScaleX26 = frameImage26.getScaleX();
                float oldScaleY26 = frameImage26.getScaleY();
                frameImage26.setScaleX(oldScaleX26 - 1.0f);
                frameImage26.setScaleY(oldScaleY26 - 1.0f);
            } else if (Five.this.selectedFrame_index == 27) {
                float oldScaleX27 = frameImage27.getScaleX();
                float oldScaleY27 = frameImage27.getScaleY();
                frameImage27.setScaleX(oldScaleX27 - 1.0f);
                frameImage27.setScaleY(oldScaleY27 - 1.0f);
            } else if (Five.this.selectedFrame_index == 28) {
                float oldScaleX28 = frameImage28.getScaleX();
                float oldScaleY28 = frameImage28.getScaleY();
                frameImage28.setScaleX(oldScaleX28 - 1.0f);
                frameImage28.setScaleY(oldScaleY28 - 1.0f);
            } else if (Five.this.selectedFrame_index == 29) {
                float oldScaleX29 = frameImage29.getScaleX();
                float oldScaleY29 = frameImage29.getScaleY();
                frameImage29.setScaleX(oldScaleX29 - 1.0f);
                frameImage29.setScaleY(oldScaleY29 - 1.0f);
            } else if (Five.this.selectedFrame_index == 30) {
                float oldScaleX30 = frameImage30.getScaleX();
                float oldScaleY30 = frameImage30.getScaleY();
                frameImage30.setScaleX(oldScaleX30 - 1.0f);
                frameImage30.setScaleY(oldScaleY30 - 1.0f);
            } else if (Five.this.selectedFrame_index == 31) {
                float oldScaleX31 = frameImage31.getScaleX();
                float oldScaleY31 = frameImage31.getScaleY();
                frameImage31.setScaleX(oldScaleX31 - 1.0f);
                frameImage31.setScaleY(oldScaleY31 - 1.0f);
            } else if (Five.this.selectedFrame_index == 32) {
                float oldScaleX32 = frameImage32.getScaleX();
                float oldScaleY32 = frameImage32.getScaleY();
                frameImage32.setScaleX(oldScaleX32 - 1.0f);
                frameImage32.setScaleY(oldScaleY32 - 1.0f);
            } else if (Five.this.selectedFrame_index == 33) {
                float oldScaleX33 = frameImage33.getScaleX();
                float oldScaleY33 = frameImage33.getScaleY();
                frameImage33.setScaleX(oldScaleX33 - 1.0f);
                frameImage33.setScaleY(oldScaleY33 - 1.0f);
            } else if (Five.this.selectedFrame_index == 34) {
                float oldScaleX34 = frameImage34.getScaleX();
                float oldScaleY34 = frameImage34.getScaleY();
                frameImage34.setScaleX(oldScaleX34 - 1.0f);
                frameImage34.setScaleY(oldScaleY34 - 1.0f);
            } else if (Five.this.selectedFrame_index == 35) {
                float oldScaleX35 = frameImage35.getScaleX();
                float oldScaleY35 = frameImage35.getScaleY();
                frameImage35.setScaleX(oldScaleX35 - 1.0f);
                frameImage35.setScaleY(oldScaleY35 - 1.0f);
            } else if (Five.this.selectedFrame_index == 36) {
                float oldScaleX36 = frameImage36.getScaleX();
                float oldScaleY36 = frameImage36.getScaleY();
                frameImage36.setScaleX(oldScaleX36 - 1.0f);
                frameImage36.setScaleY(oldScaleY36 - 1.0f);
            } else if (Five.this.selectedFrame_index == 37) {
                float oldScaleX37 = frameImage37.getScaleX();
                float oldScaleY37 = frameImage37.getScaleY();
                frameImage37.setScaleX(oldScaleX37 - 1.0f);
                frameImage37.setScaleY(oldScaleY37 - 1.0f);
            } else if (Five.this.selectedFrame_index == 38) {
                float oldScaleX38 = frameImage38.getScaleX();
                float oldScaleY38 = frameImage38.getScaleY();
                frameImage38.setScaleX(oldScaleX38 - 1.0f);
                frameImage38.setScaleY(oldScaleY38 - 1.0f);
            } else if (Five.this.selectedFrame_index == 39) {
                float oldScaleX39 = frameImage39.getScaleX();
                float oldScaleY39 = frameImage39.getScaleY();
                frameImage39.setScaleX(oldScaleX39 - 1.0f);
                frameImage39.setScaleY(oldScaleY39 - 1.0f);
            } else if (Five.this.selectedFrame_index == 40) {
                float oldScaleX40 = frameImage40.getScaleX();
                float oldScaleY40 = frameImage40.getScaleY();
                frameImage40.setScaleX(oldScaleX40 - 1.0f);
                frameImage40.setScaleY(oldScaleY40 - 1.0f);
            } else if (Five.this.selectedFrame_index == 41) {
                float oldScaleX41 = frameImage41.getScaleX();
                float oldScaleY41 = frameImage41.getScaleY();
                frameImage41.setScaleX(oldScaleX41 - 1.0f);
                frameImage41.setScaleY(oldScaleY41 - 1.0f);
            } else if (Five.this.selectedFrame_index == 42) {
                float oldScaleX42 = frameImage42.getScaleX();
                float oldScaleY42 = frameImage42.getScaleY();
                frameImage42.setScaleX(oldScaleX42 - 1.0f);
                frameImage42.setScaleY(oldScaleY42 - 1.0f);
            } else if (Five.this.selectedFrame_index == 43) {
                float oldScaleX43 = frameImage43.getScaleX();
                float oldScaleY43 = frameImage43.getScaleY();
                frameImage43.setScaleX(oldScaleX43 - 1.0f);
                frameImage43.setScaleY(oldScaleY43 - 1.0f);
            } else if (Five.this.selectedFrame_index == 44) {
                float oldScaleX44 = frameImage44.getScaleX();
                float oldScaleY44 = frameImage44.getScaleY();
                frameImage44.setScaleX(oldScaleX44 - 1.0f);
                frameImage44.setScaleY(oldScaleY44 - 1.0f);
            } else if (Five.this.selectedFrame_index == 45) {
                float oldScaleX45 = frameImage45.getScaleX();
                float oldScaleY45 = frameImage45.getScaleY();
                frameImage45.setScaleX(oldScaleX45 - 1.0f);
                frameImage45.setScaleY(oldScaleY45 - 1.0f);
            } else if (Five.this.selectedFrame_index == 46) {
                float oldScaleX46 = frameImage46.getScaleX();
                float oldScaleY46 = frameImage46.getScaleY();
                frameImage46.setScaleX(oldScaleX46 - 1.0f);
                frameImage46.setScaleY(oldScaleY46 - 1.0f);
            } else if (Five.this.selectedFrame_index == 47) {
                float oldScaleX47 = frameImage47.getScaleX();
                float oldScaleY47 = frameImage47.getScaleY();
                frameImage47.setScaleX(oldScaleX47 - 1.0f);
                frameImage47.setScaleY(oldScaleY47 - 1.0f);
            } else if (Five.this.selectedFrame_index == 48) {
                float oldScaleX48 = frameImage48.getScaleX();
                float oldScaleY48 = frameImage48.getScaleY();
                frameImage48.setScaleX(oldScaleX48 - 1.0f);
                frameImage48.setScaleY(oldScaleY48 - 1.0f);
            } else if (Five.this.selectedFrame_index == 49) {
                float oldScaleX49 = frameImage49.getScaleX();
                float oldScaleY49 = frameImage49.getScaleY();
                frameImage49.setScaleX(oldScaleX49 - 1.0f);
                frameImage49.setScaleY(oldScaleY49 - 1.0f);
            } else if (Five.this.selectedFrame_index == 50) {
                float oldScaleX50 = frameImage50.getScaleX();
                float oldScaleY50 = frameImage50.getScaleY();
                frameImage50.setScaleX(oldScaleX50 - 1.0f);
                frameImage50.setScaleY(oldScaleY50 - 1.0f);
            }
        }
    }

    /**
     * Cancels the shared static loadingDialog; a null field throws here.
     */
    final class DismissDialogListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            loadingDialog.cancel();
        }
    }

    /**
     * Selects categoryTab2, centers it in colorScroll, and clears the canvas background before
     * running the follow-up step.
     */
    final class SecondTabClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // center the tapped tab in the scroll view
            scrollTarget = categoryTab2.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab2.getWidth() / 2);
            // The target is the tab's left edge, minus half the scroller width, plus half the tab
            // width. For example, left 600, scroller 400 and tab 100 give 600 - 200 + 50 = 450.
            // HorizontalScrollView clamps the value, so a negative result for early tabs scrolls
            // to 0.
            colorScroll.smoothScrollTo(scrollTarget, 0);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(2131230903);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            // Clearing canvasFrame here means the tab switch always starts from no canvas
            // background.
            canvasFrame.setBackgroundResource(0);

            // Called last, so it sees the highlights and the cleared canvas background already in
            // place.
            access$16600(Five.this);
        }
    }

    /**
     * Centers the save tab, resets the selected tool, and, only while isSaving is false, asks
     * whether to save.
     */
    final class SaveClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            scrollTarget = Five.this.saveTab.getLeft() - (Five.this.colorScroll.getWidth() / 2) + (Five.this.saveTab.getWidth() / 2);
            colorScroll.smoothScrollTo(scrollTarget, 0);
            // Set before the isSaving check, so the tool resets even when no dialog is shown.
            EditorState.selectedTool = 0;
            if (!isSaving) {

                final Dialog saveDialog = new Dialog(Five.this);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
                saveDialog.requestWindowFeature(1);
                saveDialog.setContentView(2131492953);
                TextView tv = saveDialog.findViewById(2131297247);
                tv.setText("Do you want to save this file?");
                // 17 is Gravity.CENTER.
                tv.setGravity(17);
                // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's
                // own background shows.
                saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button close = saveDialog.findViewById(2131296415);
                Button btnCancel = saveDialog.findViewById(2131296416);
                ((Button) saveDialog.findViewById(2131296414)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        saveCanvasImage();
                        // Cleared so the next screen reading EditorState does not pick up this
                        // session's image.
                        EditorState.currentImage = null;
                        saveDialog.cancel();
                        // finish comes after cancel here, so the dialog is closed before the
                        // activity ends.
                        finish();

                    }
                });
                // Leaves without saving: isSaving is reset, and this screen is finished.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        isSaving = false;
                        // In this button, finish is called before cancel; the dialog is still
                        // dismissed because cancel runs in the same handler.
                        finish();
                        saveDialog.cancel();
                    }
                });
                // Only closes the dialog; the activity stays open and nothing is saved.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        saveDialog.cancel();
                    }
                });
                // The dialog is created fresh on each tap that passes the isSaving check, so its
                // listeners always capture this saveDialog instance.
                saveDialog.show();
            }
        }
    }

    /**
     * Selects categoryTab1 and centers it. The highlight and canvas reset match
     * SecondTabClickListener, but a different follow-up step is run.
     */
    final class CenterFrameClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            // center the tapped tab in the scroll view
            scrollTarget = categoryTab1.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab1.getWidth() / 2);
            // Same centering formula as the other tabs. For the first tab the result is usually
            // negative and clamps to 0.
            colorScroll.smoothScrollTo(scrollTarget, 0);
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab1.setBackgroundResource(2131230903);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            // Runs after the highlight update and the canvas background reset, matching the order
            // used by SecondTabClickListener.
            access$16400(Five.this);
        }
    }

}
