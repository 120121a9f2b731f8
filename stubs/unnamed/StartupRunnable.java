// Measurement stand-in (the measurement library's StartupRunnable): the start-up task: initializes the manager, then starts measuring.
// No network work.
package unnamed;

final class StartupRunnable implements Runnable {
    private final MeasurementManager manager;
    private final InitParams params;

    StartupRunnable(MeasurementManager manager, InitParams params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementManager.initialize(manager, params);
        manager.startMeasurement();
    }
}
