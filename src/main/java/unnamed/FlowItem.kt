package unnamed

import kotlinx.serialization.Serializable

/** A flow as the overview widget stores and shows it (the JSON list under `recent_flows`). */
@Serializable
data class FlowItem(
    val id: String,
    val label: String,
    val iconName: String?,
    val colorName: String?,
    val description: String,
)
