package unnamed

/** Comparators, merged; [kind] picks the order. */
class OrderComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind.toInt()) {
        // 28 (the only kind the code builds): tool calls gathered from a stream, by their index.
        else -> (first as ToolCallBuilder).index.compareTo((second as ToolCallBuilder).index)
    }
}
