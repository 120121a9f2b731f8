/*
 * Static folder paths; editedPhotosFolder is built from trendingFolder once, at class load.
 */
package unnamed;

public final class FolderNames {
  public static String trendingFolder = "Sample Studio";
  public static String editedPhotosFolder = trendingFolder+"/Edited Photos";
}
