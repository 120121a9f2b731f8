// Ad stand-in for the ad SDK's internal type obfuscated as `dbo`: a mediation adapter: the wrapped adapter and its immersive-mode flag.
// No network work.
package unnamed;

public class dbo {
    public final Mediation a;
    boolean b;

    public dbo(Mediation adapter) {
        this.a = adapter;
    }

    public void a(boolean immersive) {
        this.b = immersive;
    }

    /** The wrapped mediation adapter. */
    public interface Mediation {
        void b(Object context, emv request, String serverParameters, aoj listener);

        void b(Object context);
    }
}
