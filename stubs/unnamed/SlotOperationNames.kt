// Stands in for the Compose runtime's change-list Operation (jj3) and what it runs with (tc0 its arguments, ds the Applier, lz3 the remember manager, xa2 an IntRef, p13 and ph0 helpers), under their invented names; the stand-in composer keeps no slot table, so a walk over one throws saying so.
package unnamed

fun noSlotTable(): Nothing = throw UnsupportedOperationException("the stand-in composer keeps no slot table")

abstract class jj3(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val third: Int) {
    abstract fun a(args: tc0, applier: ds, slots: wk4, remember: lz3, metadata: kj3)
}

class tc0(@JvmField val objects: Array<Any?>) {
    fun c(index: Int): Any? = objects[index]
}

/** Applier (i: down to a node). */
interface ds {
    fun i(node: Any?)
}

interface lz3

class xa2 {
    @JvmField var a: Int = 0
}

object ph0 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException(message)
}

object p13 {
    /** Moves the writer out to the parent of a group. */
    @JvmStatic fun C(slots: wk4, applier: ds, group: Int): Unit = noSlotTable()
}
