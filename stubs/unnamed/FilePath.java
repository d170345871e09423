// Stands in for okio's Path: a file path that knows its parent and sorts by its text.
package unnamed;

import java.nio.file.Path;

public final class FilePath implements Comparable<FilePath> {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public FilePath getParent() {
        Path parent = path.getParent();
        return parent == null ? null : new FilePath(parent);
    }

    @Override
    public int compareTo(FilePath other) {
        return path.toString().compareTo(other.path.toString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && path.equals(((FilePath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
