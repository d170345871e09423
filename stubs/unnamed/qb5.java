// Stands in for kotlin.Unit under the run screens' name.
package unnamed;

public final class qb5 {
    public static final qb5 a = new qb5();

    private qb5() {
    }
}
