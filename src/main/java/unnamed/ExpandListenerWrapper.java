/*
 * Adapts the platform expand listener to a delegate. Each callback converts the item through
 * itemWrapper.wrapItem and returns the delegate's answer unchanged, so the delegate decides
 * whether the expand or collapse proceeds.
 */
package unnamed;

import android.view.MenuItem;

/** Forwards expand/collapse callbacks to a delegate, passing it the wrapped form of the item. */
public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuWrapperBase itemWrapper;
    public final MenuItem.OnActionExpandListener delegate;

    public ExpandListenerWrapper(MenuWrapperBase itemWrapper, MenuItem.OnActionExpandListener delegate) {
        this.itemWrapper = itemWrapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        MenuItem originalItem = itemWrapper.wrapItem(item);
        return delegate.onMenuItemActionExpand(originalItem);
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        MenuItem originalItem = itemWrapper.wrapItem(item);
        return delegate.onMenuItemActionCollapse(originalItem);
    }
}
