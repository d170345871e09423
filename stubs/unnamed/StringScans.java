// Stands in for kotlin.text.StringsKt.isBlank under the name the condition summaries use.
package unnamed;

public final class StringScans {
    private StringScans() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
