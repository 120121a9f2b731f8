/*
 * Immutable wrapper around one picked colour, held as an int.
 */
package unnamed;

/**
 * A colour picked in a ColorPickerDialog.
 */
public final class ColorSelection {
    public final int color;

    public ColorSelection(int color) {
        this.color = color;
    }
}
