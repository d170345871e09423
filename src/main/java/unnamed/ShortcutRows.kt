package unnamed

// The shortcut picker's row lambdas that ScreenContentLambda builds (kind 0 a ShortcutItem row, else a
// ShortcutCandidate row), under the run screens' names.

/** A row's headline (kinds 5 and 6): the shortcut's or the activity's label. */
class re(@JvmField val item: Any, @JvmField val kind: Byte) : vq1 {
    override fun f(composer: Any?, changed: Any?): Any {
        val label = if (kind.toInt() == 5) (item as ShortcutItem).label else (item as ShortcutCandidate).label
        b15.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as ComposerImpl, 0, 0, 131070)
        return qb5.a
    }
}

/** A row's leading icon (kinds 4 and 5): its own, else the picked app's. */
class bx0(@JvmField val item: Any, @JvmField val entry: StateList, @JvmField val kind: Byte) : vq1 {
    override fun f(composer: Any?, changed: Any?): Any {
        val icon = if (kind.toInt() == 4) (item as ShortcutItem).icon else (item as ShortcutCandidate).icon
        IconLambda(icon ?: entry.c, 0).invoke(composer, 0)
        return qb5.a
    }
}

/** A row's click (kinds 14 and 15): the row's item goes to the picker's callback. */
class n8(@JvmField val onClick: rq1, @JvmField val item: Any, @JvmField val kind: Byte) : gq1 {
    override fun a(): Any? = onClick.invoke(item)
}
