package unnamed;

/**
 * Groups a label, index and count in fields visible only within the package.
 */
public final class RowLabelHolder {
    int count;
    int index;
    String label;

    public RowLabelHolder(int index, String label, int count) {
        this.index = index;
        this.label = label;
        this.count = count;
    }

}
