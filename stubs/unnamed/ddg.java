// Ad stand-in for the ad SDK's internal type obfuscated as `ddg`: the stages of the render config waterfall.
// No network work.
package unnamed;

public enum ddg {
    RENDER_CONFIG_INIT,
    RENDER_CONFIG_WATERFALL
}
