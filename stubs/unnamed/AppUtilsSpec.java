// Stands in for the row measure policy (RowKt.rowMeasurePolicy) under the name AppUtils uses.
package unnamed;

public final class AppUtilsSpec extends RowPolicy {
}
