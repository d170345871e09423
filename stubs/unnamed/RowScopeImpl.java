// Stands in for androidx.compose.foundation.layout.RowScopeInstance: the scope a row's content gets.
package unnamed;

public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();
}
