package unnamed

import android.graphics.drawable.Drawable

/** An app with a launcher activity, as the app picker lists it (MultiStepCoroutine 12). */
class LauncherApp(@JvmField val packageName: String, @JvmField val label: String, @JvmField val icon: Drawable)

/** Orders the app picker's list: by label, ignoring case, then by package name. */
class AppComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as LauncherApp
        val second = b as LauncherApp
        val byLabel = first.label.compareTo(second.label, ignoreCase = true)
        return if (byLabel != 0) byLabel else first.packageName.compareTo(second.packageName)
    }
}
