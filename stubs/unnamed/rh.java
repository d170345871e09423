// Stands in for androidx.compose.ui.graphics.AndroidPath (obfuscated): a the platform path it wraps.
package unnamed;

import android.graphics.Path;

public final class rh {
    public final Path a;

    public rh(Path a) {
        this.a = a;
    }
}
