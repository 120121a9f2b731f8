/*
 * Mutable holder for a single path string, null until assigned.
 */
package unnamed;

public final class PathHolder {
    public String path;
}
