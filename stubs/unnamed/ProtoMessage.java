// Stands in for protobuf-lite's GeneratedMessageLite as MessageSchema2 takes it (no member is called).
package unnamed;

public interface ProtoMessage {
}
