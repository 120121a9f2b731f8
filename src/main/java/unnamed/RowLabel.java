package unnamed;

/**
 * Groups a label string with an index and a count, all publicly writable.
 */
public final class RowLabel {
    public int count;
    public int index;

    public String label;

    public RowLabel(int index, String label, int count) {
        this.index = index;
        this.label = label;
        this.count = count;
    }
}
