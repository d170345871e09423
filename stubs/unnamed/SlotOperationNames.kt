// Stands in for the names gi3 gives the Compose runtime's change-list Operation (jj3, a ComposeOperation) and what it runs with (tc0 its arguments, ds the Applier, lz3 the remember manager, xa2 an IntRef, p13 and ph0 helpers); the stand-in composer keeps no slot table, so a walk over one throws saying so.
package unnamed

fun noSlotTable(): Nothing = throw UnsupportedOperationException("the stand-in composer keeps no slot table")

abstract class jj3(ints: Int, objects: Int, defaultMask: Int) : ComposeOperation(ints, objects, defaultMask) {
    abstract fun a(args: tc0, applier: ds, slots: wk4, remember: lz3, context: kj3)

    override fun apply(args: OperationArgs, applier: NodeApplier, slotWriter: SlotTableWriter, rememberTracker: RememberTracker, operationContext: OperationContext) =
        a(args as tc0, applier as ds, slotWriter as wk4, rememberTracker as lz3, operationContext as kj3)
}

/** OperationArgs (c: the object argument at an index). */
interface tc0 : OperationArgs {
    fun c(index: Int): Any? = get(index)
}

/** Applier (i: down to a node). */
interface ds : NodeApplier {
    fun i(node: Any?)
}

interface lz3 : RememberTracker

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
