/*
 * Hosts the single-photo frame editor: a frame image is chosen from the launching intent, a
 * gallery photo is placed under it, and text or image stickers are layered on a StickerView before
 * the result is saved and shared. Child screens for frames, text and stickers return through
 * onActivityResult, each tagged by its own request code. The picked photo can be styled, replaced
 * by double tap, and moved with a touch listener. Saving writes the StickerView to a file, may
 * show a loaded interstitial ad, then opens the share screen. The static pickMode flag decides
 * whether back asks for confirmation.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.Manifest;
import android.animation.Animator;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BottomMenu;
import unnamed.BottomMenuBuilder;
import unnamed.DeleteIconEvent;
import unnamed.DoubleTapCallback;
import unnamed.DrawableSticker;
import unnamed.FlipIconEvent;
import unnamed.FrameAdapter;
import unnamed.ImageFileHelper;
import unnamed.ImagePicker;
import unnamed.ImageStyler;
import unnamed.MessageDialog;
import unnamed.PickedImage;
import unnamed.ResourceIds;
import unnamed.StickerIcon;
import unnamed.StyleSelectListener;
import unnamed.TextSticker;
import unnamed.TransformTouchListener2;
import unnamed.ZoomIconEvent;

public class SingleFramesEditActivity extends BaseActivity implements View.OnClickListener, StyleSelectListener, DoubleTapCallback {
	/**
	 * Static index into ResourceIds arrays for the current frame, set from the intent, a child
	 * result or applyFrame; being static, it is shared by every instance of this screen.
	 */
	public static int selectedPosition;
	ProgressDialog progressDialog;
	Intent nextIntent;
	/**
	 * Request codes that onActivityResult matches, together with RESULT_OK, to tell which child
	 * screen returned; the picked photo instead arrives with code 100.
	 */
	public int singleFrameRequestCode=5;
	public int textRequestCode = 3;
	public int stickerRequestCode = 4;
	private LinearLayout saveButton;
	private LinearLayout textButton;
	private LinearLayout stickerButton;
	/**
	 * True while unsaved work may exist, so onBackPressed asks for confirmation. It is set false
	 * once a save animation ends and set back to true on a photo or text result and in onDestroy.
	 */
	public static boolean pickMode = true;
	private LinearLayout singleFrameButton;
	public ImageView frameImageView;
	/**
	 * Photo resized to the frame background's height; every style in onStyleSelected is applied to
	 * this bitmap, not to the image on screen, so styles do not build on each other.
	 */
	public Bitmap sourceBitmap;
	public ImageView editImageView;
	private LinearLayout stickerMenuLayout;
	private Bitmap styledBitmap;
	/**
	 * Set by a tap on the hint or a double tap on the photo; onActivityResult only places a loaded
	 * photo while this is true.
	 */
	boolean isClickedcollageViewOne = false;
	private RecyclerView.Adapter frameAdapter;
	private RecyclerView framesRecycler;
	private BottomMenu menuController;
	public InterstitialAd interstitialAd;
	/**
	 * True once a photo has been placed; styling and saving both refuse to run until then.
	 */
	boolean flag = false;
	private LinearLayout sideMenuLayout;
	public ImageView hintView;
	private TextSticker textSticker;
	public StickerView stickerView;
	/**
	 * Set true when a picked photo arrives and false when a replace is confirmed.
	 */
	public boolean isReplaceOn = false;
	private String frameType;
	RelativeLayout overlayLayout;
	/**
	 * Static time stamp written by onPause; it is shared across instances and is not read in this
	 * class.
	 */
	static long lastForegroundTime;
	Bitmap scaledBitmap;
	/**
	 * Last menu button id seen by the sticker layout toggle; it starts at 0, so the first tap
	 * always takes the collapse-then-expand branch.
	 */
	int lastSelectedId;
	/**
	 * Never changed, so the comparison in the sticker layout case amounts to asking whether the
	 * menu is expanded.
	 */
	boolean toggleState = true;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_single_frames_edit);
		saveButton = findViewById(R.id.saveButton);
		textButton = findViewById(R.id.textButton);
		stickerMenuLayout = findViewById(R.id.stickerLayout);
		stickerButton = findViewById(R.id.stickerButton);
		singleFrameButton = findViewById(R.id.singleFrameButton);
		frameImageView = findViewById(R.id.frameImageView);
		stickerView = findViewById(R.id.sticker_view);
		framesRecycler = findViewById(R.id.framesRecycler);
		sideMenuLayout = findViewById(R.id.sideMenuLayout);
		overlayLayout=findViewById(R.id.overlayLayout);
		final Handler handler = new Handler();
		// The ad is built 100 ms after onCreate, so interstitialAd is null until then; the save
		// path wraps its ad calls in a try so a null there leads straight to the share screen.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				final boolean check = false;
				try {
					interstitialAd = new com.facebook.ads.InterstitialAd(SingleFramesEditActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
					interstitialAd.setAdListener(new InterstitialAdListener() {
						@Override
						public void onInterstitialDisplayed(Ad ad) {

						}

						@Override
						public void onInterstitialDismissed(Ad ad) {
							if (check) {
								interstitialAd.loadAd();
							}
							// Opens whatever nextIntent holds when the ad closes; the save path
							// later swaps in its own listener before showing the ad.
							startActivity(nextIntent);
						}

						@Override
						public void onError(Ad ad, AdError adError) {

						}

						@Override
						public void onAdLoaded(Ad ad) {

						}

						@Override
						public void onAdClicked(Ad ad) {

						}

						@Override
						public void onLoggingImpression(Ad ad) {

						}
					});
					interstitialAd.loadAd();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 100);
		saveButton.setOnClickListener(this);
		textButton.setOnClickListener(this);
		stickerMenuLayout.setOnClickListener(this);
		stickerButton.setOnClickListener(this);
		singleFrameButton.setOnClickListener(this);
		sideMenuLayout.setOnClickListener(this);
		// The bottom menu wraps sideMenuLayout; the sticker layout and the frame and sticker
		// buttons expand, collapse or toggle it.
		menuController = new BottomMenuBuilder(sideMenuLayout).build();
		framesRecycler.setLayoutManager(new LinearLayoutManager(SingleFramesEditActivity.this, LinearLayout.HORIZONTAL, false));
		editImageView = findViewById(R.id.editImageView);
		hintView = findViewById(R.id.hintTextView);
		Animation animation = AnimationUtils.loadAnimation(SingleFramesEditActivity.this, R.anim.sticker_panel_show_up_anim);
		hintView.startAnimation(animation);
		editImageView.setOnClickListener(this);
		hintView.setOnClickListener(this);
		// getExtras() must be non-null and carry "frameType", which applyFrame compares with the
		// tab titles; the int under "imagePath" is used as the frame index, not as a path.
		frameType = getIntent().getExtras().getString("frameType");
		selectedPosition = getIntent().getExtras().getInt("imagePath");
		applyFrame(selectedPosition);
		Drawable d = ContextCompat.getDrawable(this, R.drawable.ic_delete);
		StickerIcon deleteIcon = new StickerIcon(d, 0);
		deleteIcon.action = new DeleteIconEvent();

		d = ContextCompat.getDrawable(this, R.drawable.ic_scale);
		StickerIcon zoomIcon = new StickerIcon(d, 3);
		zoomIcon.action = new ZoomIconEvent();

		d = ContextCompat.getDrawable(this, R.drawable.ic_flip);
		StickerIcon flipIcon = new StickerIcon(d, 1);
		flipIcon.action = new FlipIconEvent();

		// Order in this list is the order passed to the StickerView; each icon carries the event
		// run when that handle is touched.
		stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
		stickerView.setBackgroundColor(Color.WHITE);
		hintView.setVisibility(View.VISIBLE);
	}

	/**
	 * Applies frame index p according to frameType. The first two tab titles set the frame
	 * background from borderIds or bgIds, so p must be a valid index into that array or the lookup
	 * throws. The third and fourth titles force landscape and hide the photo view. A frameType
	 * matching no title changes nothing but selectedPosition.
	 */
	public final void applyFrame(int p) {
		selectedPosition = p;
		if (frameType.equals(MainActivity.tabTitles[0])) {
			frameImageView.setBackgroundResource(ResourceIds.borderIds[selectedPosition]);
			Log.e("dimensions", "Inside Call");
		}
		if (frameType.equals(MainActivity.tabTitles[1])) {
			frameImageView.setBackgroundResource(ResourceIds.bgIds[selectedPosition]);
		}

		if (frameType.equals(MainActivity.tabTitles[2])) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			editImageView.setVisibility(View.GONE);
		}

		if (frameType.equals(MainActivity.tabTitles[3])) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			editImageView.setVisibility(View.GONE);
		}


	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A fresh progress dialog is built on every result, but it is only shown for a picked
		// photo and only dismissed inside the placement branch below.
		progressDialog = new ProgressDialog(SingleFramesEditActivity.this);
		progressDialog.setTitle("Loading image...");
		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// The picker returns a list of images; only the first entry's path is loaded, even though
		// multiple mode is enabled in openGalleryPicker.
		if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
			ArrayList<PickedImage> returnValue = data.getParcelableArrayListExtra("ImagePickerImages");
			pickMode = true;
			isReplaceOn = true;
			progressDialog.show();
			try {
				// Glide decodes off the main thread and calls back later; exceptions raised inside
				// that callback are not caught by the surrounding try, which only covers starting
				// the request.
				Glide.with(getApplicationContext()).asBitmap().load(returnValue.get(0).path).into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap icon, Transition<? super Bitmap> target) {
						Log.e("check", "isClickedcollageViewOne = " + isClickedcollageViewOne);
						if (isClickedcollageViewOne) {
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
							hintView.setVisibility(View.GONE);
							overlayLayout.setVisibility(View.GONE);
							editImageView.setVisibility(View.VISIBLE);
							// A fresh transform listener is installed for each placed photo; a
							// confirmed replace clears it before the picker opens.
							editImageView.setOnTouchListener( new TransformTouchListener2(SingleFramesEditActivity.this,SingleFramesEditActivity.this,editImageView));
							hintView.setVisibility(View.INVISIBLE);
							overlayLayout.setVisibility(View.GONE);
							// Sizes use the frame background's intrinsic height, so a frame must
							// already be set; resizeBitmap needs that height to be positive.
							sourceBitmap = resizeBitmap(icon, frameImageView.getBackground().getIntrinsicHeight());
							editImageView.setImageBitmap(resizeBitmap(icon, frameImageView.getBackground().getIntrinsicHeight()));
							flag = true;
							scaledBitmap = resizeBitmap(icon, frameImageView.getBackground().getIntrinsicHeight());
						}
						// Re-applied after each photo load so the frame background and orientation
						// rules hold over the new image.
						applyFrame(selectedPosition);

					}

					@Override
					public void onLoadCleared(Drawable placeholder) {
					}
				});

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.toString() + ",Please Try Again", Toast.LENGTH_SHORT).show();

			}
		}
		if (requestCode == textRequestCode && resultCode == RESULT_OK) {
			pickMode = true;
			try {
				textSticker = new TextSticker(SingleFramesEditActivity.this);
				// Text styling is copied from a static preview view in TextActivity, so that view
				// must still hold the user's text when this result arrives.
				textSticker.text = "" + TextActivity.previewText.getText().toString();
				textSticker.setTextColor(TextActivity.previewText.getCurrentTextColor());
				textSticker.setShadow(TextActivity.previewText.getShadowRadius(), TextActivity.previewText.getShadowDx(),
						TextActivity.previewText.getShadowDy(),
						TextActivity.previewText.getShadowColor());
				textSticker.setTypeface(TextActivity.previewText.getTypeface());
				textSticker.refresh();
				stickerView.addSticker(textSticker);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Failed To Draw TextSticker,Please try again", Toast.LENGTH_SHORT).show();
			}
		}
		// The sticker image is loaded by the path in the "stickerPath" extra and added to the
		// StickerView once Glide delivers it.
		if (requestCode == stickerRequestCode && resultCode == RESULT_OK) {
			Glide.with(this)
					.load(data.getExtras().getString("stickerPath"))
					.into(new CustomTarget<Drawable>() {
						@Override
						public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> target) {
					stickerView.addSticker(new DrawableSticker(drawable));
						}

						@Override
						public void onLoadCleared(Drawable placeholder) {
						}
			});
		}
		if (requestCode == singleFrameRequestCode && resultCode == RESULT_OK) {
			// The chosen frame index comes back under "position" and replaces the shared
			// selectedPosition.
			selectedPosition = data.getExtras().getInt("position");
			// This background always comes from borderIds, whatever frameType is, and is set
			// asynchronously when Glide finishes.
			Glide.with(getApplicationContext())
					.asDrawable()
					.load(ResourceIds.borderIds[selectedPosition])
					.into(new CustomTarget<Drawable>() {
						@Override
						public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> target) {
					frameImageView.setBackground(drawable);
						}

						@Override
						public void onLoadCleared(Drawable placeholder) {
						}
			});
			applyFrame(selectedPosition);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Scales so the longer side becomes maxSize while keeping the aspect ratio. For 4000x3000 with
	 * maxSize 1200, the ratio is 1.333, so width is 1200 and height is 900. For 3000x4000 the
	 * ratio is 0.75, so height is 1200 and width is 900. A square image takes the else branch and
	 * comes out maxSize by maxSize. createScaledBitmap rejects a width or height of zero or less.
	 */
	public static Bitmap resizeBitmap(Bitmap originalBitmap, int maxSize) {
		int width = originalBitmap.getWidth();
		int height = originalBitmap.getHeight();
		float bitmapRatio = (float) width / (float) height;
		System.out.println("bitmapRatio" + bitmapRatio);
		// Only ratios strictly above 1 count as landscape, so ratio 1 fixes the height.
		if (bitmapRatio > 1) {
			width = maxSize;
			height = (int) (width / bitmapRatio);

		} else {
			height = maxSize;
			width = (int) (height * bitmapRatio);

		}
		return Bitmap.createScaledBitmap(originalBitmap, width, height, true);

	}


	/**
	 * Opens the image picker, whose result returns to onActivityResult with request code 100.
	 */
	public final void openGalleryPicker() {
		ImagePicker.with(SingleFramesEditActivity.this)
				.setToolbarColor("#81539c")
				.setShowCamera()
				.setFolderMode()
				.setMultipleMode()
				.setFolderTitle("Albums")
				.setKeepScreenOn()
				.setLoading()
				.setShowDoneButton()
				.start();
	}

	@Override
	public final void onStyleSelected(int position) {
		try {
			// Without a placed photo, sourceBitmap has nothing to style, so only a toast is shown.
			if(flag) {
				// the styler takes its own style ids, which differ from the list positions
				switch (position) {
					case 0:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, -1);
						break;
					case 1:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 4);
						break;
					case 2:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 1);
						break;
					case 3:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 5);
						break;
					case 4:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 6);
						break;
					case 5:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 0);
						break;
					case 6:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 7);
						break;
					case 7:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 9);
						break;
					case 8:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 8);
						break;
					case 9:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 3);
						break;
					// This case shows its result itself and returns; a position outside 0 to 10
					// matches no case and reaches the shared load below with whatever styledBitmap
					// already holds.
					case 10:
						styledBitmap = ImageStyler.applyStyle(SingleFramesEditActivity.this, sourceBitmap, 2);
						Glide.with(SingleFramesEditActivity.this).asBitmap().load(styledBitmap).into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> target) {
							editImageView.setImageBitmap(bitmap);
								}

							@Override
							public void onLoadCleared(Drawable placeholder) {
							}
						});
						return;
				}
				// The styled bitmap is routed through Glide before it reaches the photo view,
				// replacing the image shown but not sourceBitmap.
				Glide.with(SingleFramesEditActivity.this)
						.asBitmap().load(styledBitmap)
						.into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> target) {
						editImageView.setImageBitmap(bitmap);
							}

							@Override
							public void onLoadCleared(Drawable placeholder) {
							}
					});
			} else {
				Toast.makeText(getApplicationContext(), "Please select image first", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.e("NullAtStyler", e.getMessage());
			Toast.makeText(getApplicationContext(), "Something went wrong! try again", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onDoubleTapListner(final View v) {

		// Only a double tap on the photo view marks it for replacement; other views still get the
		// dialog.
		if (v.getId() == R.id.editImageView)
			isClickedcollageViewOne = true;

		new MessageDialog.Builder(SingleFramesEditActivity.this)
				.setTitle("Alert !")
				.setMessage("Do you want to Replace this image?", 3)
				.setPositiveText("Check!")
				.setPositiveColor("#de413e")
				.setNegativeText("Cancel")
				.setNegativeColor("#de413e")
				.setCancelable()
				.setPositiveText("Replace")
				.setPositiveListener(new MessageDialog.ButtonListener() {
					@Override
					public void onClick(MessageDialog alert) {

						if (v.getId() == R.id.editImageView)
							isClickedcollageViewOne = true;
						// Clearing the touch listener stops the old photo from moving while the
						// picker is open; a new one is installed when the replacement arrives.
						isReplaceOn = false;
						if (isClickedcollageViewOne)
							editImageView.setOnTouchListener(null);

						if (isClickedcollageViewOne)
							openGalleryPicker();
						// Re-applies the current frame whether or not a replacement was started.
						applyFrame(selectedPosition);
					}
				})
				.setNegativeButton("Cancel", false)
				.setNegativeListener(new MessageDialog.ButtonListener() {
					@Override
					public void onClick(MessageDialog alert) {
						alert.dismiss();
					}
				})
				.show();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			// A tap on the hint marks the photo slot so the picked image will be placed.
			case R.id.hintTextView:
				isClickedcollageViewOne = true;
				openGalleryPicker();
				break;

			case R.id.singleFrameButton:
				// Sets the frame list screen's own static pickMode before it is opened.
				SingleFrameActivity.pickMode=true;
				nextIntent = new Intent(SingleFramesEditActivity.this, SingleFrameActivity.class);
				menuController.toggle();
				YoYo.with(Techniques.Tada)
						.duration(200)
						.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
						.interpolate(new AccelerateDecelerateInterpolator())
						.withListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationStart(Animator animation) {

							}

							@Override
							public void onAnimationEnd(Animator animation) {
								// The child screen opens only when the bounce animation ends, so a
								// cancelled animation never launches it.
								startActivityForResult(nextIntent, singleFrameRequestCode);
							}

							@Override
							public void onAnimationCancel(Animator animation) {

							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}
						})
						.playOn(singleFrameButton);

				break;

			case R.id.textButton:
				nextIntent = new Intent(SingleFramesEditActivity.this, TextActivity.class);
				YoYo.with(Techniques.Tada)
						.duration(50)
						.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
						.interpolate(new AccelerateDecelerateInterpolator())
						.withListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationStart(Animator animation) {

							}

							@Override
							public void onAnimationEnd(Animator animation) {
								startActivityForResult(nextIntent, textRequestCode);
							}

							@Override
							public void onAnimationCancel(Animator animation) {

							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}
						})
						.playOn(textButton);
				break;
			case R.id.stickerLayout:
				// A new adapter over ResourceIds.iconIds is attached on every tap; this activity
				// gets its selections through onStyleSelected.
				frameAdapter = new FrameAdapter(this, ResourceIds.iconIds, this);
				framesRecycler.setAdapter(frameAdapter);

				// A repeat tap on the same button flips the menu: expanded collapses, collapsed
				// expands. Coming from another button, it collapses and reopens so the menu ends
				// up expanded.
				if (lastSelectedId == R.id.stickerLayout) {
					if (menuController.isExpanded() == toggleState) {
						menuController.collapse();
					} else {
						menuController.expand();
					}
					lastSelectedId = R.id.stickerLayout;
				} else {
					menuController.collapse();
					menuController.expand();
					lastSelectedId = R.id.stickerLayout;
				}
				YoYo.with(Techniques.Tada)
						.duration(200)
						.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
						.interpolate(new AccelerateDecelerateInterpolator())
						.playOn(stickerMenuLayout);
				break;
			case R.id.stickerButton:
				nextIntent = new Intent(SingleFramesEditActivity.this, StickerActivity.class);
				menuController.toggle();
				YoYo.with(Techniques.Tada)
						.duration(200)
						.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
						.interpolate(new AccelerateDecelerateInterpolator())
						.withListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationStart(Animator animation) {

							}

							@Override
							public void onAnimationEnd(Animator animation) {
								startActivityForResult(nextIntent, stickerRequestCode);
							}

							@Override
							public void onAnimationCancel(Animator animation) {

							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}
						})
						.playOn(stickerButton);
				break;

			case R.id.saveButton:
				// Both storage permissions must be granted to save; otherwise only write
				// permission is requested, under code 110, and nothing is saved on this tap.
				if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
						ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					if (flag) {
						// The output folder is built from the app folder and the first tab title,
						// whatever frameType is; a null file means no save and a toast.
						File f = ImageFileHelper.createImageFile(this, MainActivity.appFolder + "/" + MainActivity.tabTitles[0]);
						if (f != null) {
							// The whole StickerView is written to the file, so the frame, photo
							// and stickers are saved together.
							stickerView.save(f);
							nextIntent = new Intent(SingleFramesEditActivity.this, ShareActivity.class);
							nextIntent.putExtra("uri", "" + f.getAbsolutePath());
							nextIntent.putExtra("activity", "DoubleFramesEditActivity");
							Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
							YoYo.with(Techniques.Tada)
									.duration(200)
									.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
									.interpolate(new AccelerateDecelerateInterpolator())
									.withListener(new Animator.AnimatorListener() {
										@Override
										public void onAnimationStart(Animator animation) {

										}

										@Override
										public void onAnimationEnd(Animator animation) {
											// Clearing pickMode first means back from this point
											// leaves without the unsaved-work prompt.
											SingleFramesEditActivity.pickMode = false;
											try {
												// A null ad, meaning the delayed setup has not run
												// yet, throws here and is caught below, which opens
												// the share screen directly.
												if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
													try {
														if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
															interstitialAd.show();
														}
													} catch (Exception e) {
														e.printStackTrace();
													}
													// The listener is replaced after show() so that
													// closing the ad reloads another ad and then opens
													// the share screen with the saved path.
													interstitialAd.setAdListener(new InterstitialAdListener() {
														@Override
														public void onInterstitialDisplayed(Ad ad) {

														}

														@Override
														public void onInterstitialDismissed(Ad ad) {
															interstitialAd.loadAd();
															startActivity(nextIntent);
														}

														@Override
														public void onError(Ad ad, AdError adError) {

														}

														@Override
														public void onAdLoaded(Ad ad) {

														}

														@Override
														public void onAdClicked(Ad ad) {

														}

														@Override
														public void onLoggingImpression(Ad ad) {

														}
													});
												} else {
													// No ready ad means the share screen opens at once.
													startActivity(nextIntent);
												}
											} catch (Exception e) {
												startActivity(nextIntent);
											}
										}

										@Override
										public void onAnimationCancel(Animator animation) {

										}

										@Override
										public void onAnimationRepeat(Animator animation) {

										}
									})
									.playOn(saveButton);
						} else {
							Toast.makeText(SingleFramesEditActivity.this, "File not Saved", Toast.LENGTH_SHORT).show();
						}
					} else Toast.makeText(getApplicationContext(),"Please Select Picture From Gallery",Toast.LENGTH_LONG).show();
				} else {
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
					break;
				}

		}
		}


	@Override
	public void onBackPressed() {
		// While pickMode is true, back asks for confirmation and finish() runs only on Yes; after
		// a save it behaves normally.
		if (pickMode) {
			new MessageDialog.Builder(SingleFramesEditActivity.this)
					.setTitle("Warning !")
					.setMessage("Are You Sure! You want to cancel without saving?", 3)
					.setPositiveText("Check!")
					.setPositiveColor("#de413e")
					.setNegativeText("Cancel")
					.setNegativeColor("#de413e")
					.setCancelable()
					.setPositiveText("Yes")
					.setPositiveListener(new MessageDialog.ButtonListener() {
						@Override
						public void onClick(MessageDialog alert) {
							finish();
						}
					})
					.setNegativeButton("No", false)
					.setNegativeListener(new MessageDialog.ButtonListener() {
						@Override
						public void onClick(MessageDialog alert) {
							alert.dismiss();
						}
					})
					.show();

		} else {
			super.onBackPressed();
		}

	}
	@Override
	public void onDestroy() {
		// Resets the static flag so the next editor instance starts in confirm-on-back mode.
		pickMode=true;
		// The ad is created late, so it may still be null when the screen is destroyed early.
		if (interstitialAd != null)
			interstitialAd.destroy();
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		// remember when the app process was last seen in the foreground
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		boolean isInBackground = false;
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
		if (runningAppProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
				// Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; isInBackground
				// becomes true only when this app's process is listed at that level.
				if (processInfo.importance == 100) {
					if (processInfo.processName.equals("com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe")) {
						isInBackground = true;
						break;
					}
				}
			}
		}
		// The time stamp is written only when the process was found at foreground importance;
		// otherwise the stored value is left as it was.
		if (isInBackground)
			lastForegroundTime = System.currentTimeMillis();
		super.onPause();
	}
}
