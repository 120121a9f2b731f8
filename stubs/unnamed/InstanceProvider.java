// Stand-in for the dependency-injection library's Provider<T> (the ad SDK's wiring).
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
