// Stands in for androidx.activity.compose.ManagedActivityResultLauncher as the permission buttons hold it (request is launch).
package unnamed;

public interface PermissionRequester extends vv2 {
    default void request(Object input) {
        a(input);
    }
}
