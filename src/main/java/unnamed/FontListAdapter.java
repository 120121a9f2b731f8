/*
 * Rows are the platform's one-line text items. getView reuses the base row and only swaps its
 * typeface. Each typeface is loaded once per name and kept in FontManager's cache, so scrolling
 * does not reload assets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The text dialogs' font list: one row per font name, shown in its own face
 * (assets/fonts/&lt;name&gt;.ttf), kept in the FontManager's typeface cache.
 */
public final class FontListAdapter extends ArrayAdapter<String> {
    private final FontManager fontManager;

    public FontListAdapter(Context context, List<String> fontNames, FontManager fontManager) {
        super(context, android.R.layout.simple_list_item_1, fontNames);
        this.fontManager = fontManager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on simple_list_item_1 being a single TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTypeface(typefaceOf(getItem(position)));
        return row;
    }

    /** A font that cannot be loaded shows in the default face. */
    private Typeface typefaceOf(String name) {
        // A failed load stores Typeface.DEFAULT under the name too, so a missing font file is
        // tried only once.
        Typeface typeface = fontManager.typefaceCache.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + name + ".ttf");
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            fontManager.typefaceCache.put(name, typeface);
        }
        return typeface;
    }
}
