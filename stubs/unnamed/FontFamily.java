// Stand-in for androidx-core's FontResourcesParserCompat.FontFamilyFilesResourceEntry with its
// getter as a field: the font files of one family resource.
package unnamed;

class FontFamily {
    FontEntry[] entries;
}
