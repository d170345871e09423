package unnamed

import android.content.pm.ApplicationInfo
import kotlinx.serialization.Serializable

/** A launchable app found by the installed-app search: its label, info, category name and the app-category intents it answers. */
class InstalledApp(
    @JvmField val label: String,
    @JvmField val info: ApplicationInfo,
    @JvmField val category: String?,
    @JvmField val intentCategories: List<String>,
)

/** One result of the installed-app search tool, as it goes back to the model. */
@Serializable
data class AppSummary(
    val label: String,
    val packageName: String,
    val category: String?,
    val intentCategories: List<String>,
    val description: String?,
)

/** Orders of the installed-app search, merged; [kind] 26 sorts the name matches, 27 the category hits, both by label ignoring case. */
class RankComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        String.CASE_INSENSITIVE_ORDER.compare((first as InstalledApp).label, (second as InstalledApp).label)
}
