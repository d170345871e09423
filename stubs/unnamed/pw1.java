// Stands in for the lazily built Material icon cache (Icons.AutoMirrored.Filled.KeyboardArrowRight) under the run screens' name.
package unnamed;

public final class pw1 {
    public static e62 k;
}
