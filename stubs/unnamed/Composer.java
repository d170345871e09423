// Stands in for androidx.compose.runtime.Composer under the name the Kotlin composables use.
package unnamed;

public interface Composer {
    /** Composer.Empty: what rememberedValue gives for an unwritten slot. */
    EmptyMarker Empty = EmptyMarker.INSTANCE;
    EmptyValue EMPTY = EmptyMarker.INSTANCE;
}
