/*
 * Tests the share screen, opened with a saved file's path and the name of the screen that opened
 * it. It covers the chooser built for generic sharing, per-app buttons that depend on an installed
 * package, a rate dialog shown only on the first home tap, and deletion, offered only when opened
 * from the saved-works list. saved is reused by other tests to put pictures where the app lists
 * them.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** FileProvider keeps the storage roots of the first test; each test has its own temp storage. */
    @Before
    public void forgetStorageRoots() throws Exception {
        // Reflection reaches the library's private static cache; clearing it before each test
        // makes the provider rebuild its roots from the current temp storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Writes a tiny JPEG in the named folder under the external storage root; the fixed file name
     * means a second call for the same folder overwrites the same file.
     */
    static File saved(String folder) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Sample Studio/" + folder + "/20240101_120000.jpg");
        f.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return f;
    }

    /**
     * The activity extra names the opening screen; it decides whether delete is shown.
     */
    static ShareActivity share(File f, String from) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        return Dual.open(ShareActivity.class, i.putExtra("uri", f.getPath()).putExtra("activity", from));
    }

    /**
     * Registers a fake activity for this exact intent, so package manager queries for it find a
     * match.
     */
    static void installApp(Intent intent, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void sharesTheFileThroughTheFileProvider() throws Exception {
        // Makes the chooser intent resolvable.
        installApp(new Intent(Intent.ACTION_CHOOSER), "android");
        ShareActivity a = share(saved("DualFrames"), "DoubleFramesEditActivity");
        assertEquals(View.GONE, a.findViewById(R.id.delete).getVisibility());
        Intent chooser = Dual.tap(a, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must carry the read grant, and its stream Uri must come from this app's
        // provider authority rather than a raw file path.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".fileprovider", stream.getAuthority());
    }

    @Test
    public void appShareNeedsTheApp() throws Exception {
        // Only this one package's send intent resolves, so the other app button starts nothing and
        // shows a toast.
        installApp(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage("com.whatsapp"), "com.whatsapp");
        ShareActivity a = share(saved("Magazine"), "DoubleFramesEditActivity");
        assertEquals(null, Dual.tap(a, R.id.fb_share));
        assertEquals("Not Installed", ShadowToast.getTextOfLatestToast());
        Intent chooser = Dual.tap(a, R.id.whatsapp_share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void homeShowsTheRateDialogOnceThenGoesHome() throws Exception {
        ShareActivity a = share(saved("Magazine"), "DoubleFramesEditActivity");
        // The first home tap starts nothing and shows the rate dialog; closing that dialog goes
        // home.
        assertEquals(null, Dual.tap(a, R.id.home));
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.bt_close).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A second share screen goes home straight away, so the shown-once state outlives the
        // first instance.
        ShareActivity again = share(saved("Magazine"), "DoubleFramesEditActivity");
        Intent home = Dual.tap(again, R.id.home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void deleteFromMyWorkAsksDeletesAndReturns() throws Exception {
        File f = saved("DualFrames");
        ShareActivity a = share(f, "MyCreationsActivity");
        // Delete is shown here, but it was gone when the screen was opened from the editor.
        assertEquals(View.VISIBLE, a.findViewById(R.id.delete).getVisibility());
        a.findViewById(R.id.delete).performClick();
        Dual.idle(1000);
        // Confirming removes the file and returns to the works screen.
        Dual.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(f.exists());
        assertEquals(MyWork.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
