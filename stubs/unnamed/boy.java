// Ad stand-in for the ad SDK's internal type obfuscated as `boy`: the registry of ad loaders by format and adapter.
// No network work.
package unnamed;

public interface boy<T> {
    cld<T> a(Object format, String adapterClassName);
}
