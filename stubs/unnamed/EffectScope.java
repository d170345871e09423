// Stands in for androidx.compose.runtime.DisposableEffectScope: the scope an effect's body runs in.
package unnamed;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
