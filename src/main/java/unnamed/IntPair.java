package unnamed;

/**
 * Holds two ints; only first is readable outside the class.
 */
public final class IntPair {
    private int second;
    public int first;

    public IntPair(int second, int first) {
        this.second = second;
        this.first = first;
    }

}
