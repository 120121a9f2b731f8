// Ad stand-in for the ad SDK's internal type obfuscated as `bis`: the ad component graph: the render and signal request builders.
// No network work.
package unnamed;

public interface bis {
    cdw a_9();

    bxe a_7();
}
