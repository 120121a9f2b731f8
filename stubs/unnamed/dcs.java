// Ad stand-in for the ad SDK's internal type obfuscated as `dcs`: a built step of the render config chain: the future of its result.
// No network work.
package unnamed;

public class dcs extends dhw.Settable<Object> {
}
