// Measurement stand-in (the measurement library's ProtoMessage): a message that can be written as bytes.
// No network work.
package unnamed;

abstract class ProtoMessage {
    abstract byte[] toByteArray();
}
