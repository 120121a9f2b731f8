// Ad stand-in for the ad SDK's internal type obfuscated as `buc`: the time source of a request.
// No network work.
package unnamed;

public class buc {
}
