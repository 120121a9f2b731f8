// Stand-in for androidx-core's FontResourcesParserCompat.FontFileResourceEntry with its getters as
// fields: one font file of a family resource.
package unnamed;

class FontEntry {
    int weight;
    boolean italic;
    int resourceId;
    String path;
}
