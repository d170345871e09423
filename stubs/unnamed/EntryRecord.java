// Stands in for okio's FileMetadata: whether a path exists, is a directory, its size, times and extras.
package unnamed;

import java.util.Map;

public final class EntryRecord {
    public final boolean exists;
    public final boolean isDirectory;
    public final FilePath path;
    public final Long size;
    public final Long createdAt;
    public final Long modifiedAt;
    public final Long accessedAt;
    public final Map extra;

    public EntryRecord(boolean exists, boolean isDirectory, FilePath path, Long size, Long createdAt, Long modifiedAt, Long accessedAt, Map extra) {
        this.exists = exists;
        this.isDirectory = isDirectory;
        this.path = path;
        this.size = size;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.extra = extra;
    }
}
