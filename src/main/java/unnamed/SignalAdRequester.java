/*
 * Requests a bwk. It sets the request provider and the extras on the shared bqy.a builder, then
 * passes the built value, the time source and the signals provider through the bxe chain from the
 * component's a_7(). Apart from the extra signals step, it follows the same sequence as
 * RenderAdRequester.
 */
package unnamed;

import android.os.Bundle;

public final class SignalAdRequester extends cnx<bwk> {

    private final bis component;
    private final bqy.a requestBuilder;
    private final cqe signalsProvider;
    private final buc timeSource;

    public SignalAdRequester(bis component,
            bqy.a requestBuilder,
            cqe signalsProvider,
            buc timeSource) {
        this.component = component;
        this.requestBuilder = requestBuilder;
        this.signalsProvider = signalsProvider;
        this.timeSource = timeSource;
    }

    @Override
    protected final die<bwk> a(
            dbh requestProvider,
            Bundle renderAdExtras) {
        bxe dynamicLoader = component.a_7();
        bqy.a builder = requestBuilder;
        builder.a_6 = requestProvider;
        builder.a_4 = renderAdExtras;
        return dynamicLoader
                .a(builder.a())
                .a(timeSource)
                .a(signalsProvider)
                .a()
                .a()
                .a();
    }
}
