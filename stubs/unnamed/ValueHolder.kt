// Stands in for a Compose node that follows a Float flow (its progress state).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ValueHolder(@JvmField val progress: AtomicReference<Float> = AtomicReference(0f))
