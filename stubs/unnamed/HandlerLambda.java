// Stands in for Ktor's folded handler lambdas (kind 19 is ListenerHolder2's handler list); no member is called.
package unnamed;

public final class HandlerLambda {
    public final byte kind;

    public HandlerLambda(byte kind) {
        this.kind = kind;
    }
}
