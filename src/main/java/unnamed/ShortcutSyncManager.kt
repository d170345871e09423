package unnamed

import android.content.Context

/** Keeps the launcher's shortcuts in step with the flows (FlowExecutionService's field). */
class ShortcutSyncManager(val context: Context)
