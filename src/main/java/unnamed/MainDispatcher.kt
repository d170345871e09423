package unnamed

/** The menu a running flow waits on, for the screen that shows it; null while none waits. */
object MainDispatcher {
    @JvmField
    val current = StateFlowSlot<FlowLink?>(null)
}
