// Ad stand-in (ad SDK's rendering internals; no network work): the named stages of a render task pipeline.
package unnamed;

public enum TaskStage {
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
