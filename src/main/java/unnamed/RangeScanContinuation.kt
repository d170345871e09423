/*
 * A restricted suspend generator over target.ranges: each pass finds the next entry whose entryAt
 * is not -1, saves its position in fields, emits the index to the collector and suspends. When the
 * range iterator runs out it returns Unit, ending the sequence.
 */
package unnamed

// Yields, one per suspension, every index (stepping by 6 across all ranges) whose entry is not -1.
class RangeScanContinuation(
    val target: OffsetScanner,
    completion: CoroutineContinuation?
) : RestrictedContinuationImplBase(2, completion), TwoArgLambda {
    /**
     * Cursor saved before each emit: the iterator over ranges, the range being scanned, the offset
     * within it and the index counted across all ranges.
     */
    var iterator: Iterator<*>? = null
    var currentRange: IntArray? = null
    var globalIndex = 0
    var rangeOffset = 0
    var isScanning = false
    var collector: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation, value) as RangeScanContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val cont = RangeScanContinuation(target, completion)
        cont.collector = value
        return cont
    }

    override fun invokeSuspend(result: Any?): Any? {
        val collector = this.collector as Collector?
        val isScanning = this.isScanning
        val target = this.target
        // index advances with offset on every step, including the one that runs past a range's
        // end, so each range adds its size rounded up to a multiple of 6; a range of size 8 moves
        // index by 12.
        var offset = 0
        var index: Int
        var range: IntArray? = null
        val iter: Iterator<*>
        var found = false
        if (isScanning) {
            offset = this.rangeOffset
            index = this.globalIndex
            range = this.currentRange
            iter = this.iterator!!
            CoroutineUtils.throwOnFailure(result)
            // Continue after the last emitted entry within the current range.
            while (true) {
                offset += 6
                index += 6
                if (offset >= range!!.size) {
                    break
                }
                if (target.entryAt(index) != -1) {
                    found = true
                    break
                }
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            iter = target.ranges.iterator()
            index = 0
        }
        if (!found) {
            // Each new range starts at offset 0, and an empty range adds nothing to index.
            scan@ while (true) {
                if (!iter.hasNext()) {
                    return UnitValue.INSTANCE
                }
                range = iter.next() as IntArray
                offset = 0
                while (offset < range.size) {
                    if (target.entryAt(index) != -1) {
                        break@scan
                    }
                    offset += 6
                    index += 6
                }
            }
        }
        this.collector = collector
        this.iterator = iter
        this.currentRange = range
        this.globalIndex = index
        this.rangeOffset = offset
        this.isScanning = true
        // Emits the boxed index and suspends; the fields set above are what the next pass resumes
        // from.
        collector!!.emit(this, Integer(index))
        return CoroutineMarker.COROUTINE_SUSPENDED
    }
}
