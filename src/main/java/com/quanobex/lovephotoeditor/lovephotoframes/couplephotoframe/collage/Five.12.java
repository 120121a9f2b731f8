package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.TextItemView;

/**
 * Collage screen state: which frame is selected and which card highlight, tab background and panel
 * are shown. Every frame listener leaves the same end state: one card highlighted in its group,
 * every category tab background cleared, defaultPanel visible and the other three panels gone.
 */
public class Five extends BaseActivity {
    /**
     * Static, so one editor is shared by every instance of this screen and outlives any one of
     * them. Listeners null-check it because it may be unset.
     */
    public static EditableOverlay secondaryEditor;
    public static TextItemView primaryEditor;

    public static Dialog dialog;

    /**
     * Written on each tap of ScrollToFrameListener. It holds the last offset requested, not the
     * scroller's current position.
     */
    int scrollTarget;

    /**
     * Stays 0 until a frame listener runs. The listeners in this class set it only to values 13
     * through 24.
     */
    private int selectedFrame = 0;
    private ImageView frameImage1, frameImage2, frameImage10, frameImage11, frameImage12,
            frameImage13 ,frameImage14, frameImage15, frameImage16, frameImage17, frameImage18, frameImage19;

    private LinearLayout
            categoryTab1, categoryTab2, categoryTab3, categoryTab4, categoryTab5, categoryTab6, categoryTab7, canvasFrame,
            categoryTab9, categoryTab10, categoryTab11, categoryTab12, categoryTab13
            ;

    private CardView optionCard11, optionCard12, optionCard13, optionCard14, optionCard15,
            optionCard21, optionCard22, optionCard23 ,optionCard24, optionCard25, panelHCard1, panelHCard2, panelHCard3, panelHCard4, panelHCard5;


    private HorizontalScrollView colorScroll, optionScroller;
    private LinearLayout defaultPanel, alternatePanelE3, alternatePanelN3;

    private ImageView thumbnailK;


    /**
     * Selects categoryTab6: scrolls it to the centre, makes it the only highlighted background
     * among tabs 1 to 7 and canvasFrame, and toggles alternatePanelN3.
     */
    final class ScrollToFrameListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // center the tapped tab inside the scroller
            scrollTarget = categoryTab6.getLeft() - colorScroll.getWidth() / 2 + categoryTab6.getWidth() / 2;
        // Example: tab left 600, scroller width 400, tab width 100 gives 600 - 200 + 50 = 450.
        // Integer division drops half a pixel on odd widths. Near either end the target falls
        // below 0 or past the content end, and smoothScrollTo clamps it to the scrollable range.
        // getLeft() is relative to the tab's parent, so the centring only holds while categoryTab6
        // is a direct child of the scroller's content layout.
        colorScroll.smoothScrollTo(scrollTarget, 0);


            // A resource id of 0 removes the background. Tabs 9 to 13 are not touched here, so a
            // background set on them elsewhere survives this tap.
            categoryTab3.setBackgroundResource(0);
            categoryTab2.setBackgroundResource(0);
            categoryTab4.setBackgroundResource(0);
            categoryTab5.setBackgroundResource(0);
            // Literal resource id. It must match the generated R value, which can shift when
            // resources are added or removed.
            categoryTab6.setBackgroundResource(2131230903);
            categoryTab1.setBackgroundResource(0);
            categoryTab7.setBackgroundResource(0);
            canvasFrame.setBackgroundResource(0);

            // A second tap on the same tab hides alternatePanelN3. optionScroller and defaultPanel
            // are hidden below in both branches, so that second tap leaves all four panels gone.
            // alternatePanelE3 is hidden only when N3 is being shown.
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
     * Selects frame 13: highlights optionCard13 among optionCard11 to 15, ends any editing, clears
     * every tab background and shows defaultPanel alone. The listeners for frames 14 to 24 repeat
     * these steps and differ only in the frame number and the card they highlight.
     */
    final class SelectFrame13Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedFrame = 13;

            // Below API 23 this block is skipped: the cards keep their previous foreground while
            // selectedFrame still changes.
            if (Build.VERSION.SDK_INT >= 23) {
                // The same drawable id marks the selected card in every group. The other four
                // cards of the group are cleared so only one card shows it.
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


            // Clears all twelve category tabs and canvasFrame, including tabs 9 to 13, which
            // ScrollToFrameListener leaves alone.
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


            // defaultPanel is shown and the other three panels are hidden whatever their previous
            // state, so picking a frame always closes an open alternate panel or option scroller.
            defaultPanel.setVisibility(View.VISIBLE);
            alternatePanelN3.setVisibility(View.GONE);
            optionScroller.setVisibility(View.GONE);
            alternatePanelE3.setVisibility(View.GONE);

        }
    }

    /**
     * Frame 14; highlights optionCard14 within optionCard11 to 15.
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
     * Frame 15; highlights optionCard15 within optionCard11 to 15.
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
     * Frames 16 to 20 use the panelHCard group: frame 16 highlights panelHCard1, and so on up to
     * frame 20 with panelHCard5. Only the five panelHCard foregrounds are reset, so a highlight
     * left on an optionCard from an earlier pick stays.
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
     * Frame 17; highlights panelHCard2.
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
     * Frame 18; highlights panelHCard3.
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
     * Frame 19; highlights panelHCard4.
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
     * Frame 20; highlights panelHCard5.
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
     * Frames 21 to 24 map to optionCard24, 21, 22 and 23 in that order, not by matching number. No
     * listener in this class highlights optionCard25, though each of them clears it. Only the
     * optionCard21 to 25 foregrounds are reset here, so a highlight on another group stays.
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
     * Frame 22; highlights optionCard21.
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
     * Frame 23; highlights optionCard22.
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
     * Frame 24; highlights optionCard23.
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

}
