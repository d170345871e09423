// Stands in for the cache of androidx.compose.material.icons.filled's ArrowDropDown (l, built on first use).
package unnamed;

public final class nv1 {
    public static e62 l;
}
