package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import unnamed.BaseActivity;
import unnamed.EditorState;

/**
 * Activity whose inner listeners scroll and highlight the tab strip and open a panel when a tab is
 * tapped. The scale buttons resize whichever image selectedOption points at.
 */
public class Three extends BaseActivity {

    private LinearLayout layoutW;
    private LinearLayout layoutV;
    private LinearLayout firstTabPanel;
    private LinearLayout centerTabPanel;
    private LinearLayout backgroundTab;
    private LinearLayout colorTab;
    private LinearLayout firstTabPanelT;
    private LinearLayout fifteenthRow;

    private LinearLayout filterTabA;
    private LinearLayout filterTabB;
    private LinearLayout eighthRow;
    private LinearLayout eighteenthRow;
    private LinearLayout contentLayout;

    /**
     * Index of the image the scale buttons act on. Values 1 to 30 map to frameImage1 through
     * frameImage30, except 23, which maps to overlayImage. The starting value 0, or any value
     * outside 1 to 30, matches no branch, so the scale buttons then change only the row highlight.
     */
    private int selectedOption = 0;

    private HorizontalScrollView optionScroller;

    /**
     * Static, so one reference is shared by every instance of this class.
     */
    public static Dialog dialog;

    /**
     * Holds only the position from the most recent tab tap; each tab listener overwrites it before
     * scrolling.
     */
    int scrollTarget;

    /**
     * The numeric suffix is the selectedOption value that picks each view. Slot 23 is overlayImage
     * in the second group, not a frameImage23.
     */
    private ImageView frameImage1, frameImage2, frameImage3, frameImage4, frameImage5,
            frameImage6, frameImage7, frameImage8, frameImage9, frameImage10;
    private ImageView frameImage11, frameImage12, frameImage13, frameImage14, frameImage15,
            frameImage16, frameImage17, frameImage18, frameImage19, frameImage20,
            frameImage21, frameImage22, overlayImage, frameImage24, frameImage25,
            frameImage26, frameImage27, frameImage28, frameImage29, frameImage30;

    /**
     * Tab listener for layoutV: scrolls it to the middle, makes it the only highlighted panel of
     * the eight, sets the editor mode and opens the layout tab.
     */
    final class FrameTabVClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Center the tapped tab in the scroller
            scrollTarget = layoutV.getLeft() - optionScroller.getWidth() / 2 + layoutV.getWidth() / 2;
            // Example: a scroller 400 px wide and a tab at left 600, 200 px wide give 600 - 200 +
            // 100 = 500, so the tab centre at 700 sits at 500 + 200, the middle of the visible
            // area. Near either end the target can fall before 0 or past the end; smoothScrollTo
            // clamps it to the scroll range. Division is integer, so odd widths round down.
            optionScroller.smoothScrollTo(scrollTarget, 0);

            // Clears every tab panel but the selected one. A new tab panel has to be added here
            // and in CenterTabClick, or it keeps its highlight after another tab is tapped.
            // Passing 0 removes the background.
            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            // Resource 2131230903 marks the selected entry, both in the tab strip and in the scale
            // row.
            layoutV.setBackgroundResource(2131230903);
            contentLayout.setBackgroundResource(0);

            // Mode is set before applyLayoutTab is called, so that call runs with mode already 2.
            EditorState.mode = 2;
            // Three.this passes the activity itself, not this listener.
            applyLayoutTab(Three.this);
        }
    }

    /**
     * Scale-up button: highlights layoutW among the five row buttons, then enlarges the selected
     * image.
     */
    final class ScaleUpClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {

            layoutW.setBackgroundResource(2131230903);
            eighteenthRow.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);

            // Each branch reads and writes the same view, and X and Y change together, so a view
            // that starts with equal X and Y scale keeps them equal.
            if (selectedOption == 1) {
                // The step is added, not multiplied: 1.0 becomes 2.0, then 3.0, so each tap adds
                // one full original size. There is no upper limit.
                float scaleX = frameImage1.getScaleX();
                float scaleY = frameImage1.getScaleY();
                frameImage1.setScaleX(scaleX + 1);
                frameImage1.setScaleY(scaleY + 1);
            } else if (selectedOption == 2) {
                float scaleX = frameImage2.getScaleX();
                float scaleY = frameImage2.getScaleY();
                frameImage2.setScaleX(scaleX + 1);
                frameImage2.setScaleY(scaleY + 1);
            } else if (selectedOption == 3) {
                float scaleX = frameImage3.getScaleX();
                float scaleY = frameImage3.getScaleY();
                frameImage3.setScaleX(scaleX + 1);
                frameImage3.setScaleY(scaleY + 1);
            } else if (selectedOption == 4) {
                float scaleX = frameImage4.getScaleX();
                float scaleY = frameImage4.getScaleY();
                frameImage4.setScaleX(scaleX + 1);
                frameImage4.setScaleY(scaleY + 1);
            } else if (selectedOption == 5) {
                float scaleX = frameImage5.getScaleX();
                float scaleY = frameImage5.getScaleY();
                frameImage5.setScaleX(scaleX + 1);
                frameImage5.setScaleY(scaleY + 1);
            } else if (selectedOption == 6) {
                float scaleX = frameImage6.getScaleX();
                float scaleY = frameImage6.getScaleY();
                frameImage6.setScaleX(scaleX + 1);
                frameImage6.setScaleY(scaleY + 1);
            } else if (selectedOption == 7) {
                float scaleX = frameImage7.getScaleX();
                float scaleY = frameImage7.getScaleY();
                frameImage7.setScaleX(scaleX + 1);
                frameImage7.setScaleY(scaleY + 1);
            } else if (selectedOption == 8) {
                float scaleX = frameImage8.getScaleX();
                float scaleY = frameImage8.getScaleY();
                frameImage8.setScaleX(scaleX + 1);
                frameImage8.setScaleY(scaleY + 1);
            } else if (selectedOption == 9) {
                float scaleX = frameImage9.getScaleX();
                float scaleY = frameImage9.getScaleY();
                frameImage9.setScaleX(scaleX + 1);
                frameImage9.setScaleY(scaleY + 1);
            } else if (selectedOption == 10) {
                float scaleX = frameImage10.getScaleX();
                float scaleY = frameImage10.getScaleY();
                frameImage10.setScaleX(scaleX + 1);
                frameImage10.setScaleY(scaleY + 1);
            } else if (selectedOption == 11) {
                float scaleX = frameImage11.getScaleX();
                float scaleY = frameImage11.getScaleY();
                frameImage11.setScaleX(scaleX + 1);
                frameImage11.setScaleY(scaleY + 1);
            } else if (selectedOption == 12) {
                float scaleX = frameImage12.getScaleX();
                float scaleY = frameImage12.getScaleY();
                frameImage12.setScaleX(scaleX + 1);
                frameImage12.setScaleY(scaleY + 1);
            } else if (selectedOption == 13) {
                float scaleX = frameImage13.getScaleX();
                float scaleY = frameImage13.getScaleY();
                frameImage13.setScaleX(scaleX + 1);
                frameImage13.setScaleY(scaleY + 1);
            } else if (selectedOption == 14) {
                float scaleX = frameImage14.getScaleX();
                float scaleY = frameImage14.getScaleY();
                frameImage14.setScaleX(scaleX + 1);
                frameImage14.setScaleY(scaleY + 1);
            } else if (selectedOption == 15) {
                float scaleX = frameImage15.getScaleX();
                float scaleY = frameImage15.getScaleY();
                frameImage15.setScaleX(scaleX + 1);
                frameImage15.setScaleY(scaleY + 1);
            } else if (selectedOption == 16) {
                float scaleX = frameImage16.getScaleX();
                float scaleY = frameImage16.getScaleY();
                frameImage16.setScaleX(scaleX + 1);
                frameImage16.setScaleY(scaleY + 1);
            } else if (selectedOption == 17) {
                float scaleX = frameImage17.getScaleX();
                float scaleY = frameImage17.getScaleY();
                frameImage17.setScaleX(scaleX + 1);
                frameImage17.setScaleY(scaleY + 1);
            } else if (selectedOption == 18) {
                float scaleX = frameImage18.getScaleX();
                float scaleY = frameImage18.getScaleY();
                frameImage18.setScaleX(scaleX + 1);
                frameImage18.setScaleY(scaleY + 1);
            } else if (selectedOption == 19) {
                float scaleX = frameImage19.getScaleX();
                float scaleY = frameImage19.getScaleY();
                frameImage19.setScaleX(scaleX + 1);
                frameImage19.setScaleY(scaleY + 1);
            } else if (selectedOption == 20) {
                float scaleX = frameImage20.getScaleX();
                float scaleY = frameImage20.getScaleY();
                frameImage20.setScaleX(scaleX + 1);
                frameImage20.setScaleY(scaleY + 1);
            } else if (selectedOption == 21) {
                float scaleX = frameImage21.getScaleX();
                float scaleY = frameImage21.getScaleY();
                frameImage21.setScaleX(scaleX + 1);
                frameImage21.setScaleY(scaleY + 1);
            } else if (selectedOption == 22) {
                float scaleX = frameImage22.getScaleX();
                float scaleY = frameImage22.getScaleY();
                frameImage22.setScaleX(scaleX + 1);
                frameImage22.setScaleY(scaleY + 1);
            } else if (selectedOption == 23) {
                // Slot 23 scales overlayImage.
                float scaleX = overlayImage.getScaleX();
                float scaleY = overlayImage.getScaleY();
                overlayImage.setScaleX(scaleX + 1);
                overlayImage.setScaleY(scaleY + 1);
            } else if (selectedOption == 24) {
                float scaleX = frameImage24.getScaleX();
                float scaleY = frameImage24.getScaleY();
                frameImage24.setScaleX(scaleX + 1);
                frameImage24.setScaleY(scaleY + 1);
            } else if (selectedOption == 25) {
                float scaleX = frameImage25.getScaleX();
                float scaleY = frameImage25.getScaleY();
                frameImage25.setScaleX(scaleX + 1);
                frameImage25.setScaleY(scaleY + 1);
            } else if (selectedOption == 26) {
                float scaleX = frameImage26.getScaleX();
                float scaleY = frameImage26.getScaleY();
                frameImage26.setScaleX(scaleX + 1);
                frameImage26.setScaleY(scaleY + 1);
            } else if (selectedOption == 27) {
                float scaleX = frameImage27.getScaleX();
                float scaleY = frameImage27.getScaleY();
                frameImage27.setScaleX(scaleX + 1);
                frameImage27.setScaleY(scaleY + 1);
            } else if (selectedOption == 28) {
                float scaleX = frameImage28.getScaleX();
                float scaleY = frameImage28.getScaleY();
                frameImage28.setScaleX(scaleX + 1);
                frameImage28.setScaleY(scaleY + 1);
            } else if (selectedOption == 29) {
                float scaleX = frameImage29.getScaleX();
                float scaleY = frameImage29.getScaleY();
                frameImage29.setScaleX(scaleX + 1);
                frameImage29.setScaleY(scaleY + 1);
            } else if (selectedOption == 30) {
                float scaleX = frameImage30.getScaleX();
                float scaleY = frameImage30.getScaleY();
                frameImage30.setScaleX(scaleX + 1);
                frameImage30.setScaleY(scaleY + 1);
            }
        }
    }

    /**
     * Scale-down button: highlights eighteenthRow and clears layoutW, the reverse of ScaleUpClick,
     * then shrinks the selected image.
     */
    final class ScaleDownClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {

            // The same five row buttons as ScaleUpClick are set here. A new row button has to be
            // cleared in both listeners, or two stay highlighted.
            eighteenthRow.setBackgroundResource(2131230903);
            layoutW.setBackgroundResource(0);
            filterTabB.setBackgroundResource(0);
            eighthRow.setBackgroundResource(0);
            filterTabA.setBackgroundResource(0);

            if (selectedOption == 1) {
                float scaleX = frameImage1.getScaleX();
                float scaleY = frameImage1.getScaleY();
                // There is no lower bound. From 1.0 one tap gives 0.0, where the view draws at
                // zero size, and the next gives -1.0, where it draws mirrored on both axes. A down
                // tap after an up tap returns to the earlier scale, since both steps are 1.
                frameImage1.setScaleX(scaleX - 1);
                frameImage1.setScaleY(scaleY - 1);
            } else if (selectedOption == 2) {
                float scaleX = frameImage2.getScaleX();
                float scaleY = frameImage2.getScaleY();
                frameImage2.setScaleX(scaleX - 1);
                frameImage2.setScaleY(scaleY - 1);
            } else if (selectedOption == 3) {
                float scaleX = frameImage3.getScaleX();
                float scaleY = frameImage3.getScaleY();
                frameImage3.setScaleX(scaleX - 1);
                frameImage3.setScaleY(scaleY - 1);
            } else if (selectedOption == 4) {
                float scaleX = frameImage4.getScaleX();
                float scaleY = frameImage4.getScaleY();
                frameImage4.setScaleX(scaleX - 1);
                frameImage4.setScaleY(scaleY - 1);
            } else if (selectedOption == 5) {
                float scaleX = frameImage5.getScaleX();
                float scaleY = frameImage5.getScaleY();
                frameImage5.setScaleX(scaleX - 1);
                frameImage5.setScaleY(scaleY - 1);
            } else if (selectedOption == 6) {
                float scaleX = frameImage6.getScaleX();
                float scaleY = frameImage6.getScaleY();
                frameImage6.setScaleX(scaleX - 1);
                frameImage6.setScaleY(scaleY - 1);
            } else if (selectedOption == 7) {
                float scaleX = frameImage7.getScaleX();
                float scaleY = frameImage7.getScaleY();
                frameImage7.setScaleX(scaleX - 1);
                frameImage7.setScaleY(scaleY - 1);
            } else if (selectedOption == 8) {
                float scaleX = frameImage8.getScaleX();
                float scaleY = frameImage8.getScaleY();
                frameImage8.setScaleX(scaleX - 1);
                frameImage8.setScaleY(scaleY - 1);
            } else if (selectedOption == 9) {
                float scaleX = frameImage9.getScaleX();
                float scaleY = frameImage9.getScaleY();
                frameImage9.setScaleX(scaleX - 1);
                frameImage9.setScaleY(scaleY - 1);
            } else if (selectedOption == 10) {
                float scaleX = frameImage10.getScaleX();
                float scaleY = frameImage10.getScaleY();
                frameImage10.setScaleX(scaleX - 1);
                frameImage10.setScaleY(scaleY - 1);
            } else if (selectedOption == 11) {
                float scaleX = frameImage11.getScaleX();
                float scaleY = frameImage11.getScaleY();
                frameImage11.setScaleX(scaleX - 1);
                frameImage11.setScaleY(scaleY - 1);
            } else if (selectedOption == 12) {
                float scaleX = frameImage12.getScaleX();
                float scaleY = frameImage12.getScaleY();
                frameImage12.setScaleX(scaleX - 1);
                frameImage12.setScaleY(scaleY - 1);
            } else if (selectedOption == 13) {
                float scaleX = frameImage13.getScaleX();
                float scaleY = frameImage13.getScaleY();
                frameImage13.setScaleX(scaleX - 1);
                frameImage13.setScaleY(scaleY - 1);
            } else if (selectedOption == 14) {
                float scaleX = frameImage14.getScaleX();
                float scaleY = frameImage14.getScaleY();
                frameImage14.setScaleX(scaleX - 1);
                frameImage14.setScaleY(scaleY - 1);
            } else if (selectedOption == 15) {
                float scaleX = frameImage15.getScaleX();
                float scaleY = frameImage15.getScaleY();
                frameImage15.setScaleX(scaleX - 1);
                frameImage15.setScaleY(scaleY - 1);
            } else if (selectedOption == 16) {
                float scaleX = frameImage16.getScaleX();
                float scaleY = frameImage16.getScaleY();
                frameImage16.setScaleX(scaleX - 1);
                frameImage16.setScaleY(scaleY - 1);
            } else if (selectedOption == 17) {
                float scaleX = frameImage17.getScaleX();
                float scaleY = frameImage17.getScaleY();
                frameImage17.setScaleX(scaleX - 1);
                frameImage17.setScaleY(scaleY - 1);
            } else if (selectedOption == 18) {
                float scaleX = frameImage18.getScaleX();
                float scaleY = frameImage18.getScaleY();
                frameImage18.setScaleX(scaleX - 1);
                frameImage18.setScaleY(scaleY - 1);
            } else if (selectedOption == 19) {
                float scaleX = frameImage19.getScaleX();
                float scaleY = frameImage19.getScaleY();
                frameImage19.setScaleX(scaleX - 1);
                frameImage19.setScaleY(scaleY - 1);
            } else if (selectedOption == 20) {
                float scaleX = frameImage20.getScaleX();
                float scaleY = frameImage20.getScaleY();
                frameImage20.setScaleX(scaleX - 1);
                frameImage20.setScaleY(scaleY - 1);
            } else if (selectedOption == 21) {
                float scaleX = frameImage21.getScaleX();
                float scaleY = frameImage21.getScaleY();
                frameImage21.setScaleX(scaleX - 1);
                frameImage21.setScaleY(scaleY - 1);
            } else if (selectedOption == 22) {
                float scaleX = frameImage22.getScaleX();
                float scaleY = frameImage22.getScaleY();
                frameImage22.setScaleX(scaleX - 1);
                frameImage22.setScaleY(scaleY - 1);
            } else if (selectedOption == 23) {
                float scaleX = overlayImage.getScaleX();
                float scaleY = overlayImage.getScaleY();
                overlayImage.setScaleX(scaleX - 1);
                overlayImage.setScaleY(scaleY - 1);
            } else if (selectedOption == 24) {
                float scaleX = frameImage24.getScaleX();
                float scaleY = frameImage24.getScaleY();
                frameImage24.setScaleX(scaleX - 1);
                frameImage24.setScaleY(scaleY - 1);
            } else if (selectedOption == 25) {
                float scaleX = frameImage25.getScaleX();
                float scaleY = frameImage25.getScaleY();
                frameImage25.setScaleX(scaleX - 1);
                frameImage25.setScaleY(scaleY - 1);
            } else if (selectedOption == 26) {
                float scaleX = frameImage26.getScaleX();
                float scaleY = frameImage26.getScaleY();
                frameImage26.setScaleX(scaleX - 1);
                frameImage26.setScaleY(scaleY - 1);
            } else if (selectedOption == 27) {
                float scaleX = frameImage27.getScaleX();
                float scaleY = frameImage27.getScaleY();
                frameImage27.setScaleX(scaleX - 1);
                frameImage27.setScaleY(scaleY - 1);
            } else if (selectedOption == 28) {
                float scaleX = frameImage28.getScaleX();
                float scaleY = frameImage28.getScaleY();
                frameImage28.setScaleX(scaleX - 1);
                frameImage28.setScaleY(scaleY - 1);
            } else if (selectedOption == 29) {
                float scaleX = frameImage29.getScaleX();
                float scaleY = frameImage29.getScaleY();
                frameImage29.setScaleX(scaleX - 1);
                frameImage29.setScaleY(scaleY - 1);
            } else if (selectedOption == 30) {
                float scaleX = frameImage30.getScaleX();
                float scaleY = frameImage30.getScaleY();
                frameImage30.setScaleX(scaleX - 1);
                frameImage30.setScaleY(scaleY - 1);
            }
        }
    }

    /**
     * Tab listener for centerTabPanel: the same scroll and highlight steps as FrameTabVClick, but
     * it leaves EditorState.mode as it is.
     */
    final class CenterTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Same centring formula as FrameTabVClick, using centerTabPanel's own left and width.
            scrollTarget = centerTabPanel.getLeft() - optionScroller.getWidth() / 2 + centerTabPanel.getWidth() / 2;

            optionScroller.smoothScrollTo(scrollTarget, 0);

            firstTabPanel.setBackgroundResource(0);
            // Only this panel gets the resource; the other seven are cleared, so exactly one tab
            // stays highlighted.
            centerTabPanel.setBackgroundResource(2131230903);
            backgroundTab.setBackgroundResource(0);
            colorTab.setBackgroundResource(0);
            firstTabPanelT.setBackgroundResource(0);
            fifteenthRow.setBackgroundResource(0);
            layoutV.setBackgroundResource(0);
            contentLayout.setBackgroundResource(0);

            // Runs after the scroll has started and the highlight is set. Three.this passes the
            // activity instance, not the listener.
            applyCenterTab(Three.this);
        }
    }
}
