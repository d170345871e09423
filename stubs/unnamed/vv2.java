// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (launch as a).
package unnamed;

public interface vv2 {
    void a(Object input);
}
