/*
 * Edits the shared preview text's shadow offset, shadow colour and text colour from four sliders.
 * Each shadow listener reapplies setShadowLayer with the fixed radius and the current values of
 * the other controls. Moving the x bar, for example, reads the y bar's progress. The shadow colour
 * is kept in a static field, so it outlives this fragment. The colour listener also copies it into
 * TextActivity.clickCount.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ColorPickerSeekBar;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.TextActivity;
import com.xw.repo.BubbleSeekBar;

@SuppressLint("ValidFragment")
public final class ShadowFragment extends BaseFragment{
    BubbleSeekBar shadowDxBar,shadowDyBar;
    ColorPickerSeekBar shadowColorBar,textColorBar;
    /**
     * The blur radius stays 1 on every update; only the offsets and the colour change.
     */
    float shadowRadius = 1;
   /**
    * As an ARGB colour int, -16777216 equals 0xFF000000, opaque black, and it is used until a
    * colour is picked.
    */
   public static int shadowColor = -16777216;
    int textColor = -1;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_shadow_container, container, false);
        shadowDxBar = (BubbleSeekBar) view.findViewById(R.id.dx);
        // The listener reads shadowDyBar when it fires, so that bar must be assigned (just below)
        // before any progress change.
        shadowDxBar.setOnProgressChangedListener(new BubbleSeekBar.c() {
            @Override
            public void a(float progress) {
                TextActivity.previewText.setShadowLayer(shadowRadius, progress, shadowDyBar.getProgressFloat(), ShadowFragment.shadowColor);
            }
        });
        shadowDyBar = (BubbleSeekBar) view.findViewById(R.id.dy);
        shadowDyBar.setOnProgressChangedListener(new BubbleSeekBar.c() {
            @Override
            public void a(float progress) {
                TextActivity.previewText.setShadowLayer(shadowRadius, shadowDxBar.getProgressFloat(), progress, ShadowFragment.shadowColor);
            }
        });
        this.textColorBar = (ColorPickerSeekBar) view.findViewById(R.id.text_color_picker);
        this.textColorBar.setOnColorSeekbarChangeListener(new ColorPickerSeekBar.ColorChangeListener() {
            @Override
            public void onColorChanged(int newColor) {
                // textColor only records the last pick; the preview is updated directly.
                textColor = newColor;
                TextActivity.previewText.setTextColor(textColor);
            }
        });
        this.shadowColorBar = (ColorPickerSeekBar) view.findViewById(R.id.color_picker);
        this.shadowColorBar.setOnColorSeekbarChangeListener(new ColorPickerSeekBar.ColorChangeListener() {
            @Override
            public void onColorChanged(int newColor) {
                ShadowFragment.shadowColor = newColor;
                TextActivity.previewText.setShadowLayer(shadowRadius, shadowDxBar.getProgressFloat(), shadowDyBar.getProgressFloat(), ShadowFragment.shadowColor);
                // The shadow colour is also stored in TextActivity.clickCount and logged.
                TextActivity.clickCount = newColor;
                Log.e("shadowcolor",TextActivity.clickCount+"");

            }
        });
        return view;
    }
}
