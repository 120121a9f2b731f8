/*
 * Picks the best-matching font from a set and turns it into a Typeface. The font-info and family
 * paths first choose one candidate by weight and italic fit through the generic pickClosest, which
 * reads each candidate's fields through a FontAccessor. The chosen candidate is then loaded in one
 * of two ways: a content URI is opened as a stream, or a family entry is passed on to
 * TypefaceCompatLoader. Stream and raw-resource loads both copy the bytes into a temporary cache
 * file, build the Typeface from that file, and delete the file whether creation succeeded or not.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class FontTypefaceLoader
{
  // Scores each font by its weight distance and italic mismatch; the lowest score wins.
  private static <T> T pickClosest(T[] fonts, int style, FontAccessor<T> accessor)
  {
    // Bit 0x1 of style selects bold, so the target weight is 700; otherwise it is the regular 400.
    int desiredWeight;
    if ((style & 0x1) == 0) {		
    	desiredWeight = 400;
    } else {
      desiredWeight = 700;
    }
    // Example: style 3 asks for weight 700 and italic. A 600 upright font scores 100*2+1 = 201,
    // and a 700 italic font scores 0.
    boolean desiredItalic = (style & 0x2) != 0;
    T bestFont = null;
    int bestScore = Integer.MAX_VALUE;
    for (T font : fonts)
    {
    	// The weight distance is doubled, so a single weight step costs more than an italic
    	// mismatch; italic only decides between fonts at equal distance.
    	int score = Math.abs(accessor.getWeight(font) - desiredWeight) * 2 + (accessor.isItalic(font) == desiredItalic ? 0 : 1);
    	// The strict comparison keeps the first of several tied fonts. An empty array returns
    	// null.
    	if ((bestFont == null) || (bestScore > score))
    	{
    		bestFont = font;
    		bestScore = score;
      }
    }
    return bestFont;
  }
  
  protected final FontFileInfo pickClosestFont(FontFileInfo[] fonts, int style)
  {
    return pickClosest(fonts, style, new FontAccessor<FontFileInfo>()
    {
      public int getWeight(FontFileInfo info)
      {
        return info.weight;
      }
      
      public boolean isItalic(FontFileInfo info)
      {
        return info.italic;
      }
    });
  }
  
  protected static Typeface createTypefaceFromStream(Context context, InputStream fontStream)
  {
    // Without a cache file there is nothing to load into, so null is returned before the stream is
    // read.
    File tmpFile = TypefaceFileCache.createCacheFile(context);
    if (tmpFile == null) {
      return null;
    }
    try
    {
      if (!TypefaceFileCache.writeStreamToFile(tmpFile, fontStream)) {
        return null;
      }
      return Typeface.createFromFile(tmpFile.getPath());
    }
    catch (RuntimeException e)
    {
      // A RuntimeException from the copy or from Typeface.createFromFile ends as null rather than
      // propagating to the caller.
      return null;
    }
    finally
    {
      // This runs on every exit, including both null returns, so the temporary copy never outlives
      // this call.
      tmpFile.delete();
    }
  }
  
  public Typeface createTypefaceFromFontInfo(Context context, FontFileInfo[] fontFileInfo, int style)
  {
    // Empty input is rejected here because pickClosestFont would return null and bestMatch.uri
    // would then fail.
    if (fontFileInfo.length <= 0) {
      return null;
    }
    FontFileInfo bestMatch = pickClosestFont(fontFileInfo, style);
    ContentResolver resolver = context.getContentResolver();
    InputStream fontStream = null;
    try
    {
      // An IOException from opening the URI falls through to the final null return after the
      // finally block has run.
      fontStream = resolver.openInputStream(bestMatch.uri);
      return createTypefaceFromStream(context, fontStream);
    }
    catch (IOException e) {
    	
    }
    finally
    {
      // The stream is closed here in every case; createTypefaceFromStream only reads from it.
      TypefaceFileCache.closeQuietly(fontStream);
    }
	return null;  
    
  }
  
  public Typeface createTypefaceFromFamily(Context context, FontFamily fontFamily, Resources resources, int style)
  {
    FontEntry bestMatch = pickClosest(fontFamily.entries, style, new FontAccessor<FontEntry>()
    {
      public int getWeight(FontEntry entry)
      {
        return entry.weight;
      }
      
      public boolean isItalic(FontEntry entry)
      {
        return entry.italic;
      }
    });
    // This is null only when the family lists no entries.
    if (bestMatch == null) {
      return null;
    }
    // The chosen entry's resource id and path are forwarded together with the originally requested
    // style.
    return TypefaceCompatLoader.loadTypeface(context, resources, bestMatch.resourceId, bestMatch.path, style);
  }
  
  public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String path, int style)
  {
    File tmpFile = TypefaceFileCache.createCacheFile(context);
    if (tmpFile == null) {
      return null;
    }
    try
    {
      // This follows the same temp-file pattern as createTypefaceFromStream, but the bytes come
      // from the given resource id.
      if (!TypefaceFileCache.writeResourceToFile(tmpFile, resources, resourceId)) {
        return null;
      }
      return Typeface.createFromFile(tmpFile.getPath());
    }
    catch (RuntimeException e)
    {
      return null;
    }
    finally
    {
      tmpFile.delete();
    }
  }
  
  /**
   * Lets pickClosest score both FontFileInfo and FontEntry without them sharing a supertype.
   */
  interface FontAccessor<T>
  {
    int getWeight(T paramT);
    
    boolean isItalic(T paramT);
  }
}
