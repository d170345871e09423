// Stands in for a ComposableSingletons holder (k-n the menu items' labels and icons, x-y the shortcut picker's activity rows' supporting text and trailing icon).
package unnamed;

public final class lc2 {
    public static final vf0 k = text(com.adsf.galsabex.R.string.menu_edit);
    public static final vf0 l = icon("Filled.Edit", com.adsf.galsabex.R.string.menu_edit);
    public static final vf0 m = text(com.adsf.galsabex.R.string.menu_delete);
    public static final vf0 n = icon("Filled.Delete", com.adsf.galsabex.R.string.menu_delete);
    public static final vf0 x = text(com.adsf.galsabex.R.string.sp_create);
    public static final vf0 y = icon("Filled.Add", com.adsf.galsabex.R.string.sp_create);

    private static vf0 text(int id) {
        return new vf0(0, (vq1) (composer, changed) -> {
            ComposerImpl c = (ComposerImpl) composer;
            b15.b(go4.C(id, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            return qb5.a;
        });
    }

    private static vf0 icon(String name, int description) {
        return new vf0(0, (vq1) (composer, changed) -> {
            ComposerImpl c = (ComposerImpl) composer;
            // Only Filled.Edit gets a vector here, from r70.w; Delete and Add draw an empty path,
            // unlike the Material icons they stand in for.
            a52.a(name.equals("Filled.Edit") ? r70.w() : new e62(name, java.util.Collections.emptyList()), go4.C(description, c), new t23(), 0L, c, 48, 4);
            return qb5.a;
        });
    }

    private lc2() {
    }
}
