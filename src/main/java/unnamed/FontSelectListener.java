/*
 * Callback through which the font list reports the tapped row's position.
 */
package unnamed;

public interface FontSelectListener {
    public void onFontSelected(int fontPosition);
}
