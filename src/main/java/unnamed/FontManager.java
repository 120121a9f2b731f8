/*
 * Builds a table of twenty font keys mapped to their asset file names, plus a list of those keys.
 * It also holds an empty typeface cache. No Typeface is created here; the cache starts empty and
 * nothing in this class fills it. The Resources passed in are only stored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FontManager {
    public final Map<String, String> fontFileNames;
    public final Map<String, Typeface> typefaceCache;
    public final Resources resources;
    public final List<String> fontNames;

    public FontManager(Resources resources) {
        this.fontFileNames = new HashMap<>();
        this.typefaceCache = new HashMap<>();
        this.resources = resources;
        this.fontFileNames.put("font0", "font0.ttf");
        this.fontFileNames.put("font1", "font1.ttf");
        this.fontFileNames.put("font2", "font2.ttf");
        this.fontFileNames.put("font3", "font3.ttf");
        this.fontFileNames.put("font4", "font4.ttf");
        this.fontFileNames.put("font5", "font5.ttf");
        this.fontFileNames.put("font6", "font6.ttf");
        this.fontFileNames.put("font7", "font7.ttf");
        this.fontFileNames.put("font8", "font8.ttf");
        this.fontFileNames.put("font9", "font9.ttf");
        this.fontFileNames.put("font10", "font10.ttf");
        this.fontFileNames.put("font11", "font11.ttf");
        this.fontFileNames.put("font12", "font12.ttf");
        this.fontFileNames.put("font13", "font13.ttf");
        this.fontFileNames.put("font14", "font14.ttf");
        this.fontFileNames.put("font15", "font15.ttf");
        this.fontFileNames.put("font16", "font16.ttf");
        this.fontFileNames.put("font17", "font17.ttf");
        this.fontFileNames.put("font18", "font18.ttf");
        this.fontFileNames.put("font19", "font19.ttf");
        // The list is a snapshot of the HashMap's key set. Its order follows hash iteration, not
        // insertion order, and keys put into the map later do not appear in it.
        this.fontNames = new ArrayList<>(this.fontFileNames.keySet());
    }
}
