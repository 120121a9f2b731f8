/*
 * Shows a saved image and lets the user share it, go home or delete it, while counting visits
 * toward a rate prompt. onCreate reads the image path and caller name from the launching intent,
 * loads a native ad and the preview, and adds one to a visit counter kept in shared preferences.
 * Each button goes through onClick, which plays a short bounce animation; sharing starts at once,
 * while home and delete act only when their animation ends. Back, the up arrow and home compare
 * the visit counter with a stored limit and, on an exact match, show the rate dialog instead of
 * leaving; the dialog's buttons reset the counter and store a new limit.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.ads.nativetemplates.TemplateView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;

import java.io.File;

import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AdsSdk;
import unnamed.BaseActivity;
import unnamed.NativeAd;
import unnamed.MessageDialog;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout facebookButton;
    private LinearLayout whatsappButton;
    private LinearLayout twitterButton;
    private LinearLayout shareButton;
    private ImageView homeButton;
    private ImageView previewImage, deleteButton;
    public String imagePath;
    private String sourceActivity;
    /**
     * Prefix of the store listing link; the package name is appended to it to form the text sent
     * with every share.
     */
    private String storeUrl = "https://play.google.com/store/apps/details?id=";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the platform throws; the
        // fullscreen flag hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);

        AdsSdk.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The template is made visible only inside the loaded callback, so it shows nothing from
        // this loader until an ad arrives.
        new AdLoader.Builder(this, "ca-app-pub-0000000000000000/1111111111").forNativeAd(new NativeAd.OnLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                TemplateView template = findViewById(R.id.my_template_small);
                template.setVisibility(View.VISIBLE);
                template.setNativeAd(unifiedNativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());


        // The action bar is hidden even when present; the try block keeps a failure here from
        // stopping the rest of setup.
        try {
            if (getDelegate().getSupportActionBar() != null) {
                getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getDelegate().getSupportActionBar().hide();
            }
        } catch (Exception e) { e.printStackTrace(); }

        previewImage = findViewById(R.id.preview);
        facebookButton = findViewById(R.id.fb_share);
        whatsappButton = findViewById(R.id.whatsapp_share);
        twitterButton = findViewById(R.id.twitter_share);
        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        deleteButton = findViewById(R.id.delete);

        facebookButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // Both extras are required: a missing extras bundle throws here, and a missing activity
        // name throws at the equals check below. The uri extra is used as a plain file path for
        // preview, sharing and deletion.
        imagePath = getIntent().getExtras().getString("uri");
        sourceActivity = getIntent().getExtras().getString("activity");

        // Deletion is offered only when the caller named itself MyCreationsActivity; otherwise the
        // delete view keeps its layout visibility.
        if (sourceActivity.equals("MyCreationsActivity")) {
            deleteButton.setVisibility(View.VISIBLE);
        }

        // The empty-string concatenation lets a null path be logged as the text null instead of
        // failing.
        Log.e("imagePath", "" + imagePath);

        // Glide loads the path asynchronously into the preview, using the application context so
        // the request follows the application's lifecycle rather than this activity's.
        Glide.with(getApplicationContext())
                .load(imagePath)
                .into(previewImage);


        // Every creation of this screen adds one visit. The stored default is 0, so the first
        // visit stores 1, which equals the default limit of 1 and makes the first back press show
        // the rate dialog.
        setRateusCount(readRateusPref("dialog_rateus") + 1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow mirrors onBackPressed: on an exact counter and limit match the dialog opens
        // with a null view, so its close button only finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            if (readRateusPref("dialog_rateus") == readDialogLimit("dialoglimit_rateus")) {
                showRateus_Dialog(null);
            }else
                super.onBackPressed();

        }
        // Reached on both branches, so the superclass still receives the item after the dialog is
        // shown or back is handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(final View v) {
        // Every branch plays the same 200 ms bounce on the tapped view. Share branches start the
        // share before the animation; home and delete wait for onAnimationEnd, so their action
        // comes after the bounce.
        switch (v.getId()) {
            case R.id.fb_share:

                // Targets one fixed app package; shareToApp shows a Not Installed toast when no
                // activity in that package accepts the send.
                shareToApp("com.facebook.katana");

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(facebookButton);

                break;
            case R.id.twitter_share:

                shareToApp("com.twitter.android");

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(twitterButton);
                break;
            case R.id.whatsapp_share:
                shareToApp("com.whatsapp");

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(whatsappButton);
                break;
            case R.id.share:
                // From API 26 the image is exposed as a content URI through FileProvider with a
                // read grant; the authority string has to match the provider the app declares, and
                // the file must lie under one of its configured paths or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    Uri uri = FileProvider.getUriForFile(this, "com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.fileprovider", new File(imagePath));
                    // ShareCompat builds a send intent with the store link as text and the image
                    // as stream, already wrapped in a chooser.
                    Intent intent = new ShareCompat.IntentBuilder(this).setType("image/*").setText(storeUrl + this.getPackageName()).setStream(uri).createChooserIntent();
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser starts only if something can handle it; otherwise the tap does
                    // nothing beyond the animation.
                    if (intent.resolveActivity(getPackageManager()) != null)
                        startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, storeUrl + this.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
                    intent.setType("image/*");
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "Choose Your choice"));
                    }
                }

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(shareButton);
                break;
            case R.id.home:

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The rate dialog replaces navigation home. Its close button then
                                // routes to HomeActivity, because the home view is passed in.
                                if (readRateusPref("dialog_rateus") == readDialogLimit("dialoglimit_rateus")) {
                                    showRateus_Dialog(v);
                                } else {
                                    // CLEAR_TOP closes any activities above an existing
                                    // HomeActivity in the task, and finish removes this screen as
                                    // well.
                                    Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }

                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .playOn(homeButton);
                break;
            case R.id.delete:

                YoYo.with(Techniques.Tada)
                        .duration(200)
                        .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                final ShareActivity activity = ShareActivity.this;

                                // The confirmation dialog is built only after the bounce finishes;
                                // its positive listener does the deletion and its negative
                                // listener just dismisses.
                                new MessageDialog.Builder(activity)
                                        .setTitle("Alert !")
                                        .setMessage("Do you want to delete this image?", Integer.valueOf(3))
                                        .setPositiveText("Check!")
                                        .setPositiveColor("#de413e")
                                        .setNegativeText("Cancel")
                                        .setNegativeColor("#de413e")
                                        .setCancelable()
                                        .setPositiveText("Delete")
                                        .setPositiveListener(new MessageDialog.ButtonListener() {
                                            @Override
                                            public void onClick(MessageDialog dialog) {
                                                // Reads the path from the activity field at click
                                                // time, the same value onCreate took from the
                                                // intent.
                                                String filePath = activity.imagePath;
                                                File file_del = new File(filePath);

                                                // If the file is already gone or delete returns
                                                // false, this listener does nothing further and the
                                                // screen stays open.
                                                if (file_del.exists()) {
                                                    if (file_del.delete()) {
                                                        // The media-scanner broadcast for the deleted path
                                                        // lets the device media index drop its entry for the
                                                        // image.
                                                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));

                                                        // After a successful delete the user goes to MyWork
                                                        // and this screen finishes, since its preview now
                                                        // points at a missing file.
                                                        Intent intent = new Intent(activity, MyWork.class);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        activity.startActivity(intent);
                                                        activity.finish();
                                                    }

                                                }
                                            }
                                        })
                                        .setNegativeButton("Cancel", false)
                                        .setNegativeListener(new MessageDialog.ButtonListener() {
                                            @Override
                                            public void onClick(MessageDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .playOn(deleteButton);


                break;
        }
    }

    /**
     * Builds a send intent restricted to package s, with the store link as text and the image as
     * stream. The package restriction makes resolveActivity return null when that app is absent,
     * which is the only path to the Not Installed toast; when it resolves, the chooser lists only
     * that app.
     */
    private void shareToApp(String s) {
        File file = new File(imagePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, storeUrl + this.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
        // This value decides the stream: a FileProvider content URI from API 26, a file URI below
        // it.
        intent.putExtra(Intent.EXTRA_STREAM, ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? FileProvider.getUriForFile(this, "com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.fileprovider", file) : Uri.parse("file://" + imagePath)));
        intent.setType("image/*");
        intent.setPackage("" + s);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Choose Your choice"));
            return;
        }
        Toast.makeText(getApplicationContext(), "Not Installed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the visit counter under dialog_rateus; commit writes synchronously, so the value is
     * saved before the next read.
     */
    public final void setRateusCount(int rateusCounter) {

        SharedPreferences preferences = getSharedPreferences("rateus_dialogPref", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dialog_rateus", rateusCounter);
        editor.commit();
    }

    /**
     * Reads an int from the counter preferences file, giving 0 for a key never written.
     */
    public final int readRateusPref(String pref) {
        SharedPreferences preferences = getSharedPreferences("rateus_dialogPref", 0);
        return preferences.getInt(pref, 0);
    }

    /**
     * Stores the visit count at which the rate dialog next appears, in a preferences file separate
     * from the counter.
     */
    public final void setDialogLimit(int dialogCounter) {

        SharedPreferences preferences = getSharedPreferences("dialoglimit_dialogPref", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("dialoglimit_rateus", dialogCounter);
        editor.commit();
    }

    /**
     * The default of 1 makes the limit match the first visit before any limit has been stored.
     */
    public final int readDialogLimit(String pref) {
        SharedPreferences preferences = getSharedPreferences("dialoglimit_dialogPref", 0);
        return preferences.getInt(pref, 1);
    }

    /**
     * v is the view that triggered the dialog, or null for back/up. Only the home view redirects
     * to HomeActivity on close; otherwise the activity just finishes.
     */
    public void showRateus_Dialog(final View v) {
        final Dialog rateus_dialog = new Dialog(ShareActivity.this);
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        rateus_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateus_dialog.setCancelable(true);
        // As for the activity, the no-title request has to come before setContentView.
        rateus_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateus_dialog.setContentView(R.layout.custom_rateus_dialog);

        rateus_dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sets the next limit to 7 and resets the counter, so the dialog returns
                // when the counter reaches 7, after seven more onCreate calls.
                setDialogLimit(7);
                setRateusCount(0);

                if (v != null && v.getId() == R.id.home) {
                    Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                rateus_dialog.dismiss();

            }
        });
        rateus_dialog.findViewById(R.id.bt_rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rating resets the counter and raises the limit to 15, a longer wait than closing
                // gives; the activity stays open after the store page is opened.
                setRateusCount(0);
                setDialogLimit(15);

                try {
                    // A market URI opens the store app; if no activity handles it, the exception
                    // is swallowed and only the dialog closes.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ShareActivity.this.getPackageName())));
                } catch (Exception e) {
                }

                rateus_dialog.dismiss();

            }
        });

        // The fire_ani view's background must be an AnimationDrawable or this cast throws;
        // starting it before show lets the frames run as soon as the dialog appears.
        AnimationDrawable frameAnimation = (AnimationDrawable) rateus_dialog.findViewById(R.id.fire_ani).getBackground();
        frameAnimation.start();

        rateus_dialog.show();
    }

    @Override
    public void onBackPressed() {

        // Only an exact match shows the dialog; any other counter value leaves back working
        // normally.
        if (readRateusPref("dialog_rateus") == readDialogLimit("dialoglimit_rateus")) {
            showRateus_Dialog(null);
        } else {

            super.onBackPressed();
        }

    }

    /**
     * Finishes directly, without the rate check that back and home apply.
     */
    public void onClose(View view) {
        finish();
    }
}
