// Stands in for the lazy initializers of a back stack entry (kind 5 its default view model factory, kind 6 its saved state handle).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelInitializer implements Function0 {
    public final byte kind;

    public ViewModelInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 5 ? new ViewModelHolder() : new android.os.Bundle();
    }
}
