// Stands in for the composition local of the Material 3 theme under the name AppUtils uses.
package unnamed;

public final class NxConfigLocal {
    public static final ProvidableLocal a = new ProvidableLocal(NxConfig.DEFAULT);

    private NxConfigLocal() {
    }
}
