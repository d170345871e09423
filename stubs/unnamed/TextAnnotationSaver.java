// Stands in for the Saver of a TextFieldState's saved details: kept as they are, since here they are plain values.
package unnamed;

public final class TextAnnotationSaver {
    public static Object save(i54 scope, Object details) {
        return details;
    }

    public static Object restore(Object saved) {
        return saved;
    }
}
