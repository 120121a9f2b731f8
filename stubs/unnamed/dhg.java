// Ad stand-in for the ad SDK's internal type obfuscated as `dhg`: an async function from one result to the next future.
// No network work.
package unnamed;

public interface dhg {
    die a(Object input) throws Exception;
}
