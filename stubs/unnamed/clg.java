// Ad stand-in for the ad SDK's internal type obfuscated as `clg`: a mediation adapter loader.
// No network work.
package unnamed;

public interface clg {
    void a_4(dbg request, day config, cle holder) throws dbn;

    Object a(dbg request, day config, cle holder) throws dbn, chu;
}
