// Stands in for the library callback interface that EventHandler extends (no member is called).
package unnamed;

public interface EventCallback {
}
