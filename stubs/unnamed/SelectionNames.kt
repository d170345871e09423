// Stands in for Compose foundation's text selection internals (SelectionRegistrar, Selectable, Selection and its anchors, TextRange, the text layout's bidi direction); plain state holders, since nothing renders.
package unnamed

import kotlin.coroutines.Continuation

typealias LongKeyedMap = HashMap<Long, Any?>

object LongMaps {
    @JvmField
    val EMPTY: Map<Long, Any?> = emptyMap()
}

/** TextRange: start in the high, end in the low 32 bits. */
class TextRangeValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun equalsRange(packed: Long, other: Any?): Boolean = other is TextRangeValue && other.packed == packed
    }
}

/** ResolvedTextDirection. */
enum class TextDirection { Ltr, Rtl }

/** TextLayoutResult as selection reads it: the laid-out text. */
class TextLayout(@JvmField val text: CharSequence)

object TextDirections {
    /** The bidi direction of the character at [offset] (the end of the text reads as its last character). */
    @JvmStatic
    fun directionAt(layout: TextLayout, offset: Int): TextDirection {
        val text = layout.text
        if (text.isEmpty()) return TextDirection.Ltr
        return when (Character.getDirectionality(text[offset.coerceIn(0, text.length - 1)])) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirection.Rtl
            else -> TextDirection.Ltr
        }
    }
}

/** Selection.AnchorInfo. */
data class SelectionAnchor(val direction: TextDirection, val offset: Int, val selectableId: Long)

/** Selection. */
data class SelectionRange(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)

/** The layout of a selectable, read when needed. */
fun interface LayoutSource {
    fun value(): Any?
}

/** Selectable: its text and layout. */
class SelectableItem(private val text: CharSequence, @JvmField val layout: LayoutSource) {
    fun text(): CharSequence = text
}

/** SelectionRegistrar: the selectables by id and the current subselections. */
class SelectionRegistrar {
    @JvmField
    val selectables = HashMap<Long, SelectableItem>()

    @JvmField
    val subselections = MutableValueState(LongMaps.EMPTY)
}

/** Finds the word range around a packed range of a text (suspending). */
interface WordResolver {
    fun resolve(text: CharSequence?, packed: Long, continuation: Continuation<Any?>): Any?
}

/** The selection state a word-selecting gesture updates. */
class SelectionController(
    @JvmField val registrar: SelectionRegistrar,
    @JvmField val wordResolver: WordResolver?,
    @JvmField val onSelectionChange: (Any?) -> Any?,
) {
    @JvmField
    var pending: Any? = null
}
