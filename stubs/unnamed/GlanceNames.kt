// Stands in for Glance's app-widget manager, state update, widget and id, and its stored layout configuration (LayoutConfiguration, LayoutStateDefinition, LayoutProto).
package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream

typealias BaseWidget = GlanceAppWidget
typealias WidgetId = GlanceId
typealias CorruptedDataException = CorruptionException

class WidgetManager(context: Context) {
    private val manager = GlanceAppWidgetManager(context)

    suspend fun getWidgetIds(widget: Class<out GlanceAppWidget>): List<GlanceId> = manager.getGlanceIds(widget)
}

object WidgetStates {
    /** Runs [update] (a suspend (Preferences) -> Preferences) on the widget's preferences state. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateState(context: Context, id: GlanceId, update: Any) {
        updateAppWidgetState(context, PreferencesGlanceStateDefinition, id, update as suspend (Preferences) -> Preferences)
    }
}

class LayoutEntry(private val entry: LayoutProto.LayoutDefinition) {
    fun layout(): Any = entry.layout
    fun layoutIndex(): Int = entry.layoutIndex
}

class LayoutConfigProto(private val config: LayoutProto.LayoutConfig) {
    fun layoutList(): List<LayoutEntry> = config.layoutList.map { LayoutEntry(it) }
    fun nextIndex(): Int = config.nextIndex

    companion object {
        @JvmStatic
        fun defaultInstance() = LayoutConfigProto(LayoutProto.LayoutConfig.getDefaultInstance())
    }
}

class LayoutStateDefinition : GlanceStateDefinition<LayoutConfigProto> {
    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<LayoutConfigProto> =
        DataStoreFactory.create(serializer = LayoutConfigSerializer) { context.dataStoreFile(fileKey) }

    private object LayoutConfigSerializer : Serializer<LayoutConfigProto> {
        override val defaultValue = LayoutConfigProto.defaultInstance()

        override suspend fun readFrom(input: InputStream): LayoutConfigProto = try {
            LayoutConfigProto(LayoutProto.LayoutConfig.parseFrom(input))
        } catch (e: Exception) {
            throw CorruptionException("Cannot read proto.", e)
        }

        /**
         * Glance's own layout serializer writes the proto out; in this stub any write throws, so
         * the stored configuration can only be read.
         */
        override suspend fun writeTo(t: LayoutConfigProto, output: OutputStream) = throw UnsupportedOperationException("read only")
    }

    companion object {
        @JvmField val instance = LayoutStateDefinition()
    }
}

/** The layouts an app widget has used, by index, and the next free index. */
class WidgetLayoutConfig(
    @JvmField val context: Context,
    @JvmField val layouts: MutableMap<Any, Int>,
    @JvmField val nextIndex: Int,
    @JvmField val appWidgetId: Int,
    @JvmField val usedIndices: MutableSet<Int>,
)
