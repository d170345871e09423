// Stands in for androidx.compose.ui.graphics.colorspace.Illuminant (obfuscated): r is the D50 white point in XYZ; f is the onboarding's page indicator under the same name.
package unnamed;

import androidx.compose.ui.graphics.colorspace.Illuminant;

public final class fx3 {
    public static final float[] r = Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();
    /** The onboarding's pages (its last page is 2). */
    static final int PAGES = 3;

    /** A row of one dot per page, the current page's filled. */
    public static void f(int currentPage, int changed, ComposerImpl composer, UiModifier modifier) {
        Controls.startLayout(composer, false, modifier);
        for (int page = 0; page < PAGES; page++) {
            Controls.radioButton(page == currentPage, composer);
        }
        composer.endGroup(true);
    }
}
