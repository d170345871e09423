// Stands in for okio's FileSystem as ParentCreatingStorage forwards to one (a root is a path without a parent).
package unnamed;

import java.util.List;

public abstract class StorageBase {
    public abstract Sink sink(FilePath file, boolean mustCreate);

    public abstract ByteSink openRead(FilePath file);

    public abstract Sink appendingSink(FilePath file);

    public abstract void close();

    public abstract void rename(FilePath source, FilePath target);

    public abstract void makeDirectory(FilePath dir);

    public abstract void delete(FilePath path);

    public abstract List list(FilePath dir);

    public abstract EntryRecord getEntryInfo(FilePath path);

    public abstract StorageReader openReader(FilePath file);

    public boolean isRoot(FilePath path) {
        return path.getParent() == null;
    }
}
