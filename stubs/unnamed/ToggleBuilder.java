// Stands in for protobuf-lite's GeneratedMessageLite.Builder: copies the message before the first change, hands it out on build.
package unnamed;

public class ToggleBuilder {
    public final ToggleMessage defaultInstance;
    public ToggleMessage instance;
    private boolean shared;

    public ToggleBuilder(ToggleMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
        this.shared = true;
    }

    /** Makes the held message this builder's own before it is changed. */
    public void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public static void mergeFromInstance(ToggleMessage target, Object source) {
        target.mergeFrom((ToggleMessage) source);
    }

    /** The message; later changes go to a copy. */
    public ToggleMessage build() {
        shared = true;
        return instance;
    }
}
