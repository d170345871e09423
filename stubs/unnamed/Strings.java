// Stands in for the Kotlin string-builder helper that appends the last value and a closing char.
package unnamed;

public final class Strings {
    public static String finish(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
