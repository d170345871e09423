// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf) under the name AppUtils uses.
package unnamed;

public class ArrayMap extends an4 {
}
