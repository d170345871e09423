// Stands in for kotlinx.serialization.Serializable as it stands on Java classes (their serializers are written out by hand).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ud4 {
}
