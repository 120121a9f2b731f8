/*
 * Shows the frame choices in a two-column grid, one FrameItem per frameIds entry, and passes
 * itself to FrameThumbAdapter as the selection listener. A pick decodes the item's image into
 * EditorState.savedBackground, sets frameMode to 0 and starts SingleFramesEditActivity. Opening
 * the screen also empties the app cache directory and asks for garbage collection.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EditorState;
import unnamed.FrameItem;
import unnamed.FrameThumbAdapter;

public class FramesListActivity extends BaseActivity implements FrameThumbAdapter.OnFrameSelectedListener {

    private RecyclerView recyclerView;
    private LinearLayout backLayout;
    private TextView titleView;
    private FrameThumbAdapter adapter;
    private List<Object> frameItems = new ArrayList<>();
    /**
     * Each entry, in order, becomes one FrameItem paired with its index, so these 15 entries give
     * 15 items.
     */
    int[] frameIds = {
            2131230977,
            2131230984,
            2131230985,
            2131230986,
            2131230987,
            2131230988,
            2131230989,
            2131230990,
            2131230991,

            2131230978,
            2131230979,
            2131230980,
            2131230981,
            2131230982,
            2131230983
    };

    /**
     * Set in onCreate but not passed to any layout manager.
     */
    int spanCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.frameslist);

        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

        recyclerView = (RecyclerView) findViewById(R.id.rvTemList);
        // Cleared before filling, so the list holds exactly frameIds.length items even if onCreate
        // runs again on the same instance.
        frameItems.clear();
        for (int i = 0; i < frameIds.length; i++) {
            frameItems.add(new FrameItem(i, frameIds[i]));
        }

        Context context = getApplicationContext();

        // Free memory: clear cached files and request garbage collection
        try {
            // Errors are swallowed, and the cache directory itself is deleted along with its
            // contents.
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
        }

        // These only request finalization and collection; the runtime may ignore them.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        adapter = new FrameThumbAdapter(this, frameItems);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setBackground exists only from API 16, hence the version check.
            recyclerView.setBackground(null);
        }


        titleView = (TextView) findViewById(R.id.titleView);
        backLayout = (LinearLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(new FinishClickListener());
        titleView.setText("Frames");

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        // Screen width in dp divided by 100, truncated: 1080 px at density 3.0 is 360 dp, giving
        // 3. The grid set on the next line still uses a fixed 2 columns.
        spanCount = (int) (dpWidth / 100);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * A tapped frame becomes the frame editor's background, shown (frameMode 0) when it opens.
     */
    @Override
    public void onFrameSelected(FrameItem item) {
        // The resource is decoded at full size into static state, so the editor can pick it up
        // without an intent extra.
        EditorState.savedBackground = BitmapFactory.decodeResource(getResources(), item.imageRes);
        EditorState.frameMode = 0;
        startActivity(new Intent(this, SingleFramesEditActivity.class));
    }

    /**
     * Back-arrow handler that just closes this screen, returning to whatever started it.
     */
    final class FinishClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Depth-first delete that stops at the first child that cannot be removed and returns false.
     * It also returns false for null or for a path that is neither file nor directory.
     */
    private boolean deleteRecursive(File f) {
        if (f != null && f.isDirectory()) {
            for (String child : f.list()) {
                if (!deleteRecursive(new File(f, child))) {
                    return false;
                }
            }
            return f.delete();
        } else if (f != null && f.isFile()) {
            return f.delete();
        }
        return false;
    }
}
