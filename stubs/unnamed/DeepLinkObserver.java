// Measurement stand-in (the measurement library's DeepLinkObserver): the receiver of a deferred deep link ("" when there is none).
// No network work.
package unnamed;

public interface DeepLinkObserver {
    void onDeepLink(String deepLink);
}
