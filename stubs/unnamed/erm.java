// Ad stand-in for the ad SDK's internal type obfuscated as `erm`: the ad SDK flags.
// No network work.
package unnamed;

public final class erm {
    public static final erb<Boolean> dL = new erb<>("gads:native:skip_render_wait", Boolean.FALSE);
}
