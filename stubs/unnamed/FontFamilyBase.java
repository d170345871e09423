// Stands in for androidx.compose.ui.text.font.SystemFontFamily, the base of the default font family (no member is called).
package unnamed;

public abstract class FontFamilyBase {
}
