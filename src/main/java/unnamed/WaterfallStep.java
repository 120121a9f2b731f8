/*
 * Runs one native-ad render for a config. It creates an ad view, hands the view to the latch, and
 * builds a cpa render callback and the adapter's cdt, then wires them to each other and to the
 * view. It then waits on a render future and afterwards continues with a coy on the loader's
 * executor. The cet it receives is the one NativeAdLoader triggers when the ad future ends.
 */
package unnamed;

final class WaterfallStep implements dhg {

    private final NativeAdLoader loader;
    private final day day;
    private final cet latch;
    private final dbg request;

    @Override
    public final die a(Object unused) throws bgp {
        NativeAdLoader loader = this.loader;
        day day = this.day;
        cet latch = this.latch;
        dbg request = this.request;
        // The view is made from the request provider's a and the config's j_3 flag.
        bgc adView = loader.adViewFactory
                .a(
                        loader.requestProvider.a,
                        day.j_3);
        adView.f(day.h_4);

        // The latch receives the view before any rendering starts.
        latch.a(loader.context, adView.getView());

        bca renderSignal = new bca<>();
        cpa renderCallback =
                new cpa(
                        loader.context,
                        loader.adViewFactory,
                        loader.requestProvider,
                        loader.adRendering,
                        day,
                        renderSignal,
                        adView);
        bpo adapterContext =
                new bpo(request, day, null);
        cdt adapterCreation =
                loader.adapterFactory.a(
                        adapterContext,
                        new cdv(
                                renderCallback,
                                adView));
        // The signal receives the creation only now, because cpa had to be given the signal before
        // the cdt could exist.
        renderSignal.a_4(adapterCreation);
        aji.a(adView, adapterCreation.a_14());

        adapterCreation.a_7().a(
                new AdViewDestroyer(adView), bbr.d);
        adapterCreation.a_15().a(adView, true);
        die renderFuture;
        erb<Boolean> flagKey = erm.dL;
        // Both the erm.dL flag and day.j_3 must be true to skip cee.a and continue at once with a
        // completed null future. Otherwise the render future comes from cee.a with the config's
        // a_7 values.
        if (ens.a_7().a(flagKey)
                && day.j_3) {
            renderFuture = dhw.a((Object) null);
        } else {
            adapterCreation.a_15();
            renderFuture =
                    cee.a(
                            adView, day.a_7.b_3, day.a_7.a);
        }
        return dgy.a(
                renderFuture,
                new coy(loader, adView, day, adapterCreation),
                loader.executor);
    }

    WaterfallStep(
            NativeAdLoader loader, day day, cet latch, dbg request) {
        this.loader = loader;
        this.day = day;
        this.latch = latch;
        this.request = request;
    }
}
