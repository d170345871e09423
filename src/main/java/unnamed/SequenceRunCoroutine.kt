/*
 * Starts runToTarget from the runner's current velocity, passing the other arguments through
 * unchanged.
 */
package unnamed

internal suspend fun SequenceRunner.sequenceRunCoroutine(
    scope: MoveScope,
    anchors: AnchorTable,
    target: Any?,
    spec: EasingConfig
) {
    val velocity = velocityState.currentValue()
    runToTarget(velocity, scope, anchors, target, spec)
}
