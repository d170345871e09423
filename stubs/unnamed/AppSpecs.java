// Stands in for the flow details and import dialogs' constants: Arrangement.Start/spacedBy(8)/Top
// and the field labels and confirm button text (composable singletons).
package unnamed;

import com.adsf.galsabex.R;

public final class AppSpecs {
    public static final Object rowArrangement = "start";
    public static final ShapeArgs spacedRowArrangement = new ShapeArgs(8.0f, true, null);
    public static final Object columnArrangement = "top";
    public static final Lambda2 nameFieldLabel = (composer, changed) -> label(R.string.fd_name, composer);
    public static final Lambda2 descriptionFieldLabel = (composer, changed) -> label(R.string.fd_description, composer);
    public static final Lambda2 confirmButtonContent = (composer, changed) -> label(R.string.fd_save, composer);

    private static Object label(int text, Object composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        TextBlocks.Text(StringResources.stringResource(text, impl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 0x800);
        return UnitResult.INSTANCE;
    }
}
