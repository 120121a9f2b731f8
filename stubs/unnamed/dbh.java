// Ad stand-in for the ad SDK's internal type obfuscated as `dbh`: the holder of an ad request.
// No network work.
package unnamed;

public class dbh {
    public Object a;
}
