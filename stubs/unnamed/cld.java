// Ad stand-in for the ad SDK's internal type obfuscated as `cld`: an ad loader of the render waterfall.
// No network work.
package unnamed;

public interface cld<T> {
    boolean a_4(dbg request, day config);

    die<T> a(dbg request, day config);
}
