// Ad stand-in for the ad SDK's ad configuration (type only; no network work).
package unnamed;

public class AdConfig {
}
