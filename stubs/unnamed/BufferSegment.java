// Stands in for okio's Segment: a slice of a buffer's data in a linked ring.
package unnamed;

public final class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
}
