// Stands in for the library companion whose static the saver reads to load it; the value is not used.
package unnamed;

public final class t15 {
    public static final int c = 0;
}
