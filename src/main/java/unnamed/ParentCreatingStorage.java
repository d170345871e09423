/*
 * Wraps another StorageBase and passes its file operations straight through to it, with three
 * changes. sink first creates the ancestor directories of the target. list returns the delegate's
 * entries as a new sorted list. getEntryInfo rebuilds the record it receives from the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Reflection;

public final class ParentCreatingStorage extends StorageBase {
    public final StorageBase delegate;

    public ParentCreatingStorage(StorageBase storageBase) {
        this.delegate = storageBase;
    }

    // Creates every missing parent directory before opening the sink.
    @Override
    public final Sink sink(FilePath filePath, boolean appendToFile) {
        FilePath parent = filePath.getParent();
        if (parent != null) {
            // Walks up from the immediate parent and stops at a root or null, pushing each
            // directory onto the front. For /a/b/f with / as root, the deque holds /a then /a/b,
            // so each parent is created before its child.
            ArrayDeque segments = new ArrayDeque();
            for (; parent != null && !isRoot(parent); parent = parent.getParent()) {
                segments.addFirst(parent);
            }
            Iterator iterator = segments.iterator();
            while (iterator.hasNext()) {
                // Called for each ancestor whether or not it already exists; it forwards to the
                // delegate.
                this.makeDirectory((FilePath) iterator.next());
            }
        }
        // Only sink creates parents; appendingSink goes straight to the delegate.
        return this.delegate.sink(filePath, appendToFile);
    }

    @Override
    public final ByteSink openRead(FilePath filePath) {
        return this.delegate.openRead(filePath);
    }

    @Override
    public final Sink appendingSink(FilePath filePath) {
        return this.delegate.appendingSink(filePath);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void rename(FilePath filePath, FilePath newPath) {
        this.delegate.rename(filePath, newPath);
    }

    @Override
    public final void makeDirectory(FilePath filePath) {
        this.delegate.makeDirectory(filePath);
    }

    @Override
    public final void delete(FilePath filePath) {
        this.delegate.delete(filePath);
    }

    @Override
    public final List list(FilePath filePath) {
        // Copies the entries into a fresh ArrayList and sorts them by FilePath's natural ordering;
        // lists with zero or one entry skip the sort.
        Iterable entries = this.delegate.list(filePath);
        ArrayList itemList = new ArrayList<>();
        for (FilePath entry : (Iterable<FilePath>) entries) {
            itemList.add(entry);
        }
        if (itemList.size() > 1) {
            Collections.sort(itemList);
        }
        return itemList;
    }

    @Override
    public final EntryRecord getEntryInfo(FilePath filePath) {
        EntryRecord record = this.delegate.getEntryInfo(filePath);
        // A null record passes through as null, and a record without a path is returned unchanged.
        if (record == null) {
            return null;
        }
        FilePath path = (FilePath) record.path;
        if (path == null) {
            return record;
        }
        boolean exists = record.exists;
        boolean isDirectory = record.isDirectory;
        Long size = (Long) record.size;
        Long createdAt = (Long) record.createdAt;
        Long modifiedAt = (Long) record.modifiedAt;
        Long accessedAt = (Long) record.accessedAt;
        Map extra = (Map) record.extra;
        // Otherwise the record is rebuilt with the same field values; a null extra map throws
        // NullPointerException here instead of being copied.
        Objects.requireNonNull(extra);
        return new EntryRecord(exists, isDirectory, path, size, createdAt, modifiedAt, accessedAt, extra);
    }

    @Override
    public final String toString() {
        // Produces the simple class name around the delegate's own string, as in
        // ParentCreatingStorage(<delegate>).
        return Reflection.getOrCreateKotlinClass(ParentCreatingStorage.class).getSimpleName() + "(" + this.delegate + ")";
    }

    @Override
    public final StorageReader openReader(FilePath filePath) {
        return this.delegate.openReader(filePath);
    }
}
