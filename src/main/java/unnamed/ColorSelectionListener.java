/*
 * Called once per OK with the colour, after the colour bar has shown it.
 */
package unnamed;

/**
 * Positive button of a ColorPickerDialog: receives the picked colour.
 */
public interface ColorSelectionListener {
    void onColorSelected(ColorSelection selection);
}
