// Stands in for androidx.window's extension backend base: the device's layout component and the consumer adapter it was made with.
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;

public abstract class WindowLayoutBase {
    public final WindowLayoutComponent component;
    public final LayoutConsumerHelper helper;

    public WindowLayoutBase(WindowLayoutComponent component, LayoutConsumerHelper helper) {
        this.component = component;
        this.helper = helper;
    }

    public abstract void addListener(Context context, CallbackExecutor executor, LayoutCallback callback);

    public abstract void removeListener(LayoutCallback callback);
}
