/*
 * Holds one shared d31 default, built from di0.h with flag 0.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final d31 DEFAULT;

    static {
        di0 base = di0.h;
        DEFAULT = new d31(base, (byte) 0);
    }
}
