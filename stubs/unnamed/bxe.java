// Ad stand-in for the ad SDK's internal type obfuscated as `bxe`: the signal request builder: request, time source and signals, then build and start.
// No network work.
package unnamed;

public interface bxe {
    bxe a(bqy request);

    bxe a(buc timeSource);

    bxe a(cqe signals);

    Built a();

    interface Built {
        Producer a();
    }

    interface Producer {
        die<bwk> a();
    }
}
