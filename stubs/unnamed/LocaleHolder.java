// Stands in for androidx.compose.ui.text.intl.Locale (a holder of java.util.Locale) under the name AppUtils uses.
package unnamed;

import java.util.Locale;

public final class LocaleHolder {
    public final Locale a;

    public LocaleHolder(Locale locale) {
        this.a = locale;
    }
}
