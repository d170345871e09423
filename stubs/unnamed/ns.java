// Stands in for the class R8 merged Compose's Composer.Empty marker (kh0.a), Arrangement's spaced arrangements and other small classes into; kind picks one (SharedConfig builds kind 14).
package unnamed;

public class ns {
    public final byte kind;

    public ns() {
        this((byte) 0);
    }

    public ns(byte kind) {
        this.kind = kind;
    }
}
