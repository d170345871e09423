// Stands in for androidx.compose.material3.SnackbarHostState under the name the pin handler and the AI chat screen take it (ClipHolder is the stand-in).
package unnamed;

public class SnackbarState extends ClipHolder {
}
