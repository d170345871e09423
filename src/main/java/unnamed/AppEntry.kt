package unnamed

import android.graphics.drawable.Drawable

/** An app of the app picker (CoroutineTask 0): its package [name], its [label] and launcher [icon]. */
class AppEntry(@JvmField val name: String, @JvmField val label: String, @JvmField val icon: Drawable)

/** The app picker's order; [kind] 8 sorts apps by label, ignoring case. */
class NameComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        String.CASE_INSENSITIVE_ORDER.compare((first as AppEntry).label, (second as AppEntry).label)
}
