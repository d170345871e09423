package unnamed

import com.galsabex.data.local.entity.ExecutionLogEntity

/** The stored rows LogEntityMapper kind 0 emits: the execution-log entities among them. */
typealias LogEntity = ExecutionLogEntity

/**
 * What LogEntityMapper kind 0 receives: a mixed batch of stored rows; it passes on only the
 * execution logs. Nothing builds one yet.
 */
class LogEntriesHolder(val entries: List<Any?>)
