// Stands in for kotlinx.serialization's @Serializable on a class whose serializer is written out (its Companion.serializer()).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialModel {
}
