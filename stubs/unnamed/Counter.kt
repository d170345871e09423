// Stands in for Compose foundation's interaction counting: presses, focus and hovers raise a count, their ends lower it.
package unnamed

interface Counter {
    fun current(): Int
    fun update(value: Int)
}

sealed interface CounterEvent

/** A press, and a focus gained. */
class IncrementEvent : CounterEvent
class IncrementEventAlt : CounterEvent

/** A release, a cancel and a focus lost. */
class DecrementEvent : CounterEvent
class DecrementEventAlt : CounterEvent
class DecrementEventExtra : CounterEvent
