package unnamed

/** A flow that is running now, as the running-flows card lists it (keyed by id). */
data class RunningFlow(@JvmField val id: String, @JvmField val name: String)
