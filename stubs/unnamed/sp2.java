// Stands in for the line iterator of kotlin.text.StringsKt.lineSequence under the run screens' name (lines split at \r\n, \n or \r).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class sp2 implements Iterator<String> {
    private final String text;
    private int next;

    public sp2(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return next <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = next;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.substring(next, end);
        if (end < text.length() && text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n') {
            end++;
        }
        next = end + 1;
        return line;
    }
}
