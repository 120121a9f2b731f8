/*
 * A native-ad cld. a_4 accepts only configs whose a_7 and a_7.a are both set. a runs a
 * WaterfallStep on executor after an already-completed null future and returns the resulting
 * future. A new cet is made for each call; it is shared with the step, and its a() runs when the
 * ad future completes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads and renders a native ad for a config that carries render data.
 */
public final class NativeAdLoader implements cld<cdr> {

    final Context context;
    final dbh requestProvider;
    final cdx adapterFactory;
    final Executor executor;
    final bbp adRendering;
    final cec adViewFactory;

    public NativeAdLoader(
            Context context,
            bbp adRendering,
            dbh requestProvider,
            Executor executor,
            cdx adapterFactory,
            cec adViewFactory) {
        this.context = context;
        this.requestProvider = requestProvider;
        this.adapterFactory = adapterFactory;
        this.executor = executor;
        this.adRendering = adRendering;
        this.adViewFactory = adViewFactory;
    }

    @Override
    public final boolean a_4(dbg request, day day) {
        // Both checks are needed, because WaterfallStep reads day.a_7.a and day.a_7.b_3 when it
        // renders.
        return day.a_7 != null
                && day.a_7.a != null;
    }

    @Override
    public final die<cdr> a(dbg request, day renderData) {
        cet latch = new cet();
        // Starting from a completed null future makes the step run on executor instead of in the
        // caller.
        die initFuture = dhw.a((Object) null);
        die<cdr> adFuture =
                dgy.a(
                        initFuture,
                        new WaterfallStep(this, renderData, latch, request),
                        executor);
        // Attached to the future returned here, so the latch's a() follows completion of the whole
        // step.
        adFuture.a(CleanupRunnable.create(latch), executor);
        return adFuture;
    }
}
