package unnamed

import java.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * A flow as a `.flow` file holds it (and as an import builds it): timestamps as ISO instants,
 * types by name, parameters as JSON, plus the global variables the flow references.
 */
@Serializable
data class FlowExport(
    @JvmField val schemaVersion: Int = 1,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val author: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val iconColor: String? = null,
    @JvmField val tags: List<String> = emptyList(),
    @JvmField val enabled: Boolean = true,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String = createdAt,
    @JvmField val triggers: List<TriggerDefinition> = emptyList(),
    @JvmField val conditionMode: String = "ANY",
    @JvmField val conditions: List<ConditionDefinition> = emptyList(),
    @JvmField val actions: List<ActionDefinition> = emptyList(),
    @JvmField val variables: List<ExportedVariable> = emptyList(),
    @JvmField val globals: List<ExportedVariable> = emptyList(),
) {
    companion object {
        /** The copy Java callers make: bits 0-15 of [mask] keep the fields up to variables as they are, bit 16 globals. */
        @JvmStatic
        fun copy(export: FlowExport, variables: List<ExportedVariable>?, globals: List<ExportedVariable>?, mask: Int): FlowExport =
            export.copy(
                variables = if (mask and 0x8000 == 0) variables!! else export.variables,
                globals = if (mask and 0x10000 == 0) globals!! else export.globals,
            )
    }

    /**
     * The stored form. Unknown type names fall back to MANUAL, UNKNOWN and UNSUPPORTED, an unknown
     * mode to ANY, an unreadable timestamp to now.
     */
    fun toEntity(): FlowEntry {
        val created = parseInstant(createdAt)
        return FlowEntry(
            id = id,
            schemaVersion = schemaVersion,
            name = name,
            description = description,
            author = author,
            icon = icon,
            iconColor = iconColor,
            tags = tags,
            enabled = enabled,
            createdAt = created,
            updatedAt = parseInstant(updatedAt, created),
            triggers = triggers.map {
                ImageRequest(it.id, runCatching { TriggerType.valueOf(it.type) }.getOrDefault(TriggerType.MANUAL), it.params.toArgs())
            },
            triggerLogic = runCatching { LogicOperator.valueOf(conditionMode) }.getOrDefault(LogicOperator.ANY),
            conditions = conditions.map {
                WifiRule(it.id, runCatching { WifiState.valueOf(it.type) }.getOrDefault(WifiState.UNKNOWN), it.params.toArgs(), it.negated)
            },
            actions = actions.map {
                ActionRequest(it.id, runCatching { ActionType.valueOf(it.type) }.getOrDefault(ActionType.UNSUPPORTED), it.params.toArgs(), it.position, it.enabled)
            },
            variables = variables.map {
                NamedValue(it.name, runCatching { ValueType.valueOf(it.type) }.getOrDefault(ValueType.STRING), it.value)
            },
        )
    }
}

@Serializable
data class TriggerDefinition(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val params: JsonObject = JsonObject(emptyMap()),
)

@Serializable
data class ConditionDefinition(
    @JvmField val params: JsonObject = JsonObject(emptyMap()),
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val negated: Boolean = false,
)

@Serializable
data class ActionDefinition(
    @JvmField val position: Int = 0,
    @JvmField val params: JsonObject = JsonObject(emptyMap()),
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val enabled: Boolean = true,
)

/** A variable in a `.flow` file; the type by its enum name. */
@Serializable
data class ExportedVariable(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val value: String,
)

object FlowExports {
    /** The export form of a stored flow, without globals (the exporter adds those it references). */
    @JvmStatic
    fun toExport(flow: FlowEntry): FlowExport = FlowExport(
        schemaVersion = flow.schemaVersion,
        id = flow.id,
        name = flow.name,
        description = flow.description,
        author = flow.author,
        icon = flow.icon,
        iconColor = flow.iconColor,
        tags = flow.tags,
        enabled = flow.enabled,
        createdAt = Instant.ofEpochMilli(flow.createdAt).toString(),
        updatedAt = Instant.ofEpochMilli(flow.updatedAt).toString(),
        triggers = flow.triggers.map { TriggerDefinition(it.id, it.type.name, it.args.toParams()) },
        conditionMode = flow.triggerLogic.name,
        conditions = flow.conditions.map { ConditionDefinition(it.params.toParams(), it.name, it.type.name, it.negated) },
        actions = flow.actions.map { ActionDefinition(it.position, it.args.toParams(), it.id, it.type.name, it.enabled) },
        variables = flow.variables.map { ExportedVariable(it.name, it.type.name, it.value) },
    )
}

private fun Map<String, String>.toParams() = JsonObject(mapValues { JsonPrimitive(it.value) })

/** A primitive gives its content; an object or array its JSON text. */
private fun JsonObject.toArgs(): Map<String, String> =
    mapValues { (it.value as? JsonPrimitive)?.contentOrNull ?: it.value.toString() }

private fun parseInstant(text: String, fallback: Long = System.currentTimeMillis()): Long =
    runCatching { Instant.parse(text).toEpochMilli() }.getOrDefault(fallback)
