// Stands in for the merged Ktor interceptor lambda (kind 5 runs the plugin's block) under TaggedPolicy's name.
package unnamed;

public final class pu0 {
    public final vq1 block;
    public final Object continuation;
    public final byte kind;

    public pu0(vq1 block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
