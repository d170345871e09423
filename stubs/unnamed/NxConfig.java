// Stands in for the Material 3 theme values (MaterialTheme's colorScheme a and typography b) under the name AppUtils uses.
package unnamed;

public final class NxConfig {
    public static final class Typography {
        /** titleSmall */
        public final TextStyle h = new TextStyle(14.0F);
        /** bodyLarge */
        public final TextStyle j = new TextStyle(16.0F);
        /** bodySmall */
        public final TextStyle l = new TextStyle(12.0F);
        /** labelLarge */
        public final TextStyle n = new TextStyle(14.0F);
    }

    public static final NxConfig DEFAULT = new NxConfig();
    public final ExecutionInfo a = new ExecutionInfo();
    public final Typography b = new Typography();
}
