// Stands in for the merged Ktor interceptor lambda (kind 5 runs the plugin's block) under TaggedPolicy's name;
// kinds 2/3 are Glance's session events (new options, a lambda action key) holding their value.
package unnamed;

public final class pu0 {
    public final vq1 block;
    public final Object continuation;
    public final byte kind;
    public Object value;

    public pu0(vq1 block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }

    public pu0(Object value, Object continuation, byte kind) {
        this((vq1) null, continuation, kind);
        this.value = value;
    }
}
