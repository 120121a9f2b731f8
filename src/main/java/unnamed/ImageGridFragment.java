/*
 * Lists the files of a folder under external storage, named from the app folder and the third tab
 * title, and shows them in a two-column grid. If the folder yields no entries, an empty-state view
 * is shown instead. The listing runs in an AsyncTask started from onCreateView. onPostExecute then
 * toggles visibility, reverses the paths and installs the adapter. imagePaths is filled by the
 * background step and read by the main-thread step.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class ImageGridFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public ImageAdapter adapter;
    public File[] imageFiles;
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View mainViewer = inflater.inflate(2131492933, container, false);
        this.emptyView = mainViewer.findViewById(2131297096);
        this.recyclerView = mainViewer.findViewById(2131297105);
        // The views are looked up before the task starts, because onPostExecute uses both fields.
        new LoadImagesTask((byte) 0).execute(new Void[0]);
        return mainViewer;
    }

    final class LoadImagesTask extends AsyncTask {
        LoadImagesTask(byte ignored) {
            this();
        }

        private LoadImagesTask() {}

        @Override
        public final Object doInBackground(Object[] params) {
            // Clearing first keeps a repeated load from duplicating entries and keeps index i in
            // step with the list.
            imagePaths.clear();
            String str1 = MainActivity.appFolder;
            String str2 = MainActivity.tabTitles[2];
            File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), str1 + "/" + str2);
            // A missing folder, or a path that is not a directory, leaves the list empty, which
            // leads to the empty view.
            if (folder.isDirectory()) {
                imageFiles = folder.listFiles();
                // listFiles returns null on an I/O error, and the null check ends the loop at
                // once. Every entry, subdirectories included, is added unfiltered.
                for (int i = 0; imageFiles != null && i < imageFiles.length; i++) {
                    imagePaths.add(imageFiles[i].getAbsolutePath());
                    Log.e("images", "" + (String) imagePaths.get(i));
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object object) {
            if (imagePaths.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }

            // Reverses whatever order listFiles returned; the reversal runs even on an empty list.
            Collections.reverse(imagePaths);
            // The adapter receives the first tab title along with the paths.
            adapter = new ImageAdapter(getContext(), MainActivity.tabTitles[0], imagePaths);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }
    }
}
