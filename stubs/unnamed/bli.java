// Ad stand-in for the ad SDK's internal type obfuscated as `bli`: the task run once an adapter's ad creation is in.
// No network work.
package unnamed;

public class bli implements Runnable {
    final dbo a;

    public bli(dbo adapter) {
        this.a = adapter;
    }

    @Override
    public void run() {
        // the stand-in adapter holds nothing to release
    }
}
