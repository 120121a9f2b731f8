/*
 * Shows the saved images as a one-column list. onCreateView inflates the layout, keeps the list
 * and empty views, and starts LoadImagesTask. The task fills imagePaths with absolute paths from
 * the first-tab directory under external storage on a background thread. Then, on the main thread,
 * it shows either the list or the empty view, reverses the paths and hands them to a new
 * ImageAdapter. imagePaths is shared by both halves of the task, and onPostExecute reads it only
 * after doInBackground has finished.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * My Work's first tab: the images the single-frame editor saved in the app folder's first-tab
 * directory, or the empty view if there are none.
 */
public final class MyWorkFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public RelativeLayout emptyView;
    /**
     * Written by the background half and read by the main-thread half; it is cleared at the start
     * of each load, so a repeated load does not append duplicates.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_image_list, container, false);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // A new task starts on every onCreateView, and its results arrive after the view has
        // already been returned.
        new LoadImagesTask().execute();
        return view;
    }

    /** Reads the folder on a background thread and fills the list on the main thread. */
    final class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void[] params) {
            imagePaths.clear();
            File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), MainActivity.appFolder + "/" + MainActivity.tabTitles[0]);
            // listFiles returns null when the folder is missing or can't be listed; the list then
            // stays empty and the empty view shows. Every entry is added, with no check for file
            // type or subdirectories.
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    imagePaths.add(file.getAbsolutePath());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (imagePaths.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // The visibility choice depends only on whether the list is empty, so reversing
            // afterwards does not affect it.
            Collections.reverse(imagePaths);
            adapter = new ImageAdapter(getHostActivity(), MainActivity.tabTitles[0], imagePaths);
            // A span count of 1 makes the grid a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 1));
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }
    }
}
