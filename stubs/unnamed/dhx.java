// Ad stand-in for the ad SDK's internal type obfuscated as `dhx`: a future callback (success or failure).
// No network work.
package unnamed;

public interface dhx {
    void a(Object result);

    void a(Throwable t);
}
