package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.BaseActivity;

/**
 * Holds up to fifty frame images and the tab rows that act on them. The listeners below change
 * which tab is highlighted, where the tab strip is scrolled, and how large the selected frame is
 * drawn.
 */
public class Five extends BaseActivity {

    /**
     * Static, so one Dialog reference is shared by every instance of this activity.
     */
    public static Dialog dialog;

    /**
     * Picks which frame image the zoom row acts on, from 1 for frameImage1 up to 50 for
     * frameImage50. At 0, the starting value, or at any number outside 1 to 50, the zoom listener
     * still moves the tab highlight but scales nothing.
     */
    private int selectedFrame = 0; // default

    /**
     * The number in each name is the selectedFrame value that picks this view in the zoom
     * listener. Renumbering a field means changing its branch there too.
     */
    private ImageView frameImage1;
    private ImageView frameImage2;
    private ImageView frameImage3;
    private ImageView frameImage4;
    private ImageView frameImage5;
    private ImageView frameImage6;
    private ImageView frameImage7;
    private ImageView frameImage8;
    private ImageView frameImage9;
    private ImageView frameImage10;
    private ImageView frameImage11;
    private ImageView frameImage12;
    private ImageView frameImage13;
    private ImageView frameImage14;
    private ImageView frameImage15;
    private ImageView frameImage16;
    private ImageView frameImage17;
    private ImageView frameImage18;
    private ImageView frameImage19;
    private ImageView frameImage20;
    private ImageView frameImage21;
    private ImageView frameImage22;
    private ImageView frameImage23;
    private ImageView frameImage24;
    private ImageView frameImage25;
    private ImageView frameImage26;
    private ImageView frameImage27;
    private ImageView frameImage28;
    private ImageView frameImage29;
    private ImageView frameImage30;
    private ImageView frameImage31;
    private ImageView frameImage32;
    private ImageView frameImage33;
    private ImageView frameImage34;
    private ImageView frameImage35;
    private ImageView frameImage36;
    private ImageView frameImage37;
    private ImageView frameImage38;
    private ImageView frameImage39;
    private ImageView frameImage40;
    private ImageView frameImage41;
    private ImageView frameImage42;
    private ImageView frameImage43;
    private ImageView frameImage44;
    private ImageView frameImage45;
    private ImageView frameImage46;
    private ImageView frameImage47;
    private ImageView frameImage48;
    private ImageView frameImage49;
    private ImageView frameImage50;

    /**
     * The zoom row's tabs. The zoom listener highlights categoryTab10 and clears the other four.
     */
    private LinearLayout categoryTab9;
    private LinearLayout categoryTab10;
    private LinearLayout categoryTab11;
    private LinearLayout categoryTab12;
    private LinearLayout categoryTab13;

    /**
     * Handles a tap on categoryTab1. It scrolls the tab strip so that tab is centred and makes it
     * the only highlighted tab among categoryTab1 to categoryTab7. It then clears the canvas
     * background and calls updateSelectedFrame.
     */
    final class CenterFrameClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            // Scroll so the tapped tab sits in the middle of the strip
            scrollTarget = categoryTab1.getLeft() - (colorScroll.getWidth() / 2) + (categoryTab1.getWidth() / 2);

            // The target is the tab's left edge minus half the strip width plus half the tab
            // width, so the tab's centre lands on the strip's centre. With the tab at left 300, a
            // 400-wide strip and a 100-wide tab, the target is 300 - 200 + 50 = 150. The visible
            // range then runs from 150 to 550, centred on 350, which is also the tab's centre.
            // Both halves use integer division, so odd widths round down by up to one pixel each.
            // For a tab near the start of the strip the result can be negative.
            colorScroll.smoothScrollTo(scrollTarget,  0);


            //CategoryTab Change Click
            categoryTab1.setBackgroundResource(2131230903);
            // Clearing the other six tabs is what keeps a single highlight in this row.
            // categoryTab1 gets the same background id that the zoom row gives categoryTab10.
            categoryTab2.setBackgroundResource(0);
            categoryTab3.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            categoryTab6.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);

            // A resource id of 0 removes the background, so the canvas has none until something
            // sets one again.
            canvasFrame.setBackgroundResource(0);


           // Runs last, after the tab and canvas backgrounds have been reset, with this activity
           // passed as its argument.
           updateSelectedFrame(Five.this);
        }
    }

    /**
     * Handles a tap in the zoom row. It marks categoryTab10 as the active tab, then enlarges the
     * one frame picked by selectedFrame. Only that frame changes; the scale of every other frame
     * image stays as it was.
     */
    final class ZoomSelectedFrameClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            //CategoryTab Change Click Zoom Row
            categoryTab10.setBackgroundResource(2131230903);
            // Passing 0 removes a view's background, which leaves categoryTab10 as the only
            // highlighted tab among 9 to 13. All four other tabs must be listed here. If one were
            // left out and had been highlighted before, it would stay marked next to
            // categoryTab10.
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
                // The new scale starts from the current one, so each tap builds on the earlier
                // ones instead of jumping to a fixed size. The step is a fixed 1.0 added, not a
                // factor, so each tap grows the frame by less than the one before. Going from 1.0
                // to 2.0 doubles the size, while going from 2.0 to 3.0 is only 1.5 times. Nothing
                // here caps the value, so every tap keeps enlarging the frame. X and Y get the
                // same increment, so they stay equal only if they were equal before the first tap.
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

}
