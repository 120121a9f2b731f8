// Ad stand-in for the ad SDK's cached ad entry (type only; no network work).
package unnamed;

public class CachedAd {
}
