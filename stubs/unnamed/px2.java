// Stands in for the composition local of the Material 3 theme under the run screens' name.
package unnamed;

public final class px2 {
    public static final d31 a = new d31(nx2.DEFAULT);
}
