// Ad stand-in for the ad SDK's internal type obfuscated as `bll`: the task that reports a request's configs to the waterfall factory.
// No network work.
package unnamed;

public class bll implements Runnable {
    final dbg a;
    final dds b;

    public bll(dbg request, dds waterfallFactory) {
        this.a = request;
        this.b = waterfallFactory;
    }

    @Override
    public void run() {
        // the stand-in waterfall factory keeps no report
    }
}
