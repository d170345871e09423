// Stands in for the composer's current CompositionLocalMap under the name the settings fields use.
package unnamed;

import java.util.Map;

public final class LocalsMap extends LocalMap implements ComposerMeasure {
    public LocalsMap(Map<CompositionKey, Object> values) {
        super(values);
    }
}
