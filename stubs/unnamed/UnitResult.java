// Stands in for kotlin.Unit under the name the lowered lambdas return.
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
