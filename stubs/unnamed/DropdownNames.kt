// Stands in for Material 3's exposed dropdown menu content (the menu a box composes after its anchor,
// given the dismiss callback) and the item a dropdown menu row selects, under the names
// WidgetComposeLambda 3/4 use.
package unnamed

/** The menu content of a dropdown box. */
fun interface DropdownHost {
    fun content(onDismiss: Fn0, composer: Composer, changed: Int)
}

/** A dropdown row's item: its key and its label. */
data class ItemModel(@JvmField val id: Any?, @JvmField val label: String)
