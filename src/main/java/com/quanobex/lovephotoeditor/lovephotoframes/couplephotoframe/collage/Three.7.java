package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.TextItemView;
import unnamed.EditableOverlay;

/**
 * Activity with a row of tabs inside optionScroller and several groups of selectable cards. Tab
 * listeners scroll the tapped tab to the center, set it apart with its own background, and show or
 * toggle one options panel. Card listeners record a numbered option in selectedOption, mark the
 * tapped card, end sticker editing and open mainPanel.
 */
public class Three extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of this activity and by any code that reads
     * Three.activeImageSticker. The listeners here treat null as no sticker to release.
     */
    public static EditableOverlay activeImageSticker;
    public static Dialog dialog;
    /**
     * Static like activeImageSticker. The card listeners accept null here and then skip the text
     * sticker.
     */
    public static TextItemView activeTextSticker;
    private ImageView overlayImage;
    private HorizontalScrollView extraOptionsPanel;
    private LinearLayout firstTabPanel;
    private LinearLayout optionsPanelB;
    private HorizontalScrollView optionScroller;
    private LinearLayout centerTabPanel;
    private LinearLayout colorTab;
    private LinearLayout backgroundTab;
    private LinearLayout mainPanel;
    private LinearLayout filterTabA;
    private LinearLayout filterTabB;
    private LinearLayout firstTabPanelT;
    private LinearLayout fifteenthRow;
    private LinearLayout layoutV;
    private LinearLayout contentLayout;
    private LinearLayout layoutW;
    private LinearLayout eighteenthRow;
    private LinearLayout eighthRow;
    private LinearLayout hiddenPanelP;
    private ImageView frameImage11;
    private ImageView frameImage12;
    private ImageView frameImage13;
    private ImageView frameImage14;
    private ImageView frameImage15;
    private ImageView frameImage16;
    private ImageView frameImage17;
    private ImageView frameImage18;
    private ImageView frameImage19;
    private ImageView frameImage2;
    private ImageView frameImage20;
    private ImageView frameImage21;
    private ImageView frameImage22;

    // Scroll position that centers the tapped tab in the tab scroller
    int scrollTarget;
    /**
     * Number of the last tapped card, 20 to 30 in the listeners here. It stays 0 until a card is
     * tapped, and a later tap overwrites it with no check of the earlier value.
     */
    private int selectedOption = 0;
    private CardView cardK;
    private CardView cardM;
    private CardView cardN;
    private CardView cardO;
    private CardView cardP;
    private CardView cardQ;
    private CardView cardR;
    private CardView cardS;
    private CardView cardT;
    private CardView cardU;
    private CardView cardV;
    private CardView cardX;

    /**
     * Background tab. It acts only once EditorState.backgroundImage exists, then centers the tab,
     * marks it, and toggles optionsPanelB while hiding the other panels.
     */
    final class BackgroundTabListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Without a background image only the toast appears. Scroll position, tab backgrounds
            // and panels all stay as they were.
            if (EditorState.backgroundImage != null) {
                // Centers the tapped tab in the scroller: tab left edge, minus half the scroller
                // width, plus half the tab width. With left 600, tab width 100 and scroller width
                // 400, the target is 600 - 200 + 50 = 450. The visible window then spans 450 to
                // 850, around the tab center at 650. Division is integer, so odd widths round
                // toward zero. getLeft is measured in the tab's parent, and both it and getWidth
                // are 0 before the first layout pass.
                scrollTarget = backgroundTab.getLeft() - optionScroller.getWidth() / 2 + backgroundTab.getWidth() / 2;
                // A negative target for a tab near the start, or one past the far end, is clamped
                // by the scroller to its scroll range.
                optionScroller.smoothScrollTo(scrollTarget, 0);
                firstTabPanel.setBackgroundResource(0);
                centerTabPanel.setBackgroundResource(0);
                // Only the tapped tab gets resource 2131230903. Passing 0 removes the background
                // from the other tabs, so exactly one of these eight tabs carries it.
                backgroundTab.setBackgroundResource(2131230903);
                Three.this.colorTab.setBackgroundResource(0);
                Three.this.firstTabPanelT.setBackgroundResource(0);
                Three.this.fifteenthRow.setBackgroundResource(0);
                Three.this.layoutV.setBackgroundResource(0);
                Three.this.contentLayout.setBackgroundResource(0);
                // Toggle: a second tap on this tab hides optionsPanelB again. The other three
                // panels are hidden either way, so afterwards no panel but optionsPanelB can be
                // open.
                if (optionsPanelB.getVisibility() == View.VISIBLE) {
                    optionsPanelB.setVisibility(View.GONE);
                } else {
                    optionsPanelB.setVisibility(View.VISIBLE);
                }
                Three.this.extraOptionsPanel.setVisibility(View.GONE);
                Three.this.hiddenPanelP.setVisibility(View.GONE);
                Three.this.mainPanel.setVisibility(View.GONE);
            } else {
                Toast.makeText(Three.this, "Add background first.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * First tab. It centers the tab, marks it, and toggles hiddenPanelP while hiding
     * extraOptionsPanel, optionsPanelB and mainPanel.
     */
    final class FirstTabClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = firstTabPanelT.getLeft() - optionScroller.getWidth() / 2 + firstTabPanelT.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);

            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            // Same one-tab rule as the other tab listeners: this tab gets 2131230903 and the seven
            // others are cleared to 0.
            Three.this.firstTabPanelT.setBackgroundResource(2131230903);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            // Toggle: a second tap on this tab hides hiddenPanelP again. The other three panels
            // are hidden either way, so afterwards at most hiddenPanelP is open.
            if (hiddenPanelP.getVisibility() == View.VISIBLE) {
                hiddenPanelP.setVisibility(View.GONE);
            } else {
                hiddenPanelP.setVisibility(View.VISIBLE);
            }
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
            Three.this.mainPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Frame list tab. It centers and marks the tab, records tab 2 in the shared EditorState, then
     * hands over to FrameListTab().
     */
    final class FrameTabVClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            scrollTarget = layoutV.getLeft() - optionScroller.getWidth() / 2 + layoutV.getWidth() / 2;
            optionScroller.smoothScrollTo(scrollTarget, 0);

            firstTabPanel.setBackgroundResource(0);
            centerTabPanel.setBackgroundResource(0);
            backgroundTab.setBackgroundResource(0);
            Three.this.colorTab.setBackgroundResource(0);
            Three.this.firstTabPanelT.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.layoutV.setBackgroundResource(2131230903);
            Three.this.contentLayout.setBackgroundResource(0);

            // selectedTab is written before FrameListTab() runs, so anything it reads from
            // EditorState already sees 2. This listener changes no panel visibility itself.
            EditorState.selectedTab = 2;
            FrameListTab();
        }
    }

    /**
     * The cards form groups. K, M and N belong to options 20 and 21; O, P and Q to 22 to 24; R, S
     * and T to 25 to 27; U, V and X to 28 to 30. Each listener gives its own card the foreground
     * drawable and clears the other two in its group. So these listeners keep at most one marked
     * card per group, and cards in other groups keep whatever foreground they had.
     */
    final class FrameAClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 23;
            // setForeground is called only from Android M on. On older devices no card gains or
            // loses its mark, while selectedOption, sticker editing, tab backgrounds and panels
            // still change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardP.setForeground(getDrawable(2131230872));
                Three.this.cardO.setForeground(null);
                Three.this.cardQ.setForeground(null);
            }
            // Both sticker references are static and may be null, so each is checked on its own.
            // Taking them out of edit mode ends any sticker editing before the option panel opens.
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
            // Every tab and row background is cleared here, including layoutW, eighteenthRow,
            // filterTabA, filterTabB and eighthRow, which the tab listeners leave alone. So no tab
            // keeps resource 2131230903 while a card option is being chosen.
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
            // After a card tap, mainPanel is always shown and the other three panels are hidden.
            // The tab listeners instead toggle their panel on repeated taps.
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.hiddenPanelP.setVisibility(View.GONE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.optionsPanelB.setVisibility(View.GONE);
        }
    }

    final class FrameBClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 24;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardQ.setForeground(getDrawable(2131230872));
                Three.this.cardP.setForeground(null);
                Three.this.cardO.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
     * Options 25 to 27 share the R, S, T group. Each one clears the other two cards before the
     * shared reset below.
     */
    final class FrameCClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 25;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardR.setForeground(getDrawable(2131230872));
                Three.this.cardS.setForeground(null);
                Three.this.cardT.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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

    final class FrameDClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 26;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardS.setForeground(getDrawable(2131230872));
                Three.this.cardR.setForeground(null);
                Three.this.cardT.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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

    final class FrameEClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 27;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardT.setForeground(getDrawable(2131230872));
                Three.this.cardS.setForeground(null);
                Three.this.cardR.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
     * Options 28 to 30 share the U, V, X group, handled the same way as the other groups.
     */
    final class FrameFClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 28;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardU.setForeground(getDrawable(2131230872));
                Three.this.cardV.setForeground(null);
                Three.this.cardX.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
    final class FrameGClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 29;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardV.setForeground(getDrawable(2131230872));
                Three.this.cardU.setForeground(null);
                Three.this.cardX.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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

    final class FrameIClick implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 30;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardX.setForeground(getDrawable(2131230872));
                Three.this.cardV.setForeground(null);
                Three.this.cardU.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
     * Option 20 marks cardM and clears cardK and cardN, the same group that option 21 uses.
     */
    final class Option20Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 20;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardM.setForeground(getDrawable(2131230872));
                Three.this.cardK.setForeground(null);
                Three.this.cardN.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
     * Option 21 marks cardN and clears cardM and cardK, so tapping 20 and 21 in turn moves the
     * mark between M and N.
     */
    final class Option21Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 21;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardN.setForeground(getDrawable(2131230872));
                Three.this.cardM.setForeground(null);
                Three.this.cardK.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
     * Option 22 shares the O, P, Q group with FrameAClick and FrameBClick, so the three of them
     * move a single mark among those cards.
     */
    final class Option22Listener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            selectedOption = 22;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Three.this.cardO.setForeground(getDrawable(2131230872));
                Three.this.cardP.setForeground(null);
                Three.this.cardQ.setForeground(null);
            }
            if (activeImageSticker != null)
                activeImageSticker.setInEdit(false);
            if (activeTextSticker != null)
                activeTextSticker.setInEdit(false);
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
