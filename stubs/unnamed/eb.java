// Stands in for the path builder's relative lineTo (adds a RelativeLineTo node) under the run screens' name, and (as a) the IllegalStateException of a failed checkNotNull.
package unnamed;

import java.util.List;

public final class eb {
    public static void f(float dx, float dy, List<Object> path) {
        path.add(new do3(dx, dy));
    }

    public static IllegalStateException a(String message) {
        return new IllegalStateException(message);
    }
}
