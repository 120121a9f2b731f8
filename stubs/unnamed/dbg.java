// Ad stand-in for the ad SDK's internal type obfuscated as `dbg`: an ad request with its server response.
// No network work.
package unnamed;

import java.util.List;

public class dbg {
    public Params a = new Params();
    public Configs a_4 = new Configs();

    public static class Params {
        public Target a = new Target();
    }

    public static class Target {
        public emv a_6;
    }

    public static class Configs {
        public List<day> a;
    }
}
