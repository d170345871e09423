// Stands in for androidx.compose.material3.SheetState (rememberModalBottomSheetState), which AppUtils.AppChooser hands to its bottom sheet; no member of it is called.
package unnamed;

public final class ScrollState {
}
