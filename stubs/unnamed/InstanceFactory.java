// Stand-in for the dependency-injection library's untyped factory (the ad SDK's wiring).
package unnamed;

public interface InstanceFactory {
    Object get();
}
