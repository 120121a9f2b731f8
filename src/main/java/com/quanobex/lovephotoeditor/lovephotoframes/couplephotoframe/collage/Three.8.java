package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.graphics.Color;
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
 * Activity holding the option cards, slot rows, tabs and panels. Several fields are static, so
 * they belong to the class rather than to one instance and keep their values from one activity
 * instance to the next. The listeners reach the two sticker fields through the class.
 */
public class Three extends BaseActivity {
    private CardView cardB;
    private CardView cardC;
    private CardView cardD;
    private CardView cardE;
    private CardView cardF;
    private CardView cardG;
    private CardView cardH;
    private CardView cardI;
    private CardView cardJ;
    private CardView cardK;
    private CardView cardM;
    private CardView cardN;


    private LinearLayout centerTabPanel;
    private LinearLayout colorTab;
    private LinearLayout backgroundTab;

    private LinearLayout contentLayout;
    private LinearLayout eighteenthRow;
    private LinearLayout eighthRow;
    private LinearLayout fifteenthRow;

    private LinearLayout filterTabA;
    private LinearLayout filterTabB;


    /**
     * Starts as black. Because it is static, a value set by one instance is seen by the next.
     */
    public static int backgroundColor = Color.BLACK;

    /**
     * Starts at -1. None of these listeners reads or changes it.
     */
    public static int selectedIndex = -1;

    private HorizontalScrollView extraOptionsPanel;
    private LinearLayout firstTabPanel;
    private LinearLayout firstTabPanelT;

    private LinearLayout hiddenPanelP;

    private LinearLayout slotRowJ;
    private LinearLayout slotRowK;
    private LinearLayout slotRowL;
    private LinearLayout layoutV;
    private LinearLayout layoutW;
    private LinearLayout optionsPanelB;



    private ImageView effectButton;
    private ImageView filterButton;

    private ImageView frameImage1;
    private ImageView frameImage10;
    private ImageView frameImageG;
    private ImageView frameImageH;




    private ImageView cropButton;
    private ImageView fifthIcon;


    private LinearLayout mainPanel;

    /**
     * Null whenever no image sticker is active. Every listener checks for null before calling
     * setInEdit.
     */
    public static EditableOverlay activeImageSticker = null;

    /**
     * Follows the same null rule as activeImageSticker, for the text sticker.
     */
    public static TextItemView activeTextSticker = null;
    int scrollTarget;


    /**
     * Static, so this reference outlives the activity that assigned it, and the last assignment
     * wins.
     */
    public static Dialog dialog;
    /**
     * Follows the same static rule as dialog.
     */
    public static Dialog loadingDialog;
    /**
     * Records the last option tapped. It is 7 to 9 for slotRowJ, slotRowK and slotRowL; 10 to 12
     * for cardB, cardC and cardD; 13 to 15 for cardE, cardF and cardG; 16 to 18 for cardH, cardI
     * and cardJ; and 19 for cardK. It stays 0 until one of these listeners fires.
     */
    private int selectedOption = 0;

    // Each listener marks its slot as active, leaves sticker editing and shows the main panel.
    final class Option13ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Each listener writes its fixed number before any view work, so the recorded option
            // does not depend on the API level check below.
            Three.this.selectedOption = 13;
            // View.setForeground works on every kind of view only from API 23. The slot rows are
            // LinearLayouts, so on older devices this highlight block is skipped. The rest of the
            // listener still runs, so selectedOption changes even when no highlight is drawn.
            if (Build.VERSION.SDK_INT >= 23) {
                // After this block exactly one of cardE, cardF and cardG holds the highlight
                // drawable, and the other two are cleared with null. Cards in other groups keep
                // whatever foreground they already had, so one highlight per group can be showing
                // at once.
                Three.this.cardE.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardF.setForeground(null);
                Three.this.cardG.setForeground(null);
            }
            // Both stickers leave edit mode on every option tap. The two checks are independent,
            // so one sticker can be null while the other is still updated.
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            // Resource id 0 removes a view's background. After these thirteen calls, no tab or row
            // shows a background. Every listener clears the same list, so a new tab or row must be
            // added to each listener to be cleared.
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            // The main panel is shown and the other three panels are set to GONE, so they take up
            // no layout space. This runs on every API level, after the sticker and background
            // steps.
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Follows the same steps as the option 13 listener, but highlights cardF within the cardE,
     * cardF, cardG group and records 14.
     */
    final class Option14ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 14;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardF.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardE.setForeground(null);
                Three.this.cardG.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights cardG in the cardE, cardF, cardG group and records 15.
     */
    final class Option15ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 15;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardG.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardF.setForeground(null);
                Three.this.cardE.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights cardH, clears cardI and cardJ, and records 16.
     */
    final class Option16ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 16;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardH.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardI.setForeground(null);
                Three.this.cardJ.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights cardI, clears cardH and cardJ, and records 17.
     */
    final class Option17ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 17;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardI.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardH.setForeground(null);
                Three.this.cardJ.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights cardJ, clears cardI and cardH, and records 18.
     */
    final class Option18ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 18;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardJ.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardI.setForeground(null);
                Three.this.cardH.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights cardK, clears cardM and cardN, and records 19.
     */
    final class Option19ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 19;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardK.setForeground(Three.this.getDrawable(2131230872));
                // One local variable is reused, first for cardM and then for cardN. The effect is
                // the same as two direct calls. cardK is the card that gets highlighted.
                CardView cardView = Three.this.cardM;
                cardView.setForeground(null);
                cardView = Three.this.cardN;
                cardView.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights slotRowJ, clears slotRowK and slotRowL, and records 7. Because the slot rows are
     * LinearLayouts, the API 23 check is what keeps setForeground from being called on them on
     * older devices.
     */
    final class Option7ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 7;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.slotRowJ.setForeground(Three.this.getDrawable(2131230872));
                Three.this.slotRowK.setForeground(null);
                Three.this.slotRowL.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Highlights slotRowK, clears slotRowJ and slotRowL, and records 8.
     */
    final class Option8ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 8;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.slotRowK.setForeground(Three.this.getDrawable(2131230872));
                Three.this.slotRowJ.setForeground(null);
                Three.this.slotRowL.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Highlights slotRowL, clears slotRowK and slotRowJ, and records 9.
     */
    final class Option9ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 9;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.slotRowL.setForeground(Three.this.getDrawable(2131230872));
                Three.this.slotRowK.setForeground(null);
                Three.this.slotRowJ.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Highlights cardB, clears cardC and cardD, and records 10.
     */
    final class Option10ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 10;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardB.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardC.setForeground(null);
                Three.this.cardD.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Highlights cardC, clears cardB and cardD, and records 11.
     */
    final class Option11ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 11;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardC.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardB.setForeground(null);
                Three.this.cardD.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
    /**
     * Highlights cardD, clears cardC and cardB, and records 12.
     */
    final class Option12ClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Three.this.selectedOption = 12;
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.cardD.setForeground(Three.this.getDrawable(2131230872));
                Three.this.cardC.setForeground(null);
                Three.this.cardB.setForeground(null);
            }
            if (Three.activeImageSticker != null) {
                Three.activeImageSticker.setInEdit(false);
            }
            if (Three.activeTextSticker != null) {
                Three.activeTextSticker.setInEdit(false);
            }
            Three.this.firstTabPanel.setBackgroundResource(0);
            Three.this.centerTabPanel.setBackgroundResource(0);
            Three.this.backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.layoutW.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.filterTabB.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.filterTabA.setBackgroundResource(0);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }
}
