// Stands in for the library's route type that EventHandler.onEvent takes (no member is called).
package unnamed;

public final class Route {
}
