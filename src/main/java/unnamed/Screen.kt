package unnamed

/** A destination of the bottom navigation, by its navigation route. */
sealed class Screen(@JvmField val route: String)

object HomeRoute : Screen("home")

object FlowsRoute : Screen("flows")

object LogsRoute : Screen("logs")
