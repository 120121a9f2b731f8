/*
 * Lists the entries of the app's second-tab folder on external storage in a one-column grid, or
 * shows an empty view when there are none. onCreateView finds the views and starts LoadImagesTask.
 * Its background step fills imagePaths from the folder. Its UI-thread step switches visibility,
 * reverses the list and attaches a new ImageAdapter. imagePaths and files are fields shared by
 * both steps, and the list is cleared at the start of each load.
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

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class ImageListFragment extends BaseFragment {

    public File[] files;
    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public RelativeLayout emptyView;
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_image_list, container, false);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // The task starts only after the views are found, because onPostExecute uses recyclerView
        // and emptyView.
        new LoadImagesTask().execute();
        return view;
    }


    final class LoadImagesTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void[] params) {
            imagePaths.clear();
            String appFolder = MainActivity.appFolder;

            String dirName = MainActivity.tabTitles[1];
            // The path is the external storage root, then appFolder, then the second tab title as
            // a subfolder.
            File file2 = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), appFolder + "/" + dirName);


            // A missing folder, or a plain file at that path, leaves imagePaths empty, so the
            // empty view is shown.
            if (file2.isDirectory()) {

                files = file2.listFiles();

                // listFiles returns null when the folder cannot be read
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {

                        // Every entry is added, with no filter on type or extension.
                        imagePaths.add(files[i].getAbsolutePath());
                        // The list was cleared first, so index i is the entry just added.
                        Log.e("images", "" + imagePaths.get(i));

                    }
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

            // The order shown is the reverse of what listFiles returned, and java.io.File does not
            // guarantee that order to be sorted.
            Collections.reverse(imagePaths);
            adapter = new ImageAdapter(getHostActivity(), MainActivity.tabTitles[1], imagePaths);
            // Span count 1 lays the items out in a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 1));
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }
    }
}
