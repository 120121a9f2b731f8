/*
 * Calls a_() on the object returned by the ad's a_18(), and does nothing when that object is null.
 */
package unnamed;

final class AdViewDestroyer implements bry {

    private final bgc ad;

    AdViewDestroyer(bgc ad) {
        this.ad = ad;
    }

    @Override
    public final void b() {
        bgc ad = this.ad;
        if (ad.a_18() != null) {
            ad.a_18().a_();
        }
    }
}
