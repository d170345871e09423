// Stands in for kotlin.text.StringsKt.substringAfter under the run screens' name.
package unnamed;

public final class wq4 {
    public static String s0(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(index + delimiter.length());
    }
}
