package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import unnamed.BaseActivity;
import unnamed.TextItemView;
import unnamed.EditableOverlay;

/**
 * Editing screen with numbered option cards and a row of category tabs. Each option card has its
 * own listener class below, and every option listener writes its number into selectedFrame.
 */
public class Five extends BaseActivity {


    /**
     * This is static, so all instances of this activity share one editor. It may be null, and
     * every listener checks it before use.
     */
    public static TextItemView primaryEditor;

    /**
     * This is static and may be null, the same as primaryEditor.
     */
    public static EditableOverlay secondaryEditor;

    private ImageView frameImage47;
    public static Dialog dialog;
    private ImageView frameImage48;


    private LinearLayout alternatePanelN3;
    private ImageView frameImage49;
    private LinearLayout categoryTab10;
    private LinearLayout alternatePanelE3;
    private LinearLayout categoryTab9;
    private ImageView frameImage50;


    private HorizontalScrollView optionScroller;
    private HorizontalScrollView colorScroll;
    /**
     * Horizontal pixel offset last requested for colorScroll. Only CenterFrameClickListener writes
     * it.
     */
    int scrollTarget;


    private LinearLayout categoryTab3;

    private LinearLayout categoryTab4;
    private LinearLayout categoryTab2;


    private LinearLayout defaultPanel;


    private LinearLayout categoryTab1;
    private LinearLayout categoryTab11;
    private LinearLayout categoryTab6;
    private LinearLayout categoryTab12;
    private LinearLayout categoryTab13;



    private LinearLayout canvasFrame;
    private LinearLayout categoryTab7;
    private LinearLayout categoryTab5;








    private CardView panelBCard2;





    private CardView panelBCard3;


    private CardView panelBCard4;

    private CardView panelBCard5;

    private ImageView frameImage5;
    private ImageView frameImage6;

    private ImageView frameImage7;
    private ImageView frameImage8;

    private CardView optionCard21;

    private CardView optionCard22;
    private ImageView frameImage9;



    private CardView optionCard23;
    private CardView optionCard24;

    private CardView optionCard25;


    private CardView optionCard26;
    private CardView optionCard27;
    private CardView optionCard28;
    private CardView optionCard29;
    private CardView optionCard30;
    private CardView optionCard31;
    private CardView optionCard32;
    private CardView optionCard33;
    private CardView optionCard34;
    private CardView optionCard35;
    private CardView optionCard36;
    /**
     * Number of the last option clicked: 25 to 36 in the listeners here. It stays 0 until one of
     * them runs.
     */
    private int selectedFrame = 0;

    private ImageView frameImage20;

    private ImageView frameImage21;

    private ImageView frameImage22;



    /**
     * Selects option 36 and returns the screen to the default panel, as every option listener here
     * does.
     */
    final class SelectOption36Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 36;
            // View.setForeground exists only from API 23. Below that, no card is marked or
            // cleared, but the rest of the click still runs.
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard36.setForeground(Five.this.getDrawable(2131230872));
                Five.this.panelBCard2.setForeground(null);
                Five.this.panelBCard3.setForeground(null);
                Five.this.panelBCard4.setForeground(null);
                Five.this.panelBCard5.setForeground(null);
            }
            // Either editor may not exist yet. Each is checked on its own, so a missing one does
            // not stop the other from being given false.
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            // Removes the background from every category tab and from canvasFrame, so no tab stays
            // highlighted once an option is picked. A resource id of 0 clears the background.
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            // 0 is View.VISIBLE and 8 is View.GONE. Only the default panel stays on screen, and
            // the gone views take no layout space, unlike INVISIBLE.
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Options 31 to 35 form one group. The clicked card gets the selection foreground and the
     * other four lose it, while cards outside the group keep theirs.
     */
    final class SelectOption35Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // This is set before the API check, so the chosen number is recorded even on devices
            // where no card gets marked.
            Five.this.selectedFrame = 35;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard35.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard31.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 34 in the 31 to 35 group. It marks its own card and clears the other four.
     */
    final class SelectOption34Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 34;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard34.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard31.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Scrolls colorScroll so categoryTab1 sits in the middle, then highlights that tab. It leaves
     * selectedFrame, both editors and panel visibility unchanged, and clears only tabs 1 to 7 and
     * canvasFrame.
     */
    final class CenterFrameClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Centers the tab in the scroller: tab left edge, minus half the scroller width, plus
            // half the tab width. With left 600, scroller 1080 and tab 200, that gives 600 - 540 +
            // 100 = 160. Integer division drops odd halves. Before layout all three values are 0,
            // so the target is 0.
            Five.this.scrollTarget = Five.this.categoryTab1.getLeft() - (Five.this.colorScroll.getWidth() / 2) + (Five.this.categoryTab1.getWidth() / 2);
            // Only the x offset moves, and y stays 0. A tab near the start gives a negative
            // target, which the scroll keeps within its range.
            Five.this.colorScroll.smoothScrollTo(Five.this.scrollTarget, 0);
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            // Only tab 1 gets a background. The tabs around it in this list are set to 0, so none
            // of tabs 1 to 7 keeps an old highlight.
            Five.this.categoryTab1.setBackgroundResource(2131230903);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            // Runs last, after the scroll and highlight have been requested, and is given this
            // activity.
            Five.showSelectedCategory(Five.this);
        }
    }

    /**
     * Option 33 in the 31 to 35 group. It marks its own card and clears the other four.
     */
    final class SelectOption33Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 33;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard33.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard31.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 32 in the 31 to 35 group. It marks its own card and clears the other four.
     */
    final class SelectOption32Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 32;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard32.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard31.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 31 in the 31 to 35 group. It marks its own card and clears the other four.
     */
    final class SelectOption31Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 31;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard31.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard32.setForeground(null);
                Five.this.optionCard33.setForeground(null);
                Five.this.optionCard34.setForeground(null);
                Five.this.optionCard35.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Options 26 to 30 form a second group. The clicked card is marked and the other four are
     * cleared, while groups 21 to 25 and 31 to 35 are left as they are.
     */
    final class SelectOption30Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // The group boundaries exist only in which cards each listener clears. Adding a card
            // to a group means adding it to the clear list in every listener of that group.
            Five.this.selectedFrame = 30;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard30.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard26.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 29 in the 26 to 30 group. It marks its own card and clears the other four.
     */
    final class SelectOption29Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 29;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard29.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard26.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 28 in the 26 to 30 group. It marks its own card and clears the other four.
     */
    final class SelectOption28Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 28;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard28.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard26.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 27 in the 26 to 30 group. It marks its own card and clears the other four.
     */
    final class SelectOption27Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 27;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard27.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard26.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 26 in the 26 to 30 group. It marks its own card and clears the other four.
     */
    final class SelectOption26Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 26;
            if (Build.VERSION.SDK_INT >= 23) {
                Five.this.optionCard26.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard27.setForeground(null);
                Five.this.optionCard28.setForeground(null);
                Five.this.optionCard29.setForeground(null);
                Five.this.optionCard30.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

    /**
     * Option 25 belongs with cards 21 to 24. It marks its own card and clears those four, leaving
     * the 26 to 30 and 31 to 35 groups alone.
     */
    final class SelectOption25Listener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Five.this.selectedFrame = 25;
            if (Build.VERSION.SDK_INT >= 23) {
                // The drawable is fetched fresh on every click, so each marked card holds its own
                // Drawable instance.
                Five.this.optionCard25.setForeground(Five.this.getDrawable(2131230872));
                Five.this.optionCard21.setForeground(null);
                Five.this.optionCard22.setForeground(null);
                Five.this.optionCard23.setForeground(null);
                Five.this.optionCard24.setForeground(null);
            }
            if (Five.secondaryEditor != null) {
                Five.secondaryEditor.setInEdit(false);
            }
            if (Five.primaryEditor != null) {
                Five.primaryEditor.setInEdit(false);
            }
            Five.this.categoryTab3.setBackgroundResource(0);
            Five.this.categoryTab2.setBackgroundResource(0);
            Five.this.categoryTab4.setBackgroundResource(0);
            Five.this.categoryTab5.setBackgroundResource(0);
            Five.this.categoryTab6.setBackgroundResource(0);
            Five.this.categoryTab1.setBackgroundResource(0);
            Five.this.categoryTab7.setBackgroundResource(0);
            Five.this.canvasFrame.setBackgroundResource(0);
            Five.this.categoryTab10.setBackgroundResource(0);
            Five.this.categoryTab9.setBackgroundResource(0);
            Five.this.categoryTab11.setBackgroundResource(0);
            Five.this.categoryTab12.setBackgroundResource(0);
            Five.this.categoryTab13.setBackgroundResource(0);
            Five.this.defaultPanel.setVisibility(0);
            Five.this.alternatePanelN3.setVisibility(8);
            Five.this.optionScroller.setVisibility(8);
            Five.this.alternatePanelE3.setVisibility(8);
        }
    }

}
