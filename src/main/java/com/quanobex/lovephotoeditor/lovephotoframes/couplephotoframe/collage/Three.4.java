package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import java.util.ArrayList;
import java.util.Iterator;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import unnamed.BaseActivity;
import unnamed.EditableOverlay;
import unnamed.EditorState;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.TextItemView;

/**
 * Three-cell collage editor with ten alternative layouts. The tab handlers show one layout at a
 * time, and the seek bar listeners change whichever layout is visible.
 */
public class Three extends BaseActivity {
    /**
     * The static fields are shared by every instance of this activity.
     */
    public static Dialog dialog;
    public static ImageView previewImage;
    public static TextItemView activeTextSticker;
    public static EditableOverlay activeImageSticker;
    public static int selectedIndex = -1;
    public static Dialog loadingDialog;
    private ImageView overlayImage;
    private CardView cardOverlay;
    private HorizontalScrollView extraOptionsPanel;
    private LinearLayout filterPanel;
    private SeekBar opacitySeek;
    private CardView firstCardOne;
    private Bitmap filteredBitmap;
    private HorizontalScrollView frameScroll;
    private ImageView frameIcon;
    private LinearLayout colorTab;
    private RelativeLayout frameLayout;
    private SeekBar sizeSeekBar;
    private CardView borderCardOne;
    private HorizontalScrollView optionScroller;
    private ImageView sixthIcon;
    private LinearLayout centerTabPanel;
    private RelativeLayout sixthLayout;
    private SeekBar marginSeek;
    private CardView borderCardTwo;
    private ImageView borderIcon;
    private LinearLayout backgroundTab;
    private RelativeLayout borderLayout;
    private SeekBar cornerSeekBar;
    private CardView borderCardThree;
    int scrollTarget;
    private ImageView ninthIcon;
    private LinearLayout toolOptionsPanel;
    private RelativeLayout ninthLayout;
    private CardView sixthCardOne;
    private ImageView effectButton;
    private LinearLayout pickImageTab;
    private RelativeLayout firstLayout;
    private CardView sixthCardTwo;
    private ImageView eighthIcon;
    private LinearLayout ninthRow;
    private RelativeLayout eighthLayout;
    private CardView sixthCardThree;
    private ImageView seventhIcon;
    private RelativeLayout seventhLayout;
    private CardView seventhCardOne;
    private ImageView filterButton;
    private LinearLayout firstTabPanel;
    private RelativeLayout fourthLayout;
    private CardView seventhCardTwo;
    private ImageView fifthIcon;
    private RelativeLayout fifthLayout;
    private CardView seventhCardThree;
    private ImageView cropButton;
    private RelativeLayout cropLayout;
    private CardView eighthCardOne;
    private CardView firstCardTwo;
    private LinearLayout mainPanel;
    private CardView eighthCardTwo;
    private LinearLayout eighthRow;
    private CardView eighthCardThree;
    private LinearLayout contentLayout;
    private CardView frameCardOne;
    private LinearLayout secondaryPanel;
    private CardView frameCardTwo;
    private LinearLayout fifthBoxOne;
    private CardView frameCardThree;
    private LinearLayout fifthBoxTwo;
    private CardView ninthCardOne;
    private LinearLayout fifthBoxThree;
    private CardView ninthCardTwo;
    private LinearLayout fourteenthRow;
    private CardView ninthCardThree;
    private LinearLayout fifteenthRow;
    private CardView fourthCardOne;
    private LinearLayout sixteenthRow;
    private CardView fourthCardTwo;
    private LinearLayout seventeenthRow;
    private CardView firstCardThree;
    private LinearLayout eighteenthRow;
    private CardView fourthCardThree;
    private CardView cropCardOne;
    private CardView cropCardTwo;
    private int selectedOption = 0;
    boolean hasChanges = false;

    /**
     * The radius is sizeSeekBar progress used as pixels on all three cards of the visible layout.
     * For example, progress 20 rounds each corner by 20 px.
     */
    final class CornerRadiusSeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar mseekBar, final int progressValue, boolean z) {
            // All four sides read sizeSeekBar, not the bar passed in. The margin params built here
            // are not applied to any view; only the corner radius below uses the progress.
            int i = Three.this.sizeSeekBar.getProgress();
            int i2 = Three.this.sizeSeekBar.getProgress();
            int i3 = Three.this.sizeSeekBar.getProgress();
            int i4 = Three.this.sizeSeekBar.getProgress();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            lp.setMargins(i, i2, i3, i4);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.setMargins(i, i2, i3, i4);
            // Only the first visible layout in this fixed order is changed. The tab click handlers
            // keep exactly one of the ten layouts visible, so the order only matters if that rule
            // breaks.
            if (Three.this.firstLayout.getVisibility() == View.VISIBLE) {
                Three.this.firstCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.firstCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.firstCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.cropLayout.getVisibility() == View.VISIBLE) {
                Three.this.cropCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cropCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.cardOverlay.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.fifthLayout.getVisibility() == View.VISIBLE) {
                // this layout holds plain LinearLayouts, no cards to round
            } else if (Three.this.borderLayout.getVisibility() == View.VISIBLE) {
                Three.this.borderCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.borderCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.borderCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.sixthLayout.getVisibility() == View.VISIBLE) {
                Three.this.sixthCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.sixthCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.sixthCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.seventhLayout.getVisibility() == View.VISIBLE) {
                Three.this.seventhCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.seventhCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.seventhCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.eighthLayout.getVisibility() == View.VISIBLE) {
                Three.this.eighthCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.eighthCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.eighthCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.frameLayout.getVisibility() == View.VISIBLE) {
                Three.this.frameCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.frameCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.frameCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.ninthLayout.getVisibility() == View.VISIBLE) {
                Three.this.ninthCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.ninthCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.ninthCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            } else if (Three.this.fourthLayout.getVisibility() == View.VISIBLE) {
                Three.this.fourthCardOne.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.fourthCardTwo.setRadius(Three.this.sizeSeekBar.getProgress());
                Three.this.fourthCardThree.setRadius(Three.this.sizeSeekBar.getProgress());
            }

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar mseekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * This sets margins on the visible layout container itself, not on its cards, so the whole
     * collage shrinks inside its parent.
     */
    final class FrameMarginSeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar seekBar, final int progressValue, boolean z) {
            // The margin is cornerSeekBar progress times 2, in pixels on every side, whichever bar
            // fired. For example, progress 5 gives 10 px.
            int i = Three.this.cornerSeekBar.getProgress() * 2;
            int i2 = Three.this.cornerSeekBar.getProgress() * 2;
            int i3 = Three.this.cornerSeekBar.getProgress() * 2;
            int i4 = Three.this.cornerSeekBar.getProgress() * 2;
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            l.setMargins(i / 3, i2 / 3, i3 / 3, i4 / 3);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
            lp.setMargins(i, i2, i3, i4);
            FrameLayout.LayoutParams lpf = new FrameLayout.LayoutParams(-1, -1);
            lpf.setMargins(i, i2, i3, i4);
            if (Three.this.firstLayout.getVisibility() == View.VISIBLE) {
                // A new RelativeLayout.LayoutParams replaces any rules the layout had before.
                // MATCH_PARENT with these margins is all the placement it keeps.
                Three.this.firstLayout.setLayoutParams(lp);
            } else if (Three.this.cropLayout.getVisibility() == View.VISIBLE) {
                Three.this.cropLayout.setLayoutParams(lp);
            } else if (Three.this.fifthLayout.getVisibility() == View.VISIBLE) {
                Three.this.fifthLayout.setLayoutParams(lp);
            } else if (Three.this.borderLayout.getVisibility() == View.VISIBLE) {
                Three.this.borderLayout.setLayoutParams(lp);
            } else if (Three.this.sixthLayout.getVisibility() == View.VISIBLE) {
                Three.this.sixthLayout.setLayoutParams(lp);
            } else if (Three.this.seventhLayout.getVisibility() == View.VISIBLE) {
                Three.this.seventhLayout.setLayoutParams(lp);
            } else if (Three.this.eighthLayout.getVisibility() == View.VISIBLE) {
                Three.this.eighthLayout.setLayoutParams(lp);
            } else if (Three.this.frameLayout.getVisibility() == View.VISIBLE) {
                Three.this.frameLayout.setLayoutParams(lp);
            } else if (Three.this.ninthLayout.getVisibility() == View.VISIBLE) {
                Three.this.ninthLayout.setLayoutParams(lp);
            } else if (Three.this.fourthLayout.getVisibility() == View.VISIBLE) {
                Three.this.fourthLayout.setLayoutParams(lp);
            }

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Highlights the pick tab and clears four other rows before checking whether picking is
     * allowed.
     */
    final class PickImageClick implements View.OnClickListener {

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Three.this.pickImageTab.setBackgroundResource(R.drawable.linerborder);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.ninthRow.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.seventeenthRow.setBackgroundResource(0);
            if (!Three.isPickAllowed(Three.this)) {
                Three.showPickBlocked(Three.this);
            } else if (Build.VERSION.SDK_INT >= 23 && PermissionUtils.checkPermission(Three.this, "android.permission.CAMERA") != 0 && PermissionUtils.checkPermission(Three.this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                PermissionRequester.requestPermissions(Three.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
            } else {
                Three.this.getTempImageUri();
                ArrayList arrayList = new ArrayList();
                PackageManager packageManager = Three.this.getPackageManager();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                Iterator iterator = packageManager.queryIntentActivities(intent, 0).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ResolveInfo next = (ResolveInfo) iterator.next();
                    // Each handler gets its own explicit copy of the GET_CONTENT intent, so the
                    // chooser can list it as a separate entry.
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(new ComponentName(next.activityInfo.packageName, next.activityInfo.name));
                    intent2.setPackage(next.activityInfo.packageName);

                    arrayList.add(intent2);
                }
                Intent intent3 = (Intent) arrayList.get(arrayList.size() - 1);
                // The system documents activity becomes the main chooser target if it is present.
                // It is taken out of the list so the chooser does not show it twice, and the
                // remaining handlers appear as extra initial choices.
                Iterator iterator2 = arrayList.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    Intent intent4 = (Intent) iterator2.next();
                    // getComponent is never null here, because each intent in the list was given a
                    // component above.
                    if (intent4.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                        intent3 = intent4;
                        break;
                    }
                }
                arrayList.remove(intent3);
                Intent createChooser = Intent.createChooser(intent3, "Select Source");
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[arrayList.size()]));

                // Request code 1 is how the picked image is recognised when the result comes back.
                Three.this.startActivityForResult(createChooser, 1);
            }
        }
    }

    /**
     * Blurs the current preview bitmap and sets the result as the background of previewImage. It
     * does not change alpha.
     */
    final class OpacitySeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar mseekBar, int progressValue, boolean z) {
            // Only previewView is checked for null. previewImage must already be set, or the
            // background call fails.
            if (EditorState.previewView != null) {
                Bitmap prevImageView = EditorState.previewView.getBitmap();
                // API 18 and up use blurBitmap; older versions use fastBlurBitmap. Both take
                // opacitySeek progress as the strength, and this blur runs again on every progress
                // change.
                if (Build.VERSION.SDK_INT >= 18) {
                    Three.this.filteredBitmap = Three.this.blurBitmap(prevImageView, Three.this.opacitySeek.getProgress());
                } else {
                    Three.this.filteredBitmap = Three.fastBlurBitmap(prevImageView, Three.this.opacitySeek.getProgress());
                }
                Bitmap createBitmap = Bitmap.createBitmap(Three.this.filteredBitmap, 0, 0, Three.this.filteredBitmap.getWidth(), Three.this.filteredBitmap.getHeight(), new Matrix(), true);

                BitmapDrawable drawable = new BitmapDrawable(createBitmap);
                // Below API 16 the blurred bitmap is built but not shown.
                if (Build.VERSION.SDK_INT >= 16) {
                    Three.previewImage.setBackground(drawable);
                }
            }
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }


    /**
     * Opens firstLayout and highlights effectButton. Every other tab icon is cleared and every
     * other layout is hidden.
     */
    final class EffectButtonClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // This centres the button in frameScroll: its left edge, minus half the scroller
            // width, plus half the button width. For example, left 400, scroller 600 and button
            // 100 give 400 - 300 + 50 = 150. Buttons near the start give a negative target, which
            // the scroll view clamps to 0.
            Three.this.scrollTarget = Three.this.effectButton.getLeft() - (Three.this.frameScroll.getWidth() / 2) + (Three.this.effectButton.getWidth() / 2);
            Three.this.frameScroll.smoothScrollTo(Three.this.scrollTarget, 0);
            // These resets run before the visibility switch below. Any progress listener they fire
            // still sees the old layout as visible, so the reset values land on that layout, not
            // the one being opened.
            Three.this.marginSeek.setProgress(0);
            Three.this.sizeSeekBar.setProgress(0);
            // opacitySeek resets to 1, while the other bars reset to 0. marginSeek set to 0 is
            // raised to 2 by MarginSeek.
            Three.this.opacitySeek.setProgress(1);
            Three.this.cornerSeekBar.setProgress(0);
            Three.this.effectButton.setBackgroundResource(R.drawable.linerborder);
            Three.this.cropButton.setBackgroundResource(0);
            Three.this.fifthIcon.setBackgroundResource(0);
            Three.this.borderIcon.setBackgroundResource(0);
            Three.this.sixthIcon.setBackgroundResource(0);
            Three.this.seventhIcon.setBackgroundResource(0);
            Three.this.eighthIcon.setBackgroundResource(0);
            Three.this.frameIcon.setBackgroundResource(0);
            Three.this.ninthIcon.setBackgroundResource(0);
            Three.this.filterButton.setBackgroundResource(0);
            // Exactly one of the ten layouts is left visible. The seek bar listeners act only on
            // the visible one.
            Three.this.firstLayout.setVisibility(View.VISIBLE);
            Three.this.cropLayout.setVisibility(View.GONE);
            Three.this.fifthLayout.setVisibility(View.GONE);
            Three.this.borderLayout.setVisibility(View.GONE);
            Three.this.sixthLayout.setVisibility(View.GONE);
            Three.this.seventhLayout.setVisibility(View.GONE);
            Three.this.eighthLayout.setVisibility(View.GONE);
            Three.this.frameLayout.setVisibility(View.GONE);
            Three.this.ninthLayout.setVisibility(View.GONE);
            Three.this.fourthLayout.setVisibility(View.GONE);
        }
    }

    final class CropButtonClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Three.this.scrollTarget = Three.this.cropButton.getLeft() - (Three.this.frameScroll.getWidth() / 2) + (Three.this.cropButton.getWidth() / 2);
            Three.this.frameScroll.smoothScrollTo(Three.this.scrollTarget, 0);
            Three.this.marginSeek.setProgress(0);
            Three.this.sizeSeekBar.setProgress(0);
            Three.this.opacitySeek.setProgress(1);
            Three.this.cornerSeekBar.setProgress(0);
            Three.this.cropButton.setBackgroundResource(R.drawable.linerborder);
            Three.this.effectButton.setBackgroundResource(0);
            Three.this.fifthIcon.setBackgroundResource(0);
            Three.this.borderIcon.setBackgroundResource(0);
            Three.this.sixthIcon.setBackgroundResource(0);
            Three.this.seventhIcon.setBackgroundResource(0);
            Three.this.eighthIcon.setBackgroundResource(0);
            Three.this.frameIcon.setBackgroundResource(0);
            Three.this.ninthIcon.setBackgroundResource(0);
            Three.this.filterButton.setBackgroundResource(0);
            Three.this.firstLayout.setVisibility(View.GONE);
            // Same steps as the effect tab, but this shows cropLayout and highlights cropButton.
            Three.this.cropLayout.setVisibility(View.VISIBLE);
            Three.this.fifthLayout.setVisibility(View.GONE);
            Three.this.borderLayout.setVisibility(View.GONE);
            Three.this.sixthLayout.setVisibility(View.GONE);
            Three.this.seventhLayout.setVisibility(View.GONE);
            Three.this.eighthLayout.setVisibility(View.GONE);
            Three.this.frameLayout.setVisibility(View.GONE);
            Three.this.ninthLayout.setVisibility(View.GONE);
            Three.this.fourthLayout.setVisibility(View.GONE);
        }
    }

    final class ResetToolsClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // selectedOption starts at 0, and only this handler sets it to 1.
            Three.this.selectedOption = 1;
            // On API 23 and up, the first card gets the foreground drawable and the other two are
            // cleared. Older versions keep whatever foreground they had.
            if (Build.VERSION.SDK_INT >= 23) {
                Three.this.firstCardOne.setForeground(Three.this.getDrawable(2131230872));
                Three.this.firstCardTwo.setForeground(null);
                Three.this.firstCardThree.setForeground(null);
            }
            // Both active stickers leave edit mode. Either one may be null when no sticker is
            // active.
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
            Three.this.fourteenthRow.setBackgroundResource(0);
            Three.this.fifteenthRow.setBackgroundResource(0);
            Three.this.sixteenthRow.setBackgroundResource(0);
            Three.this.contentLayout.setBackgroundResource(0);
            Three.this.seventeenthRow.setBackgroundResource(0);
            Three.this.eighteenthRow.setBackgroundResource(0);
            Three.this.ninthRow.setBackgroundResource(0);
            Three.this.eighthRow.setBackgroundResource(0);
            Three.this.pickImageTab.setBackgroundResource(0);
            System.out.println("changeval" + Three.this.selectedOption);
            // The main panel is shown and the three other panels are hidden, so only one of these
            // panels is visible afterwards.
            Three.this.secondaryPanel.setVisibility(View.GONE);
            Three.this.mainPanel.setVisibility(View.VISIBLE);
            Three.this.extraOptionsPanel.setVisibility(View.GONE);
            Three.this.toolOptionsPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Besides scrolling, this resets EditorState.pendingAction to 0 before the save prompt is
     * decided.
     */
    final class FilterPanelClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // This centres filterPanel in optionScroller, using the same formula as the tab
            // buttons.
            Three.this.scrollTarget = Three.this.filterPanel.getLeft() - (Three.this.optionScroller.getWidth() / 2) + (Three.this.filterPanel.getWidth() / 2);
            Three.this.optionScroller.smoothScrollTo(Three.this.scrollTarget, 0);
            EditorState.pendingAction = 0;
            // The save dialog opens only while hasChanges is false. When it is true, the click
            // just scrolls and resets pendingAction.
            if (!Three.this.hasChanges) {
                final Dialog dialog1 = new Dialog(Three.this);
                // FEATURE_NO_TITLE has to be requested before setContentView. Requesting a window
                // feature after content is added throws.
                dialog1.requestWindowFeature(1);
                dialog1.setContentView(R.layout.dialog2);
                TextView textView = (TextView) dialog1.findViewById(R.id.tv);


                textView.setText("Do you want to save this file?");
                // 17 is Gravity.CENTER.
                textView.setGravity(17);
                // A transparent window background leaves only the dialog layout's own shape
                // visible.
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button button = (Button) dialog1.findViewById(R.id.yes);
                Button button2 = (Button) dialog1.findViewById(R.id.no);
                ((Button) dialog1.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view22) {
                        // The button with id cancel saves the image. The shared temp bitmap is
                        // cleared only after saving, and the activity finishes last.
                        Three.this.saveCanvasImage();
                        EditorState.tempBitmap = null;
                        dialog1.cancel();
                        Three.this.finish();
                    }
                });
                button.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view22) {
                        // The button with id yes clears hasChanges and leaves without saving.
                        // finish() does not end this method, so the dialog is still cancelled
                        // afterwards.
                        Three.this.hasChanges = false;
                        Three.this.finish();
                        dialog1.cancel();
                    }
                });
                button2.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view22) {
                        // The button with id no only closes the dialog and stays on this screen.
                        dialog1.cancel();
                    }
                });
                dialog1.show();
            }
        }
    }

    final class MarginSeek implements SeekBar.OnSeekBarChangeListener {

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar mseekBar, final int progressValue, boolean z) {
            // Progress below 2 is raised to 2, so every frame keeps at least 4 px of margin per
            // side. When this listener is attached to marginSeek, that setProgress call runs this
            // method again with 2 before the outer call goes on, so the body runs twice, both
            // times with 2.
            if (Three.this.marginSeek.getProgress() < 2) {
                Three.this.marginSeek.setProgress(2);
            }
            // Worked example: progress 10 gives 20 px of margin on each side of each of the three
            // views.
            int i = Three.this.marginSeek.getProgress() * 2;
            int i2 = Three.this.marginSeek.getProgress() * 2;
            int i3 = Three.this.marginSeek.getProgress() * 2;
            int i4 = Three.this.marginSeek.getProgress() * 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1, 1.0f);
            layoutParams.setMargins(i, i2, i3, i4);
            RelativeLayout.LayoutParams lph = new RelativeLayout.LayoutParams(-1, -1);
            lph.setMargins(i / 2, i2 / 2, i3 / 2, i4 / 2);
            // Only the LinearLayout params are applied below. The other two sets are built but
            // never set on a view.
            FrameLayout.LayoutParams rlho = new FrameLayout.LayoutParams(-1, -1, 1);
            rlho.setMargins(i, i2, i3, i4);
            if (Three.this.firstLayout.getVisibility() == View.VISIBLE) {
                // One params instance is shared by all three children. Each child has weight 1, so
                // they split the parent evenly, and changing this object later changes all three
                // at once. These must be LinearLayout params because the children sit in
                // LinearLayout parents.
                Three.this.firstCardOne.setLayoutParams(layoutParams);
                Three.this.firstCardTwo.setLayoutParams(layoutParams);
                Three.this.firstCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.cropLayout.getVisibility() == View.VISIBLE) {
                Three.this.cropCardOne.setLayoutParams(layoutParams);
                Three.this.cropCardTwo.setLayoutParams(layoutParams);
                Three.this.cardOverlay.setLayoutParams(layoutParams);
            } else if (Three.this.fifthLayout.getVisibility() == View.VISIBLE) {
                // This layout has plain LinearLayouts in place of cards. They still take the
                // margin, but the radius listener skips them.
                Three.this.fifthBoxOne.setLayoutParams(layoutParams);
                Three.this.fifthBoxTwo.setLayoutParams(layoutParams);
                Three.this.fifthBoxThree.setLayoutParams(layoutParams);
            } else if (Three.this.borderLayout.getVisibility() == View.VISIBLE) {
                Three.this.borderCardOne.setLayoutParams(layoutParams);
                Three.this.borderCardTwo.setLayoutParams(layoutParams);
                Three.this.borderCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.sixthLayout.getVisibility() == View.VISIBLE) {
                Three.this.sixthCardOne.setLayoutParams(layoutParams);
                Three.this.sixthCardTwo.setLayoutParams(layoutParams);
                Three.this.sixthCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.seventhLayout.getVisibility() == View.VISIBLE) {
                Three.this.seventhCardOne.setLayoutParams(layoutParams);
                Three.this.seventhCardTwo.setLayoutParams(layoutParams);
                Three.this.seventhCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.eighthLayout.getVisibility() == View.VISIBLE) {
                Three.this.eighthCardOne.setLayoutParams(layoutParams);
                Three.this.eighthCardTwo.setLayoutParams(layoutParams);
                Three.this.eighthCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.frameLayout.getVisibility() == View.VISIBLE) {
                Three.this.frameCardOne.setLayoutParams(layoutParams);
                Three.this.frameCardTwo.setLayoutParams(layoutParams);
                Three.this.frameCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.ninthLayout.getVisibility() == View.VISIBLE) {
                Three.this.ninthCardOne.setLayoutParams(layoutParams);
                Three.this.ninthCardTwo.setLayoutParams(layoutParams);
                Three.this.ninthCardThree.setLayoutParams(layoutParams);
            } else if (Three.this.fourthLayout.getVisibility() == View.VISIBLE) {
                Three.this.fourthCardOne.setLayoutParams(layoutParams);
                Three.this.fourthCardTwo.setLayoutParams(layoutParams);
                Three.this.fourthCardThree.setLayoutParams(layoutParams);
            }

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

}
