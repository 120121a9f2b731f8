// Ad stand-in for the ad SDK's internal type obfuscated as `aoj`: a mediation adapter listener.
// No network work.
package unnamed;

public interface aoj {
}
