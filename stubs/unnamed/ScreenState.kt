// Stands in for a Compose state holder whose active flag a collector clears.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ScreenState(@JvmField val active: MutableStateFlow<Boolean> = MutableStateFlow(true))
