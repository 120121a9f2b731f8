package unnamed;

/**
 * Tap on a cell of the style strip (FrameAdapter with drawable ids): receives the cell's position.
 */
public interface StyleSelectListener {
    void onStyleSelected(int position);
}
