package unnamed

/** What kind of outgoing contact an action makes (GlanceWidgetHelper.mapCallType). */
enum class CallType { CALL, SMS, HTTP }
