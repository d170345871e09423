/*
 * Provides one shared ExtensionRegistryHolder, created lazily on the first getInstance call. If
 * ExtensionRegistryLoader.registryClass is set, its static getEmptyRegistry method is called
 * through reflection. When the class is absent, the call throws, or the call returns null, the
 * prebuilt EMPTY_INSTANCE is used instead.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder EMPTY_INSTANCE;
    public static volatile ExtensionRegistryHolder instance;

    static {
        ExtensionRegistryHolder extensionRegistryHolder = new ExtensionRegistryHolder();
        Map emptyMap = Collections.EMPTY_MAP;
        EMPTY_INSTANCE = extensionRegistryHolder;
    }

    public static ExtensionRegistryHolder getInstance() {
        ExtensionRegistryConfig config = ExtensionRegistryConfig.DEFAULT;
        ExtensionRegistryHolder extensionRegistryHolder = instance;
        if (extensionRegistryHolder != null) {
            return extensionRegistryHolder;
        }
        // Double-checked locking: the volatile read above serves later calls without a lock, and
        // the second check inside the lock stops two threads from both running the reflective
        // lookup.
        synchronized (ExtensionRegistryHolder.class) {
            ExtensionRegistryHolder extensionRegistryHolder2 = instance;
            if (extensionRegistryHolder2 != null) {
                return extensionRegistryHolder2;
            }
            ExtensionRegistryHolder registry = null;
            Class registryClass = ExtensionRegistryLoader.registryClass;
            if (registryClass != null) {
                try {
                    registry = (ExtensionRegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    registry = null;
                }
            }
            if (registry == null) {
                registry = EMPTY_INSTANCE;
            }
            // The result is stored before returning, so a failed lookup falls back once and is not
            // retried.
            instance = registry;
            return registry;
        }
    }
}
