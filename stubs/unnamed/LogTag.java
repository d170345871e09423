// Stands in for the tag WorkManager's Logger writes under.
package unnamed;

public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
