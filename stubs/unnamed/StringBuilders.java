// Stand-in for the R8 outlined StringBuilder helper of generated toString methods.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends first, second, third, fourth in turn. */
    public static void appendPair(StringBuilder builder, int first, String second, int third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
