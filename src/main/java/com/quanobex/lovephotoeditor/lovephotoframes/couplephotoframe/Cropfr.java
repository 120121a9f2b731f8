/*
 * An Android activity that lets the user crop, rotate or mask one photo and hands the result back
 * through static fields of Const. onCreate loads the image into three views: a free crop view with
 * rotation, a fixed-ratio crop view, and a preview that can be dragged, pinch-zoomed and twisted
 * under a frame overlay. The image comes either from Const.imageUri, decoded and downsampled, or
 * from Const.currentBitmap. The three top tabs choose which view is visible, and the visible view
 * decides how saving builds the bitmap: a crop from either crop view, or the preview cut by the
 * overlay in maskBitmaps. Saving stores the result in Const.currentBitmap or
 * Const.singleEditedBitmap, chosen by Const.isFrameMakeMode. It then either restarts MainActivity
 * or pushes the bitmap into SingleFramesEditActivity.photoView and finishes, as Const.returnTarget
 * selects.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.SingleFramesEditActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BaseActivity;
import unnamed.Const;
import unnamed.FolderNames;
import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.FullScreenAd;

/**
 * Most of the state this screen depends on lives in static fields of Const, shared with other
 * activities, so the order in which those activities set and clear them matters. The instance
 * fields here hold views, the ad object and intermediate bitmaps.
 */
public class Cropfr extends BaseActivity {
	/**
	 * A full-screen ARGB_8888 bitmap with its own canvas and paint, created in onCreate from the
	 * display size.
	 */
	Bitmap screenBitmap;
	Paint paint;
	Canvas screenCanvas;
	// views
	private CropImageView cropView;
	/**
	 * The fixed-ratio crop view. The ten ratio buttons set its aspect, and the edit tab fills it
	 * with the free crop view's current result.
	 */
	private ImageCropView imageCropView;
	/**
	 * The movable image under the frame overlay. CanvasTouchListener rewrites its image matrix on
	 * every touch event.
	 */
	private ImageView previewImage;
	/**
	 * Its background drawable is the mask shape chosen by the bottom tabs, and maskBitmaps cuts
	 * that shape out of the preview when saving.
	 */
	private ImageView frameOverlayImage;

	// layouts
	private RelativeLayout previewContainer;
	/**
	 * Shown together with the fixed-ratio crop view; both the crop tab and the rotate tab hide it.
	 */
	private RelativeLayout cropContainer;
	/**
	 * Shown only by the rotate tab, together with the preview container. onActivityResult hides
	 * it.
	 */
	private RelativeLayout resultContainer;
	private LinearLayout rotateTab;
	/**
	 * Its click shows imageCropView, and the rotate tab's click shows the preview, whatever their
	 * names suggest.
	 */
	private LinearLayout editTab;
	private LinearLayout cropTab;
	/**
	 * Holds the twelve mask tabs. Each tab's listener scrolls this view so the tapped tab sits in
	 * its middle.
	 */
	private HorizontalScrollView bottomToolScroll;
	private LinearLayout backgroundTab;
	private LinearLayout sizeTab;
	private LinearLayout borderTab;
	private LinearLayout overlayTab;
	private LinearLayout textTab;
	private LinearLayout fontTab;
	private LinearLayout effectTab;
	private LinearLayout filterEffectTab;
	private LinearLayout colorTab;
	private LinearLayout filterTab;
	private LinearLayout stickerTab;
	private LinearLayout shapeTab;

	/**
	 * Holds the ten ratio buttons, which are centred in it the same way when tapped.
	 */
	private HorizontalScrollView topToolScroll;
	private LinearLayout rotate90Layout;
	private LinearLayout rotateMinus90Layout;

	//buttons
	private Button ratio11Button;
	private Button ratio23Button;
	private Button ratio34Button;
	private Button ratio43Button;
	private Button ratio46Button;
	private Button ratio64Button;
	private Button ratio78Button;
	private Button ratio87Button;
	private Button ratio916Button;
	private Button ratio169Button;

	/**
	 * The angle in degrees of the line between the first two pointers, captured when the second
	 * finger touches down. Each move measures rotation from it.
	 */
	private float initialAngle = 0;
	/**
	 * When true, onBackPressed finishes at once without showing the save dialog.
	 */
	boolean saved=false;

	/**
	 * A static field, so the view reference outlives this instance. onActivityResult makes it
	 * visible after an image is picked.
	 */
	private static RelativeLayout resultLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_and_edit_pic);
		// Frees memory and deletes the app's internal cache directory before a new image is
		// loaded. The external cache directory that onActivityResult reads camera shots from is a
		// different directory and is not touched.
		forceGarbageCollect();
		clearCache(getApplicationContext());

		cropTab =  (LinearLayout)findViewById(R.id.crop_tab);
		// The crop tab starts highlighted, and the other two top tabs have no background until
		// tapped.
		cropTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
		cropTab.setOnClickListener(new CropTabClickListener());

		editTab= (LinearLayout)findViewById(R.id.edit_tab);
		editTab.setOnClickListener(new SwitchToCropClickListener());
		rotateTab= (LinearLayout)findViewById(R.id.rotate_tab);
		rotateTab.setOnClickListener(new SwitchToEditClickListener());

		// Applies fade animations to the transition into this screen.
		overridePendingTransition(R.anim.fadein,R.anim.fadeout);
		resultLayout =  (RelativeLayout) findViewById(R.id.result);

		// The ad starts loading as soon as the screen opens, so that the save button can later
		// check isLoaded() and choose between showing the ad or saving at once.
		adRequest = new AdRequest.Builder().build();
		interstitialAd= new FullScreenAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(adRequest);

		// an empty VM policy allows file:// URIs to be passed on
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());

		if (Build.VERSION.SDK_INT >= 18) {
			builder.detectFileUriExposure();
		}


		// The display size is read only to size screenBitmap below.
		Display display=getWindowManager().getDefaultDisplay();

		screenBitmap= Bitmap.createBitmap((int)display.getWidth(),(int)display.getHeight(), Bitmap.Config.ARGB_8888);
		screenCanvas=new Canvas(screenBitmap);
		paint=new Paint();
		imageCropView = (ImageCropView) findViewById(R.id.image);
		previewImage= (ImageView) findViewById(R.id.image_preview);
		cropView =  (CropImageView) findViewById(R.id.cropImageView);

		System.out.println("Const.currentBitmap");
		// The image comes from one of two static sources. A URI is decoded and downsampled.
		// Otherwise currentBitmap is used as is. The same bitmap is shared by all three views.
		if(Const.imageUri!=null||Const.currentBitmap!=null){
			// Mode 1 marks an image as loaded. SaveAndFinishClickListener does nothing unless mode
			// is 1, and it resets mode to 0 after saving.
			Const.mode=1;
			System.out.println("Const.imageUri"+Const.imageUri);
			// When both sources are set, the URI wins; currentBitmap is used only when there is no
			// URI.
			if(Const.imageUri==null){
				System.out.println("Const.bmp_view1"+Const.currentBitmap);
				imageCropView.setImageBitmap(Const.currentBitmap);
				previewImage.setImageBitmap(Const.currentBitmap);
				cropView.setImageBitmap(Const.currentBitmap);
			}else{
				// On an IOException decodeSampledBitmap returns null, and that null is what the
				// three views receive.
				Bitmap bitmap = decodeSampledBitmap(Const.imageUri);

				imageCropView.setImageBitmap(bitmap);
				previewImage.setImageBitmap(bitmap);
				cropView.setImageBitmap(bitmap);
			}
		}
		// Looks up the twelve mask tabs. Their click listeners are attached further down, after
		// the overlay view exists.
		backgroundTab=(LinearLayout)findViewById(R.id.background_tab);
		sizeTab=(LinearLayout)findViewById(R.id.size_tab);
		borderTab=(LinearLayout)findViewById(R.id.border_tab);
		overlayTab=(LinearLayout)findViewById(R.id.overlay_tab);
		textTab=(LinearLayout)findViewById(R.id.text_tab);
		fontTab=(LinearLayout)findViewById(R.id.font_tab);
		effectTab=(LinearLayout)findViewById(R.id.effect_tab);
		filterEffectTab=(LinearLayout)findViewById(R.id.filter_effect_tab);
		colorTab=(LinearLayout)findViewById(R.id.color_tab);
		filterTab=(LinearLayout)findViewById(R.id.filter_tab);
		stickerTab=(LinearLayout)findViewById(R.id.sticker_tab);
		shapeTab=(LinearLayout)findViewById(R.id.shape_tab);
		ratio11Button=(Button)findViewById(R.id.ration11button);
		ratio23Button=(Button)findViewById(R.id.ration23button);
		ratio34Button=(Button)findViewById(R.id.ration34button);
		ratio43Button=(Button)findViewById(R.id.ration43button);
		ratio46Button=(Button)findViewById(R.id.ration46button);
		ratio64Button=(Button)findViewById(R.id.ration64button);
		ratio78Button=(Button)findViewById(R.id.ration78button);
		ratio87Button=(Button)findViewById(R.id.ration87button);
		ratio916Button=(Button)findViewById(R.id.ration916button);
		ratio169Button=(Button)findViewById(R.id.ration169button);

		previewContainer = (RelativeLayout)findViewById(R.id.image_preview_container);
		frameOverlayImage= (ImageView)findViewById(R.id.frame_overlay_image);
		// The default mask matches the background tab, which is highlighted just below. Each mask
		// tab replaces this drawable.
		frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line);

		backgroundTab.setBackgroundResource(R.drawable.tab_line_dark_bg);

		// Both rotate buttons start visible. They act only on the free crop view, and the edit and
		// rotate tabs hide them again.
		rotateMinus90Layout= (LinearLayout)findViewById(R.id.rotate_minus_90_layout);
		rotateMinus90Layout.setVisibility(View.VISIBLE);
		rotateMinus90Layout.setOnClickListener(new RotateMinus90ClickListener());
		rotate90Layout= (LinearLayout)findViewById(R.id.rotate_90_layout);
		rotate90Layout.setVisibility(View.VISIBLE);
		rotate90Layout.setOnClickListener(new Rotate90ClickListener());

		// Dragging, zooming and twisting apply only to the preview image, not to either crop view.
		previewImage.setOnTouchListener(new CanvasTouchListener());
		cropContainer=(RelativeLayout)findViewById(R.id.crop_image_container);
		resultContainer=(RelativeLayout)findViewById(R.id.result_container);

		topToolScroll= (HorizontalScrollView)findViewById(R.id.top_control_scrollbar);

		bottomToolScroll= (HorizontalScrollView)findViewById(R.id.bottom_control_scrollbar);

		// Each ratio button selects one fixed aspect for imageCropView and moves the highlight to
		// itself.
		ratio11Button.setOnClickListener(new Ratio11ClickListener());
		ratio23Button.setOnClickListener(new Ratio23ClickListener());
		ratio34Button.setOnClickListener(new Ratio34ClickListener());
		ratio43Button.setOnClickListener(new Ratio43ClickListener());
		ratio46Button.setOnClickListener(new Ratio46ClickListener());
		ratio64Button.setOnClickListener(new Ratio64ClickListener());
		ratio78Button.setOnClickListener(new Ratio78ClickListener());
		ratio87Button.setOnClickListener(new Ratio87ClickListener());
		ratio916Button.setOnClickListener(new Ratio916ClickListener());
		ratio169Button.setOnClickListener(new Ratio169ClickListener());

		// Each mask tab swaps the overlay drawable and moves the highlight to itself.
		backgroundTab.setOnClickListener(new BackgroundTabClickListener());
		sizeTab.setOnClickListener(new SizeTabClickListener());
		borderTab.setOnClickListener(new BorderTabClickListener());
		overlayTab.setOnClickListener(new OverlayTabClickListener());
		textTab.setOnClickListener(new TextTabClickListener());
		fontTab.setOnClickListener(new FontTabClickListener());
		effectTab.setOnClickListener(new EffectTabClickListener());
		filterEffectTab.setOnClickListener(new FilterEffectTabClickListener());
		colorTab.setOnClickListener(new ColorTabClickListener());
		filterTab.setOnClickListener(new FilterTabClickListener());
		stickerTab.setOnClickListener(new StickerTabClickListener());
		shapeTab.setOnClickListener(new ShapeTabClickListener());
		LinearLayout back=(LinearLayout)findViewById(R.id.back);
		// The on-screen back button follows the same path as the system back key, including the
		// save dialog.
		back.setOnClickListener(new BackPressClickListener());
		LinearLayout save=(LinearLayout)findViewById(R.id.save);
		// Saving is wired only to this button and to the OK choice in the back dialog.
		save.setOnClickListener(new SaveAndFinishClickListener());
	}

	@Override
	public void onSaveInstanceState(Bundle outSate){
		super.onSaveInstanceState(outSate);
		// Clearing the bundle after super has filled it means no view state is restored on
		// recreation, so onCreate rebuilds the screen from Const each time.
		outSate.clear();
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Defaults to camera. Only a result carrying a data URI with an action other than
			// ACTION_IMAGE_CAPTURE counts as a gallery pick.
			boolean isCamera = true;
			if (data != null && data.getData() != null) {
				String action = data.getAction();
				isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
			}

			Uri imageUri = null;
			if (isCamera) {
				// A camera result is read from a fixed file name in the external cache directory.
				// If that directory is unavailable, imageUri stays null.
				File out = getExternalCacheDir();
				if (out!= null){
					imageUri = Uri.fromFile(new File(out.getPath(), " img.jpg"));
				}
			} else {
				// data is non-null here, because isCamera can be false only after the null checks
				// above passed.
				imageUri = data.getData();
			}

			// Marks an image as loaded, so the rotate buttons, tab switches and save button all
			// act on it.
			Const.mode=1;
			Const.imageUri=imageUri;
			System.out.println("result"+Const.imageUri);
			System.out.println("Bitmap1234");
			// Shows the result layout and hides both containers, leaving the three views to be
			// refilled below.
			resultLayout.setVisibility(View.VISIBLE);
			resultContainer.setVisibility(View.GONE);
			cropContainer.setVisibility(View.GONE);
			System.out.println("Bitmap12");
			// Unlike onCreate, these load straight from the URI without downsampling. cropView
			// loads asynchronously, so its image may appear after this method returns.
			imageCropView.setImageURI(Const.imageUri);
			previewImage.setImageURI(Const.imageUri);
			cropView.setImageUriAsync(Const.imageUri);
		}
	}



	/**
	 * Maps touch gestures on the preview to transformMatrix. One finger drags, two fingers scale
	 * the image around the view centre and rotate it by the change in angle between them. Every
	 * gesture step starts again from savedMatrix, so deltas do not pile up between move events.
	 */
	final class CanvasTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch( View v, MotionEvent event ) {
			// The cast holds because this listener is attached only to previewImage.
			ImageView view = (ImageView) v;

			// make the image scalable as a matrix
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_UP:
					// Lifting the last finger ends the gesture. Clearing pointerCoords stops the
					// rotation branch from running on a later move.
					touchMode = NONE;
					pointerCoords=null;
					break;
				case MotionEvent.ACTION_POINTER_UP:
					// keep the current matrix and continue from the finger that stays down
					savedMatrix.set(transformMatrix);
					// Picks the finger that stays: if the lifted finger is index 0, the point
					// comes from index 1, otherwise from index 0. Because the mode becomes NONE,
					// later moves drag from this point without a jump, since savedMatrix now holds
					// the current matrix.
					startPoint.set(event.getX(event.getActionIndex() == 0 ? 1 : 0), event.getY(event.getActionIndex() == 0 ? 1 : 0));
					touchMode = NONE;
					pointerCoords=null;
					break;
				case MotionEvent.ACTION_DOWN:
					// remember the current matrix and where the touch started
					savedMatrix.set(transformMatrix);
					startPoint.set(event.getX(), event.getY());
					// DRAG is set here, but any move outside ZOOM mode takes the translate path,
					// so NONE behaves like DRAG for moves.
					touchMode = DRAG;
					pointerCoords=null;
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					// scaleFactor holds the starting distance between the fingers in pixels. Zoom
					// begins only when they are more than 10 px apart, which keeps the later
					// division away from a near-zero distance.
					scaleFactor = spacing(event);
					if (scaleFactor > 10f) {
						savedMatrix.set(transformMatrix);
						midPoint( pivotPoint, event );
						touchMode = ZOOM;
					}
					// Stored as x0, x1, y0, y1. Only whether the array is non-null is read below,
					// as a flag that a two-finger gesture has begun.
					pointerCoords=new float[4];
					pointerCoords[0]= event.getX(0);
					pointerCoords[1]= event.getX(1);
					pointerCoords[2]= event.getY(0);
					pointerCoords[3]= event.getY(1);
					// atan2 of the y and x differences gives the angle of the finger line in the
					// range -180 to 180 degrees.
					initialAngle = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
					break;

				case MotionEvent.ACTION_MOVE:
					if (touchMode == ZOOM) {
						float newDist = spacing(event);
						if (newDist > 10f) {
							transformMatrix.set(savedMatrix);
							// The scale is the new spacing over the starting spacing. For example,
							// fingers that start 200 px apart and move to 300 px give 1.5, applied
							// to savedMatrix about the view centre.
							float scale = (newDist / scaleFactor);
							transformMatrix.postScale( scale, scale, pivotPoint.x, pivotPoint.y );
						}
						// Rotation runs for two fingers once a pointer-down has set pointerCoords,
						// or whenever exactly three pointers are down.
						if((pointerCoords!=null&&event.getPointerCount()==2)||(event.getPointerCount()==3)) {
							currentAngle = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
							// The difference is measured from the angle at touch-down, and the
							// matrix was just reset to savedMatrix and rescaled, so the rotation
							// stays total rather than adding up. Fingers that start at 30 degrees
							// and now lie at 45 degrees give a 15-degree turn.
							float angleDiff = currentAngle - initialAngle;

							float[] values = new float[9];
							transformMatrix.getValues(values);

							float matrixX = values[Matrix.MTRANS_X];
							float matrixY = values[Matrix.MTRANS_Y];
							float currentScale = values[Matrix.MSCALE_X];

							// The pivot is the matrix translation plus half the view size times
							// MSCALE_X, so the turn is taken about a point derived from the
							// image's current placement rather than the fingers.
							transformMatrix.postRotate(angleDiff,matrixX+(view.getWidth()/2)*currentScale,matrixY+ (view.getHeight()/2)*currentScale);
							// This break skips the translate below, so a zoom-and-twist step does
							// not also move the image.
							break;
						}
					}
					// any move that is not a rotation moves the image from its saved position
					transformMatrix.set(savedMatrix);
					// Translates by the finger's total offset from startPoint, applied to the
					// matrix saved at touch-down.
					transformMatrix.postTranslate( event.getX() - startPoint.x, event.getY() - startPoint.y );
					break;
			}

			// The matrix is applied on every event, including down and up events that leave it
			// unchanged.
			previewImage.setImageMatrix(transformMatrix);
			// Each touch event allocates a new view-sized RGB_565 bitmap and draws the preview
			// into it. RGB_565 stores no alpha.
			editedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(editedBitmap);
			view.draw(canvas);
			return true;
		}

		/**
		 * Determine the space between the first two fingers
		 */
		private float spacing( MotionEvent event ) {
			// Needs at least two pointers. Fingers 3 px apart horizontally and 4 px vertically
			// give a spacing of 5.
			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);
			return (float) Math.sqrt( x * x + y * y );
		}
		/**
		 * Uses the centre of the preview image as the pivot point
		 */
		private void midPoint( PointF point, MotionEvent event ) {
			// The event is ignored, so zooming always pivots on the view centre rather than
			// between the fingers.
			point.set(previewImage.getWidth()/2,previewImage.getHeight()/2);
		}

		/**
		 * NONE and DRAG both lead to translation on move; only ZOOM takes the scale-and-rotate
		 * path.
		 */
		private static final int NONE = 0;
		private static final int DRAG = 1;
		private static final int ZOOM = 2;
		private int touchMode = NONE;

		/**
		 * Despite the name, this holds a distance in pixels, the finger spacing at pointer-down.
		 */
		private float scaleFactor = 1f;
		private PointF pivotPoint = new PointF();
		private int maxAlpha = 255;
		private float zoomThreshold = 1.1f;
		private float[] pointerCoords=null;
		private float  rotateScale = 0;
		private float currentAngle=0;

		/**
		 * The matrix applied to previewImage. It lives as long as this listener, so it carries
		 * over from one gesture to the next.
		 */
		private Matrix transformMatrix = new Matrix();
		/** Matrix at the start of a gesture. */
		private Matrix savedMatrix = new Matrix();
		/**
		 * Finger position at touch-down or after a finger lifts. Drag offsets are measured from
		 * here.
		 */
		private PointF startPoint = new PointF();

	}

	final class Ratio11ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Centres the tapped button in the scroller. A button with left edge 500 and width 100
			// in a 400-wide scroller gives 500 - 200 + 50 = 350.
			scrollTarget = ratio11Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio11Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio11Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			// Passing 0 removes the background, so exactly one ratio button stays highlighted.
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// 1:1 gives imageCropView a square crop frame.
			imageCropView.setAspectRatio(1,1);
		}
	}

	final class Ratio23ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Same centring and highlighting as the 1:1 button.
			scrollTarget = ratio23Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio23Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio23Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio11Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// A 2:3 width-to-height crop, a portrait shape.
			imageCropView.setAspectRatio(2,3);
		}
	}


	final class Ratio34ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio34Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio34Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio34Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// A 3:4 portrait crop.
			imageCropView.setAspectRatio(3,4);
		}
	}

	final class Ratio43ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio43Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio43Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio43Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// A 4:3 landscape crop, the swap of the 3:4 button.
			imageCropView.setAspectRatio(4,3);
		}
	}

	final class Ratio46ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio46Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio46Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio46Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// 4:6 reduces to the same shape as the 2:3 button.
			imageCropView.setAspectRatio(4,6);
		}
	}

	final class Ratio64ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio64Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio64Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio64Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// 6:4 reduces to 3:2, the landscape form of the 4:6 button.
			imageCropView.setAspectRatio(6,4);
		}
	}

	final class Ratio78ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio78Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio78Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio78Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// A 7:8 crop, slightly taller than wide.
			imageCropView.setAspectRatio(7,8);
		}
	}

	final class Ratio87ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio87Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio87Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio87Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// An 8:7 crop, slightly wider than tall.
			imageCropView.setAspectRatio(8,7);
		}
	}

	final class Ratio916ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio916Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio916Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio916Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			ratio169Button.setBackgroundResource(0);
			// A 9:16 tall crop.
			imageCropView.setAspectRatio(9,16);
		}
	}

	final class Ratio169ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = ratio169Button.getLeft()-(topToolScroll.getWidth()/2)+(ratio169Button.getWidth()/2);
			topToolScroll.smoothScrollTo(scrollTarget,0);
			ratio169Button.setBackgroundResource(R.drawable.tab_line_dark_bg);
			ratio23Button.setBackgroundResource(0);
			ratio34Button.setBackgroundResource(0);
			ratio43Button.setBackgroundResource(0);
			ratio46Button.setBackgroundResource(0);
			ratio64Button.setBackgroundResource(0);
			ratio78Button.setBackgroundResource(0);
			ratio87Button.setBackgroundResource(0);
			ratio916Button.setBackgroundResource(0);
			ratio11Button.setBackgroundResource(0);
			// A 16:9 wide crop.
			imageCropView.setAspectRatio(16,9);
		}
	}

	final class BackgroundTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Same centring formula as the ratio buttons, but measured against the bottom
			// scroller.
			scrollTarget = backgroundTab.getLeft()-(bottomToolScroll.getWidth()/2)+(backgroundTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			backgroundTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			// Every other mask tab loses its background, so exactly one stays highlighted.
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			// Restores the default mask set in onCreate. maskBitmaps later cuts this shape from
			// the preview when saving.
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line);
		}
	}

	final class SizeTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = sizeTab.getLeft()-(bottomToolScroll.getWidth()/2)+(sizeTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			sizeTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			backgroundTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			// Each mask tab maps to one fixed overlay drawable.
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_01);
		}
	}

	final class BorderTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = borderTab.getLeft()-(bottomToolScroll.getWidth()/2)+(borderTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			borderTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_02);
		}
	}

	final class OverlayTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = overlayTab.getLeft()-(bottomToolScroll.getWidth()/2)+(overlayTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			overlayTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_03);
		}
	}

	final class TextTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = textTab.getLeft()-(bottomToolScroll.getWidth()/2)+(textTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			textTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_04);
		}
	}

	final class FontTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = fontTab.getLeft()-(bottomToolScroll.getWidth()/2)+(fontTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			fontTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_05);
		}
	}

	final class EffectTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = effectTab.getLeft()-(bottomToolScroll.getWidth()/2)+(effectTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			effectTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_07);
		}
	}

	final class FilterEffectTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = filterEffectTab.getLeft()-(bottomToolScroll.getWidth()/2)+(filterEffectTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			filterEffectTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_08);
		}
	}

	final class ColorTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = colorTab.getLeft()-(bottomToolScroll.getWidth()/2)+(colorTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			colorTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_09);
		}
	}

	final class FilterTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = filterTab.getLeft()-(bottomToolScroll.getWidth()/2)+(filterTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			filterTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_10);
		}
	}

	final class StickerTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = stickerTab.getLeft()-(bottomToolScroll.getWidth()/2)+(stickerTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			stickerTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			shapeTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_11);
		}
	}

	final class ShapeTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			scrollTarget = shapeTab.getLeft()-(bottomToolScroll.getWidth()/2)+(shapeTab.getWidth()/2);
			bottomToolScroll.smoothScrollTo(scrollTarget,0);
			shapeTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			sizeTab.setBackgroundResource(0);
			borderTab.setBackgroundResource(0);
			overlayTab.setBackgroundResource(0);
			textTab.setBackgroundResource(0);
			fontTab.setBackgroundResource(0);
			effectTab.setBackgroundResource(0);
			filterEffectTab.setBackgroundResource(0);
			colorTab.setBackgroundResource(0);
			backgroundTab.setBackgroundResource(0);
			filterTab.setBackgroundResource(0);
			stickerTab.setBackgroundResource(0);
			frameOverlayImage.setBackgroundResource(R.drawable.edit_screen_sticker_img_mask_line_13);
		}
	}

	final class Rotate90ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Rotates only when an image has been loaded, and only the free crop view's image
			// turns.
			if(Const.imageUri!=null||Const.currentBitmap!=null) {
				cropView.rotateImage(90);
			}
		}
	}

	final class RotateMinus90ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if(Const.imageUri!=null||Const.currentBitmap!=null) {
				// Same guard as the 90-degree button, turning by -90 degrees.
				cropView.rotateImage(-90);
			}
		}
	}

	final class CropTabClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The highlight moves even when no image is loaded; only the view switch below is
			// guarded.
			cropTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			editTab.setBackgroundResource(0);
			rotateTab.setBackgroundResource(0);
			if(Const.imageUri!=null||Const.currentBitmap!=null){
				rotate90Layout.setVisibility(View.VISIBLE);
				rotateMinus90Layout.setVisibility(View.VISIBLE);
				// Shows only the free crop view. Both containers and the fixed-ratio view are
				// hidden, and the rotate buttons are visible only in this mode.
				imageCropView.setVisibility(View.GONE);
				previewContainer.setVisibility(View.GONE);
				cropView.setVisibility(View.VISIBLE);
				resultContainer.setVisibility(View.GONE);
				cropContainer.setVisibility(View.GONE);
			}

		}
	}

	final class SwitchToCropClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Memory is freed first because getCroppedImage below allocates a new bitmap.
			forceGarbageCollect();
			clearCache(getApplicationContext());
			cropTab.setBackgroundResource(0);
			editTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			rotateTab.setBackgroundResource(0);
			if(Const.imageUri!=null||Const.currentBitmap!=null){
				rotate90Layout.setVisibility(View.INVISIBLE);
				rotateMinus90Layout.setVisibility(View.INVISIBLE);
				// Copies the free crop view's current result, including any rotation, into the
				// fixed-ratio view, so the ratio crop works on top of it.
				imageCropView.setImageBitmap(cropView.getCroppedImage());
				cropView.setVisibility(View.GONE);
				imageCropView.setVisibility(View.VISIBLE);
				previewContainer.setVisibility(View.GONE);
				cropContainer.setVisibility(View.VISIBLE);
				resultContainer.setVisibility(View.GONE);
			}
		}
	}

	final class SwitchToEditClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			forceGarbageCollect();
			clearCache(getApplicationContext());
			cropTab.setBackgroundResource(0);
			editTab.setBackgroundResource(0);
			rotateTab.setBackgroundResource(R.drawable.tab_line_dark_bg);
			if(Const.imageUri!=null||Const.currentBitmap!=null){
				rotate90Layout.setVisibility(View.INVISIBLE);
				rotateMinus90Layout.setVisibility(View.INVISIBLE);
				// The preview receives the free crop view's current result, so the drag and zoom
				// edits start from the cropped and rotated image.
				previewImage.setImageBitmap(cropView.getCroppedImage());
				cropView.setVisibility(View.GONE);
				previewContainer.setVisibility(View.VISIBLE);
				imageCropView.setVisibility(View.GONE);
				// This is the only tab that shows the result container, alongside the preview
				// container.
				resultContainer.setVisibility(View.VISIBLE);
				cropContainer.setVisibility(View.GONE);
			}

		}
	}
	final class SaveAndFinishClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Nothing happens unless an image was loaded. Mode is reset to 0 only at the end of a
			// completed save.
			if(Const.mode==1) {
				if(interstitialAd.isLoaded()){
					if (interstitialAd != null && interstitialAd.isLoaded()) {
						interstitialAd.show();
					}

					// With an ad loaded, the save work runs only in onAdClosed(). The other
					// callbacks do nothing, so if onAdClosed() never fires, no result is stored and the
					// activity stays open.
					interstitialAd.setAdListener(new AdEventListener() {
						@Override
						public void onAdFailedToLoad(int i) {

						}

						@Override
						public void onAdLoaded() {

						}

						@Override
						public void onAdOpened() {

						}

						@Override
						public void onAdClosed() {

							Const.edit_state=0;
							Const.crop_status=1;
							// The visible view chooses the source, checked in order: the
							// fixed-ratio crop, then the free crop, then the masked preview.
							if (imageCropView.getVisibility() == View.VISIBLE) {
								Bitmap cropped = imageCropView.getCroppedImage();
								// scaleBitmap with the bitmap's own height leaves portrait images
								// unchanged and shrinks landscape ones so that their width equals
								// their old height.
								Bitmap scaled = scaleBitmap(cropped, cropped.getHeight());
								if (Const.isFrameMakeMode == 1) {
									Const.singleEditedBitmap = scaled;
									// photoView is a static field of SingleFramesEditActivity, so
									// this changes the other screen's view directly.
									SingleFramesEditActivity.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
								} else {
									Const.currentBitmap = scaled;
								}
							} else if (cropView.getVisibility() == View.VISIBLE) {
								Bitmap cropped = cropView.getCroppedImage();
								Bitmap scaled = scaleBitmap(cropped, cropped.getHeight());
								if (Const.isFrameMakeMode == 1) {
									Const.singleEditedBitmap = scaled;
									SingleFramesEditActivity.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
								} else {
									Const.currentBitmap = scaled;
								}
							} else {
								// Takes the drawing cache, which renders the view with its current
								// matrix, copies it, then drops the cache so the next save builds
								// a fresh one.
								previewImage.setDrawingCacheEnabled(true);
								previewImage.buildDrawingCache();
								Bitmap image = previewImage.getDrawingCache();
								Bitmap bitmap1 = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
								previewImage.destroyDrawingCache();

								frameOverlayImage.setDrawingCacheEnabled(true);
								frameOverlayImage.buildDrawingCache();
								Bitmap overlayImage = frameOverlayImage.getDrawingCache();
								Bitmap bitmap2 = Bitmap.createBitmap(overlayImage, 0, 0, overlayImage.getWidth(), overlayImage.getHeight());
								frameOverlayImage.destroyDrawingCache();

								// maskBitmaps stores its result in the same Const field that the
								// crop branches would have used.
								maskBitmaps(bitmap1, bitmap2);
							}



							// Target 0 starts MainActivity in a fresh, cleared task with the EXIT
							// extra. Target 1 writes the bitmap into SingleFramesEditActivity and
							// finishes.
							if (Const.returnTarget == 0) {
								Const.edit_state=0;
								Intent intent = new Intent(Cropfr.this, MainActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
								startActivity(intent);
								Const.returnTarget = 0;
							} else if (Const.returnTarget == 1) {
								if(Const.isFrameMakeMode==1){
									SingleFramesEditActivity.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
									// In frame-make mode the edited bitmap goes to
									// singleEditedBitmap and is stretched with FIT_XY; otherwise
									// currentBitmap is used.
									SingleFramesEditActivity.photoView.setImageBitmap(Const.singleEditedBitmap);
								}else {
									SingleFramesEditActivity.photoView.setImageBitmap(Const.currentBitmap);
								}
								finish();
								Const.returnTarget = 0;
								// Resets both flags, so the next visit defaults to MainActivity
								// and the non-frame mode.
								Const.isFrameMakeMode = 0;
							}

							finish();
							// Clearing mode and URI makes the next open of this screen start
							// without an image unless a caller sets one again.
							Const.mode = 0;
							Const.imageUri = null;
						}

						@Override
						public void onAdLeftApplication() {

						}

						@Override
						public void onAdClicked() {

						}
					});
				}else {

					// Same steps as the ad callback onAdClosed() above. A change to one branch must be
					// mirrored in the other.
					Const.edit_state=0;
					// crop_status 1 is set before any branch, so it is set even if the bitmap work
					// below throws.
					Const.crop_status=1;
					if (imageCropView.getVisibility() == View.VISIBLE) {
						Bitmap cropped = imageCropView.getCroppedImage();
						Bitmap scaled = scaleBitmap(cropped, cropped.getHeight());
						if (Const.isFrameMakeMode == 1) {
							Const.singleEditedBitmap = scaled;
							SingleFramesEditActivity.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
						} else {
							Const.currentBitmap = scaled;
						}
					} else if (cropView.getVisibility() == View.VISIBLE) {
						Bitmap cropped = cropView.getCroppedImage();
						Bitmap scaled = scaleBitmap(cropped, cropped.getHeight());
						if (Const.isFrameMakeMode == 1) {
							Const.singleEditedBitmap = scaled;
							SingleFramesEditActivity.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
						} else {
							Const.currentBitmap = scaled;
						}
					} else {
						previewImage.setDrawingCacheEnabled(true);
						previewImage.buildDrawingCache();
						Bitmap image = previewImage.getDrawingCache();
						Bitmap bitmap1 = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
						previewImage.destroyDrawingCache();

						frameOverlayImage.setDrawingCacheEnabled(true);
						frameOverlayImage.buildDrawingCache();
						Bitmap overlayImage = frameOverlayImage.getDrawingCache();
						Bitmap bitmap2 = Bitmap.createBitmap(overlayImage, 0, 0, overlayImage.getWidth(), overlayImage.getHeight());
						frameOverlayImage.destroyDrawingCache();

						maskBitmaps(bitmap1, bitmap2);
					}



					// Same routing by returnTarget as the ad path; the two branches must stay
					// identical.
					if (Const.returnTarget == 0) {
						Const.edit_state=0;
						Intent intent = new Intent(Cropfr.this, MainActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
						startActivity(intent);
						Const.returnTarget = 0;
					} else if (Const.returnTarget == 1) {
						if(Const.isFrameMakeMode==1){
							SingleFramesEditActivity.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
							SingleFramesEditActivity.photoView.setImageBitmap(Const.singleEditedBitmap);
						}else {
							SingleFramesEditActivity.photoView.setImageBitmap(Const.currentBitmap);
						}
						finish();
						Const.returnTarget = 0;
						Const.isFrameMakeMode = 0;
					}

					finish();
					Const.mode = 0;
					Const.imageUri = null;
				}
			}
		}
	}

	final class BackPressClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Routes through onBackPressed so the save dialog logic applies to this button as
			// well.
			onBackPressed();
		}
	}
	/**
	 * Cuts the overlay's opaque shape out of the source and stores the result as the edited
	 * bitmap. The source is first resized to the overlay's size so their pixels line up one to
	 * one.
	 */
	private void maskBitmaps(Bitmap source, Bitmap overlay) {
		source= Bitmap.createScaledBitmap(source, overlay.getWidth(), overlay.getHeight(), true);
		// create a bitmap for the result
		Bitmap resultBitmap =Bitmap.createBitmap(source.getWidth(), source.getHeight(),Bitmap.Config.ARGB_8888);

		// ARGB_8888 is needed because the cut-out areas must stay transparent.
		Canvas mCanvas = new Canvas(resultBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT keeps the destination scaled by one minus the overlay's alpha. An overlay pixel
		// of alpha 255 clears the source, alpha 0 leaves it unchanged, and alpha 128 roughly
		// halves it.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		// draw the source
		mCanvas.drawBitmap(source, 0, 0, null);

		// cut the overlay's shape out of the source
		mCanvas.drawBitmap(overlay, 0, 0, paint);
		// Clears the transfer mode from the local paint once the overlay has been drawn.
		paint.setXfermode(null);

		// The Const field gets a scaled copy for the next screen, and croppedBitmap gets its own
		// scaled copy, which is what saveImage writes to disk.
		if (Const.isFrameMakeMode == 1) {
			Const.singleEditedBitmap = resultBitmap;
			Const.singleEditedBitmap = scaleBitmap(resultBitmap, resultBitmap.getHeight());
			croppedBitmap=resultBitmap;
			croppedBitmap=scaleBitmap(croppedBitmap, croppedBitmap.getHeight());
		}else {
			Const.currentBitmap = resultBitmap;
			Const.currentBitmap = scaleBitmap(resultBitmap, resultBitmap.getHeight());
			croppedBitmap=resultBitmap;
			croppedBitmap=scaleBitmap(croppedBitmap, croppedBitmap.getHeight());
		}
	}




	/**
	 * A scratch value shared by all tab and ratio listeners; it holds only the last computed
	 * scroll position.
	 */
	int scrollTarget ;
	private AdRequest adRequest;
	FullScreenAd interstitialAd;
	/**
	 * The bitmap saveImage compresses. It is set by saveImage's crop branches or by maskBitmaps.
	 */
	private Bitmap croppedBitmap;
	private Bitmap editedBitmap;
	/**
	 * Fits the bitmap into a square of side maxHeight while keeping its shape. With maxHeight
	 * equal to the height, a 800x600 image (ratio 1.33) becomes 600x450, and a 600x800 image
	 * (ratio 0.75) stays 600x800.
	 */
	public static Bitmap scaleBitmap(Bitmap bm, int maxHeight) {
		float bitmapRatio = (float)((float) bm.getWidth()) / ((float) bm.getHeight());
		System.out.println("bitmapRatio"+bitmapRatio);
		int w = 0;
		int h = 0;
		// Wider than tall means the width is the longer side and takes maxHeight; a square image
		// takes the else branch and becomes maxHeight on both sides.
		if (bitmapRatio > 1) {
			w = maxHeight;
			h = (int) (maxHeight / bitmapRatio);
		} else {
			w = (int) (maxHeight * bitmapRatio);
			h = maxHeight;
		}
		bm = Bitmap.createScaledBitmap(bm, w, h, true);
		return bm;
	}

	/**
	 * Deletes depth first and stops at the first child that fails. A null or missing path returns
	 * false. The directory itself is removed too, not just its contents.
	 */
	private boolean deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
			// list() can return null for an unreadable directory, and the resulting exception
			// reaches clearCache, which swallows it.
			for (String child : fileOrDirectory.list())
				if (!deleteRecursive(new File(fileOrDirectory, child)))
					return false;
			return fileOrDirectory.delete();
		}
		if (fileOrDirectory != null && fileOrDirectory.isFile()) {
			return fileOrDirectory.delete();
		}
		return false;
	}

	// Tries to clear any Cached data
	public final void clearCache(Context context) {
		try {
			File cacheDir = context.getCacheDir();
			// The result of the delete is ignored, and any exception is swallowed, so a partial
			// cleanup goes unnoticed.
			deleteRecursive(cacheDir);
		} catch (Exception e) {
		}

	}

	// Asks the runtime to run finalizers and collect garbage
	public static void forceGarbageCollect() {

		// These calls only ask the runtime to collect; it may run them later or not at all.
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}

	/**
	 * Builds the result bitmap the same way as the save button, then also writes it as a JPEG
	 * under FolderNames.editedPhotosFolder on external storage. It returns the file path, or null
	 * when the folder cannot be created.
	 */
	public final String saveImage() {
		if(imageCropView.getVisibility()==View.VISIBLE){
			// In the crop branches croppedBitmap keeps the unscaled crop, and only the Const copy
			// is passed through scaleBitmap, so the file can be larger than the bitmap handed to
			// the next screen.
			croppedBitmap=imageCropView.getCroppedImage();
			if(Const.isFrameMakeMode==1){
				Const.singleEditedBitmap=croppedBitmap;
				Const.singleEditedBitmap = scaleBitmap(Const.singleEditedBitmap,Const.singleEditedBitmap.getHeight());
			}else {
				Const.currentBitmap=croppedBitmap;
				Const.currentBitmap = scaleBitmap(Const.currentBitmap,Const.currentBitmap.getHeight());
			}
		}else if(cropView.getVisibility()==View.VISIBLE){
			croppedBitmap=cropView.getCroppedImage();
			if(Const.isFrameMakeMode==1){
				Const.singleEditedBitmap=croppedBitmap;
				Const.singleEditedBitmap = scaleBitmap(Const.singleEditedBitmap,Const.singleEditedBitmap.getHeight());
			}else {
				Const.currentBitmap=croppedBitmap;
				Const.currentBitmap = scaleBitmap(Const.currentBitmap,Const.currentBitmap.getHeight());
			}
		}else{
			// The preview-and-mask path, the same as the save button's third branch; maskBitmaps
			// then sets croppedBitmap.
			previewImage.setDrawingCacheEnabled(true);
			previewImage.buildDrawingCache();
			Bitmap image = previewImage.getDrawingCache();
			Bitmap bitmap1=Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight());
			previewContainer.destroyDrawingCache();

			frameOverlayImage.setDrawingCacheEnabled(true);
			frameOverlayImage.buildDrawingCache();
			Bitmap overlayImage = frameOverlayImage.getDrawingCache();
			Bitmap bitmap2=Bitmap.createBitmap(overlayImage, 0, 0, overlayImage.getWidth(), overlayImage.getHeight());
			frameOverlayImage.destroyDrawingCache();



			maskBitmaps(bitmap1,bitmap2);
		}

		// The folder sits under the external storage root, not in the app's private directories.
		File mediaStorageDir = new File(
				Environment.getExternalStorageDirectory().toString(), FolderNames.editedPhotosFolder);

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d("MyCameraApp", "failed to create directory");
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		File mediaFile;

		// A name such as IMG_ followed by date and time to the second; two saves within the same
		// second produce the same name, and the second one overwrites the first.
		String mImageName = "IMG_" + timeStamp + ".jpg";

		mediaFile = new File(mediaStorageDir.getPath() + File.separator
				+ mImageName);

		Log.e( "PATH", mediaFile.getAbsolutePath() );



		FileOutputStream out;
		try {
			out = new FileOutputStream(mediaFile);
			// Quality 100 is the highest JPEG quality setting.
			croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
			out.flush();
			out.close();

		} catch (FileNotFoundException e) {
			Log.e( "GREC", e.getMessage(), e );
		} catch (IOException e) {
			Log.e( "GREC", e.getMessage(), e );
		}


		// Asks the media scanner to index the new file so gallery apps can list it; the callback
		// only logs.
		MediaScannerConnection.scanFile( this, new String[] { mediaFile.getAbsolutePath() } , null, new ScanCompletedListener() );

		return mediaFile.getAbsolutePath();
	}

	@Override
	public void onBackPressed() {
		// With nothing loaded, back opens HomeActivity without finishing this screen or asking
		// anything.
		if((Const.imageUri==null&&Const.currentBitmap==null)) {
			startActivity(new Intent(this, HomeActivity.class));
			overridePendingTransition(R.anim.fadein,R.anim.fadeout);
			return;
		}
		if(saved){
			finish();
			return;
		}
		// Otherwise a dialog offers save, discard or cancel. Tapping outside it cancels, because
		// it is cancelable.
		final Dialog dialog = new Dialog(Cropfr.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.user_options);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("Save this image ?");
		title.setGravity(Gravity.CENTER);


		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		dialog.setCancelable(true);
		Button discard=(Button)dialog.findViewById(R.id.discard);
		Button cancel=(Button)dialog.findViewById(R.id.cancel);
		Button ok=(Button)dialog.findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both branches save and finish. When returning to the frame editor, no new screen
				// is started; otherwise HomeActivity is opened with a fade.
				if (Const.returnTarget == 1) {
					// Unlike the save button, this path does not push the result into
					// SingleFramesEditActivity.photoView or reset mode and imageUri.
					saveImage();
					dialog.cancel();
					finish();
				} else {
					saveImage();

					dialog.cancel();
					finish();
					overridePendingTransition(R.anim.fadein,R.anim.fadeout);
					Const.edit_state=0;

					startActivity(new Intent(Cropfr.this, HomeActivity.class));
				}

			}
		});
		discard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Discard clears the pending URI, so the next visit starts without the image.
				// currentBitmap is left as it was.
				if (Const.returnTarget == 1) {
					saved=false;
					dialog.cancel();
					Const.imageUri=null;
					finish();
				} else {

					saved=false;
					dialog.cancel();
					Const.imageUri=null;
					finish();
					overridePendingTransition(R.anim.fadein,R.anim.fadeout);
					Const.edit_state=0;

					startActivity(new Intent(Cropfr.this, HomeActivity.class));
				}
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only closes the dialog, leaving the screen and its edits unchanged.
				dialog.cancel();
			}
		});

		dialog.show();
	}

	/**
	 * Decodes in two passes, because the first stream is used up reading the size. It picks a
	 * sample size, decodes one step larger than the target, then smoothly scales down to about 1.2
	 * megapixels.
	 */
	private Bitmap decodeSampledBitmap(Uri selectedImage) {
		try {
			InputStream BitmapStream = getContentResolver().openInputStream(selectedImage);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
			// are decoded.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(BitmapStream, null, options);
			BitmapStream.close();

			// smallest sample size that brings the image to at most 1.2 megapixels
			int inSampleSize = 1;
			// Finds the smallest n with pixels / n squared at or below 1.2 million. A 4000x3000
			// image (12 million pixels) gives 12M, 3M, 1.33M and then 0.75M, so the loop stops at
			// n = 4.
			while ((options.outWidth * options.outHeight) * (1.0 / Math.pow(inSampleSize, 2.0)) > 1.2E6) {
				inSampleSize++;
			}

			Bitmap bm;
			BitmapStream = getContentResolver().openInputStream(selectedImage);
			if (inSampleSize > 1) {
				// Steps back one size so the decoded bitmap is larger than the target and the
				// bilinear scale below only shrinks. In the 4000x3000 example, n becomes 3.
				inSampleSize--;
				options = new BitmapFactory.Options();
				options.inSampleSize = inSampleSize;
				Bitmap sampled = BitmapFactory.decodeStream(BitmapStream, null, options);
				// now we perform expensive bilinear scaling down to about 1.2 megapixels
				double width = sampled.getWidth();
				double height = sampled.getHeight();
				// Solves width times height = 1.2 million at the same aspect ratio. A 2000x1500
				// sample (ratio 1.33) gives a height of about 948.7 and a width of about 1264.9,
				// which become 1264x948.
				double newHeight = Math.sqrt(1.2E6 / (width / height));
				double newWidth = (newHeight / height) * width;
				bm = Bitmap.createScaledBitmap(sampled, (int) newWidth, (int) newHeight, true);
				// The sampled intermediate is freed at once, since only the scaled copy is
				// returned.
				sampled.recycle();
				System.gc();
			} else {
				// Images at or below 1.2 megapixels are decoded at full size with default options.
				bm = BitmapFactory.decodeStream(BitmapStream);
			}

			BitmapStream.close();
			return bm;

		} catch (IOException e) {
			// Any IOException from opening or reading returns null, which callers pass straight to
			// the image views.
			return null;
		}
	}

	/**
	 * Logs the scanned path and the content URI that the scanner gives the new image.
	 */
	final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{

		@Override
		public void onScanCompleted(String path, Uri uri) {
			Log.i("ExternalStorage", "Scanned " + path + ":");
			Log.i("ExternalStorage", "-> uri=" + uri);

		}
	}

}
