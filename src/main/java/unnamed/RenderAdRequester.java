/*
 * Requests a cdr. It sets the request provider and the extras on the shared bqy.a builder, then
 * passes the built value and the time source through the cdw chain obtained from the component's
 * a_9().
 */
package unnamed;

import android.os.Bundle;

final public class RenderAdRequester extends cnx<cdr> {

    private final bis component;
    private final bqy.a requestBuilder;
    private final buc timeSource;

    public RenderAdRequester(bis component, bqy.a requestBuilder,
                             buc timeSource) {
        this.component = component;
        this.requestBuilder = requestBuilder;
        this.timeSource = timeSource;
    }

    @Override
    protected final die<cdr> a(dbh requestProvider,
            Bundle renderAdExtras) {
        cdw renderer = component.a_9();
        bqy.a builder = requestBuilder;
        builder.a_6 = requestProvider;
        builder.a_4 = renderAdExtras;
        return renderer
                .a(builder.a())
                .a(timeSource)
                .a()
                .a()
                .a();
    }
}
