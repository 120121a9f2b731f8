// Stand-in for androidx-core's FontsContractCompat.FontInfo with its getters as fields:
// one font file of a downloaded family.
package unnamed;

import android.net.Uri;

class FontFileInfo {
    Uri uri;
    int weight;
    boolean italic;
}
