// Stands in for the Compose internals TaskDispatcher's library kinds reach (density, slot writer, layer outline, bring-into-view, sheet state, view tags), under their invented names.
package unnamed

import android.view.View
import kotlinx.coroutines.cancel

/** DpOffset: x and y packed into one long as Compose packs them. */
class vc(@JvmField val packed: Long)

/** DpOffset helpers (y: the packed value). */
object o45 {
    @JvmStatic fun y(offset: vc): Long = offset.packed
}

/** SlotTable's Anchor (a: its group location). */
class lr1(@JvmField var a: Int)

/** SlotWriter: t the current group, a advances it, c resolves an anchor; movable holds the recorded movable-content entries. The group walk gi3 runs (v the parent, u the group end, b the groups) has no slot table here. */
class wk4 : SlotTableWriter {
    @JvmField var t: Int = 0
    @JvmField var u: Int = 0
    @JvmField var v: Int = -1
    @JvmField var b: IntArray = IntArray(0)
    @JvmField val movable: MutableList<ch0> = ArrayList()

    fun a(amount: Int) {
        t += amount
    }

    fun c(anchor: lr1): Int = anchor.a
    fun x(group: Int): Boolean = noSlotTable()
    fun F(groups: IntArray, group: Int): Int = noSlotTable()
    fun u(index: Int, group: Int): Boolean = noSlotTable()
    fun E(group: Int): Int = noSlotTable()
    fun t(group: Int): Int = noSlotTable()
    fun q(group: Int): Int = noSlotTable()
    fun D(group: Int): Any? = noSlotTable()
    fun Q(): Unit = noSlotTable()
    fun M(): Int = noSlotTable()
}

/** A movable-content entry: a its start group, b its end (null when open). */
class ch0(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Int?)

/** The composition's slot helpers (f: the entries of the writer from a group on). */
object xu {
    @JvmStatic fun f(writer: wk4, from: Any?, group: Int, to: Any?): List<ch0> = writer.movable.filter { it.a >= group }

    /** CoroutineScope.cancel(cause). */
    @JvmStatic
    fun g(scope: kotlinx.coroutines.CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}

/** The recomposer's pending movable content: a gives its entries up to an end, g its state. */
open class kj3(@JvmField val entries: List<ch0>, @JvmField val state: Any?) : OperationContext {
    open fun a(end: Int?): List<ch0> = if (end == null) entries else entries.filter { it.a <= end }
    open fun g(): Any? = state
}

/** The movable content extracted: its entries and state. */
class ah0(@JvmField val entries: List<Any?>, @JvmField val state: Any?)

/** kotlin.collections helpers under the decompiled name. */
object bd0 {
    @JvmStatic fun m0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun e0(list: List<*>): Any? = list.first()
    @JvmStatic fun b0(count: Int, list: List<*>): List<Any?> = list.drop(count)
    @JvmStatic fun q0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
    @JvmStatic fun r0(list: List<*>, element: Any?): List<Any?> = list + element
}

/** Shape: a makes the outline for a size, layout direction and density. */
fun interface OutlineShape {
    fun a(size: Any?, direction: Any?, density: Any?): e03?
}

/** Outline (b: its bounds). */
class e03(private val bounds: sy3?) {
    fun b(): sy3? = bounds
}

/** ReusableGraphicsLayerScope: s shape, t clip, v size, y layout direction, x density, A the outline made. */
class w14 {
    @JvmField var s: OutlineShape = OutlineShape { _, _, _ -> null }
    @JvmField var t: Boolean = false
    @JvmField var v: Any? = null
    @JvmField var y: Any? = null
    @JvmField var x: Any? = null
    @JvmField var A: e03? = null
}

/** A node's invalidation (H: invalidate the layer). */
fun interface Invalidation {
    fun H()
}

/** NodeCoordinator's layer state: P shape, S clip, R and Q outline bounds, T laid out once, A its invalidation. */
class ld3(@JvmField val A: Invalidation) {
    @JvmField var P: OutlineShape? = null
    @JvmField var S: Boolean = false
    @JvmField var R: sy3? = null
    @JvmField var Q: sy3? = null
    @JvmField var T: Boolean = false

    companion object {
        /** The scope shared by every layer update. */
        @JvmField val d0 = w14()
    }
}

/** The layer's text state (g: the outline changed). */
class vy3 {
    @JvmField var g: Boolean = false
}

/** ScatterMap's empty metadata. */
object w64 {
    @JvmField val a: LongArray = longArrayOf()
}

/** MutableScatterMap: keys b and values c side by side (g get, m set, f a key's slot or the complement of a new one, k remove, a clear). */
class v53 {
    @JvmField var b: Array<Any?> = arrayOfNulls(8)
    @JvmField var c: Array<Any?> = arrayOfNulls(8)
    private var size = 0
    private fun find(key: Any?): Int = (0 until size).firstOrNull { b[it] == key } ?: -1
    fun g(key: Any?): Any? = find(key).let { if (it >= 0) c[it] else null }
    fun m(key: Any?, value: Any?) {
        val index = f(key).let { if (it < 0) it.inv() else it }
        b[index] = key
        c[index] = value
    }
    fun f(key: Any?): Int {
        val index = find(key)
        if (index >= 0) return index
        if (size == b.size) {
            b = b.copyOf(size * 2)
            c = c.copyOf(size * 2)
        }
        return (size++).inv()
    }
    fun k(key: Any?) {
        val index = find(key)
        if (index < 0) return
        size--
        b[index] = b[size]; c[index] = c[size]; b[size] = null; c[size] = null
    }
    fun a() {
        b.fill(null); c.fill(null); size = 0
    }
}

/** The holder of per-rule items (s: created on first use). */
class xu2 {
    @JvmField var s: v53? = null
}

/** A per-rule item of its holder (g: reset before each content run). */
class vu2(@JvmField val holder: xu2) {
    @JvmField var g: Boolean = false
}

/** The delegating node (g: its holder). */
class zy3(@JvmField val g: Any?)

/** A rule key. */
class s02

/** A State (getValue). */
fun interface ow0 {
    fun getValue(): Any?
}

/** The compose scope a node scope gets. */
class ym2

/** The scope provider: e.f the state of its config. */
class in2(@JvmField val e: Holder) {
    class Holder(@JvmField val f: ow0)
}

/** A node scope. */
class fl2

class yg(@JvmField val a: va2?, @JvmField val b: ym2)

/** The content scope built for a node. */
class zm2(@JvmField val a: in2, @JvmField val b: ym2, @JvmField val c: fl2, @JvmField val d: yg)

/** Function4 of a lazy list's item content (scope, index, composer, changed). */
fun interface xq1 {
    fun o(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any?
}

/** A slot of content: its lambda, callback and key. */
class sl3(@JvmField val a: xq1?, @JvmField val b: rq1?, @JvmField val c: Int)

/** A message handed to a callback. */
class yd5(@JvmField val text: String?)

/** A Rect's source (a: the current bounds, or null). */
class wl0(@JvmField val a: gq1, @JvmField val b: ResumeTarget)

/** A continuation resumed with a value (h). */
fun interface ResumeTarget {
    fun h(value: Any?)
}

/** BringIntoViewRequestPriorityQueue (a: the pending requests). */
class o10(@JvmField val a: f63)

/** The node's visible size. */
class y10

/** The layout result holder (e: the offset to show). */
class oc5 {
    @JvmField var e: Any? = null
}

/** ContentInViewNode: z pending requests, y the focused bounds, A scroll pending, B the viewport size (-1 before placement). */
open class zl0(@JvmField val z: o10, @JvmField val y: gq1, @JvmField val viewport: sy3) {
    @JvmField var A: Boolean = false
    @JvmField var B: Long = -1L

    /** The offset that brings the focused bounds into view. */
    open fun e1(size: y10, offset: Long): Any? = offset
    open fun f1(): Long = B
    open fun i1(bounds: sy3, size: Long, offset: Long): Long = offset

    companion object {
        /** Whether bounds lie inside the viewport. */
        @JvmStatic fun g1(node: zl0, bounds: sy3, size: Long, offset: Long, mask: Int): Boolean = bounds.a >= node.viewport.a && bounds.b >= node.viewport.b && bounds.c <= node.viewport.c && bounds.d <= node.viewport.d
    }
}

/** The layout coordinates of a child. */
class k2

/** BringIntoViewResponder: u its node, e1 the child's bounds. */
class v10(@JvmField val u: zl0, private val bounds: sy3?) {
    companion object {
        @JvmStatic fun e1(responder: v10, coordinator: ld3, coordinates: k2): sy3? = responder.bounds
    }
}

/** SheetValue. */
enum class ug4 { Hidden, Expanded, PartiallyExpanded }

/** SheetState: c confirms a value change, d the current value, f and g its anchors. */
class tg4(@JvmField val c: rq1) {
    @JvmField var d: ug4 = ug4.Hidden
    @JvmField var f: tb1? = null
    @JvmField var g: tb1? = null
}

/** The sheet's anchor bounds. */
class tb1

/** The state a dialog hides (b: whether it shows; a hides it). */
open class q65 {
    @JvmField var visible: Boolean = true
    open fun b(): Boolean = visible
    open fun a() {
        visible = false
    }
}

/** A Function0 run before the tag update. */
fun interface uu {
    fun a()
}

/** A shared state whose bits 27-30 hold a tag (c: an AtomicInteger). */
class vu(@JvmField val c: Any)

/** The tag to match (g). */
class xy3(@JvmField val g: Int)

/** Composer's error helpers (h: a MutableVector is empty). */
class ib1 {
    companion object {
        @JvmStatic fun h(message: String): Nothing = throw NoSuchElementException(message)
    }
}

/** The callbacks kept on a view's tag (a). */
class ViewCallbacks {
    @JvmField val a: MutableList<Any?> = ArrayList()
}

/** Per-view tag storage (D: the view's callbacks). */
object dz2 {
    private val callbacks = java.util.WeakHashMap<View, ViewCallbacks>()

    @JvmStatic fun D(view: View): ViewCallbacks = synchronized(callbacks) { callbacks.getOrPut(view) { ViewCallbacks() } }
}

/** The sheet's expand coroutine (kind 4): the sheet becomes Expanded. */
class SheetSuspendLambda(private val sheet: tg4, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheet.d = ug4.Expanded
    }
}

/** The dialog state's hide coroutine (kind 0). */
class StateSuspendLambda(private val state: q65, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.a()
    }
}

/** The new value of a state change, handed on after its transition ends (kind 23). */
class bp3
