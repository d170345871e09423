// Stands in for WorkManager's WorkSpec TAG holder.
package unnamed;

public final class LogHolder {
    public static final LogTag TAG = new LogTag("WM-WorkSpec");

    private LogHolder() {
    }
}
