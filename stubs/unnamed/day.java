// Ad stand-in for the ad SDK's internal type obfuscated as `day`: one ad config of the server response: its adapters, parameters and timeout.
// No network work.
package unnamed;

import org.json.JSONObject;

import java.util.List;

public class day {
    /** adapter class names */
    public List<String> a;
    /** ad format key */
    public Object a_4;
    /** server parameters */
    public JSONObject a_8;
    public Object i_3;
    public String h_3;
    /** timeout in ms */
    public long d_5;
    /** latency report key */
    public String c_2;
    public boolean j_3;
    public Object h_4;
    /** native render settings */
    public Render a_7;

    public static class Render {
        public Object a;
        public Object b_3;
    }
}
