// Ad stand-in for the ad SDK's internal type obfuscated as `cdw`: the render request builder: request and time source, then build and start.
// No network work.
package unnamed;

public interface cdw {
    cdw a(bqy request);

    cdw a(buc timeSource);

    Built a();

    interface Built {
        Producer a();
    }

    interface Producer {
        die<cdr> a();
    }
}
