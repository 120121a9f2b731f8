package unnamed;

/**
 * Runs {@link cet#a()} once the ad future completes.
 */
final class CleanupRunnable implements Runnable {

    private final cet latch;

    /**
     * Private constructor. Use create(), which returns the instance typed as Runnable.
     */
    private CleanupRunnable(cet latch) {
        this.latch = latch;
    }

    static Runnable create(cet latch) {
        return new CleanupRunnable(latch);
    }

    @Override
    public final void run() {
        latch.a();
    }
}
