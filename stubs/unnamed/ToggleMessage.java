// Stands in for protobuf-lite's GeneratedMessageLite as the Toggle* messages (a DataStore proto) use it: copy and merge.
package unnamed;

public interface ToggleMessage {
    /** A copy the builder may change. */
    ToggleMessage copy();

    /** Protobuf merge: set scalars overwrite, repeated fields append. */
    void mergeFrom(ToggleMessage other);
}
