// Stand-in for kotlin.Pair as LogMessages builds its table (key to template).
package unnamed;

public final class LogMessageEntry {
    public final Object first;
    public final Object second;

    public LogMessageEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
