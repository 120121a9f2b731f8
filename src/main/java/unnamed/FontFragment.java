/*
 * Hosts the font list and applies the chosen font to the shared preview text. The fragment builds
 * a FontAdapter and registers itself as the adapter's selection listener. Each tap therefore
 * arrives in onFontSelected, which loads the asset with the same name pattern the adapter uses and
 * sets it on TextActivity.previewText.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.TextActivity;

@SuppressLint("ValidFragment")
public final class FontFragment extends BaseFragment implements FontSelectListener {
    private FontAdapter adapter;

    /**
     * Passed as the adapter's item count, so 40 fonts are listed, font0 to font39.
     */
    private int textSize = 40;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_font_list, container, false);

        RecyclerView recyclerView =(RecyclerView) view.findViewById(R.id.recycler_view_font);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new FontAdapter(textSize, getHostActivity(),this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);


        return view;
    }

    @Override
    public void onFontSelected(int fontPosition) {
        String fontName = "font" + fontPosition;
        // Any exception from loading or applying the font is caught and ignored, leaving the
        // preview's typeface as it was.
        try {
            AssetManager mgr = getHostActivity().getAssets();
            Typeface tf = Typeface.createFromAsset(mgr, "fonts/" + fontName + ".ttf");
            TextActivity.previewText.setTypeface(tf);

        } catch (Exception e) {

        }
    }


}
