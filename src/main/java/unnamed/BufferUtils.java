/*
 * Helpers for a buffer made of linked segments. rangeEquals compares bytes that may span several
 * segments, and readUtf8Line reads text up to a known newline index and consumes the line ending.
 * In DECIMAL_LIMITS, entry i is the largest value with i decimal digits.
 */
package unnamed;

import java.io.EOFException;
import kotlin.text.Charsets;

public abstract class BufferUtils {
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);
    public static final long[] DECIMAL_LIMITS = {
        -1, 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999,
        9999999999L, 99999999999L, 999999999999L, 9999999999999L, 99999999999999L,
        999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L,
        Long.MAX_VALUE
    };

    public static final boolean rangeEquals(BufferSegment segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        BufferSegment s = segment;
        int pos = segmentPos;
        int limit = s.limit;
        byte[] data = s.data;

        for (int i = bytesOffset; i < bytesLimit; i++) {
            // When the current segment is used up, the loop moves to the next one. The caller must
            // make sure enough bytes follow, because next is followed without a check.
            if (pos == limit) {
                s = s.next;
                data = s.data;
                pos = s.pos;
                limit = s.limit;
            }
            if (data[pos] != bytes[i]) {
                return false;
            }
            pos++;
        }

        return true;
    }

    public static final String readUtf8Line(final SegmentBuffer source, final long newline) throws EOFException {
        // The newline > 0 test stops an empty line from probing index -1. Example: for "ab\r\n"
        // the newline is at 3 and byte 2 is '\r', so "ab" is read and two bytes are skipped.
        if (newline > 0 && source.getByte(newline - 1) == (byte) '\r') {
            final String result = source.readUtf8(newline - 1);
            source.skip(2L);
            return result;
        } else {
            final String result = source.readUtf8(newline);
            source.skip(1L);
            return result;
        }
    }
}
