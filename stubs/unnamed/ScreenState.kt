// Stands in for a Compose state holder whose active flag a collector clears.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ScreenState(@JvmField val active: MutableStateFlow<Boolean> = MutableStateFlow(true)) {
    /** The top bar's nestedScrollConnection (e): nothing scrolls here, so there is none. */
    @JvmField val e: Any? = null
}
