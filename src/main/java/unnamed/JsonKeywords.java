/*
 * Holds two JSON key names with their surrounding double quotes included.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class JsonKeywords {
    public static final List<String> keywords = CollectionsKt.listOf(new String[]{"\"macroList\"", "\"m_classType\""});
}
