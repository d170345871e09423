// Stands in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf under the name AppUtils' pickers use.
package unnamed;

public final class StateHolders {
    private StateHolders() {
    }

    /** mutableStateOf(value). */
    public static MutableState F(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
