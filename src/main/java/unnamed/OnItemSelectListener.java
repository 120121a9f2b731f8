/*
 * Implementers get only the position and look up the item themselves.
 */
package unnamed;

/**
 * Tap on a cell of PhotoAdapter: receives the cell's position.
 */
public interface OnItemSelectListener {
    void onExtraSelected(int position);
}
