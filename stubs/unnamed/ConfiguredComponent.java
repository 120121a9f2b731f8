// Measurement stand-in (the measurement library's ConfiguredComponent): a component initialized from its configuration.
// No network work.
package unnamed;

interface ConfiguredComponent {
    boolean isInitialized();
}
