// Stands in for the pointer event (InputBatch: its changes, each consumable) and the merged lambda (RunnerLambda, kind 25, whose body appears nowhere) that RequestRunner, a copy of Compose's mouse-wheel scrolling logic, names.
package unnamed

class InputBatch(val changes: List<InputChange>)

class InputChange {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class RunnerLambda(val kind: Int)
