/*
 * Immutable value object; the two-argument constructor sets title to an empty string.
 */
package unnamed;

/**
 * One thumbnail of a grid (frame, background or sticker category): an id, an optional title and
 * the drawable shown.
 */
public final class FrameItem {
    public final int id;
    public final String title;
    public final int imageRes;

    public FrameItem(int id, int imageRes) {
        this(id, "", imageRes);
    }

    public FrameItem(int id, String title, int imageRes) {
        this.id = id;
        this.title = title;
        this.imageRes = imageRes;
    }
}
