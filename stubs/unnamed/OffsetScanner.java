// Stands in for the library table that RangeScanContinuation scans: its ranges (int arrays) and the entry at a global index.
package unnamed;

public interface OffsetScanner {
    Iterable<?> getRanges();

    int entryAt(int index);
}
