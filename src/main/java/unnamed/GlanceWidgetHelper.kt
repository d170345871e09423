/*
 * Collects helpers for a Glance home-screen widget: swapping the thread's state snapshot for reads
 * without observers, building typefaces and star-like polygon shapes, encoding widget items as
 * JSON lists, pushing new state to every FlowWidget instance, logging profile-installer results
 * and loading stored layout configs. Most of the interface overrides are fixed stubs that return
 * constants or pass input through unchanged. makeCurrentNonObservable and restoreNonObservable are
 * meant to be called as a pair, and the snapshot helpers work on the per-thread value held in
 * SnapshotRegistry.threadSnapshot. The built polygon is cached in ShapeCache.cachedShape, so only
 * the first shape call builds it.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputContentInfo
import androidx.glance.state.GlanceState
import java.io.IOException
import java.util.Arrays
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The kind byte is read only by toString, which uses it to choose a label.
 */
class GlanceWidgetHelper(@JvmField val kind: Byte) : HorizontalArranger, VerticalArranger, ByteRangeCopier, ScaleCalculator, TypefaceQueryResolver, KeyedElementInstaller, ElementFactory, EntryLookup, ContentCommitListener, ProfileInstallCallback, ScrollFeedbackListener, OffsetTranslator {

    /**
     * Fixes kind at 27, which toString does not match, so such instances print through the default
     * toString.
     */
    constructor(marker: ConstructorMarker?) : this(27.toByte())

    companion object {
        @kotlin.jvm.JvmStatic
        fun restoreNonObservable(previous: StateSnapshot?, nonObservable: StateSnapshot, observer: ((Any) -> Unit)?) {
            if (previous === nonObservable) {
                if (previous is TransparentMutableStateSnapshot) {
                    previous.readObserver = observer
                    return
                }
                if (previous is TransparentStateSnapshot) {
                    previous.readObserver = observer
                    return
                }
                // A reused snapshot of any other type is reported through Checks.failWith instead
                // of being restored.
                Checks.failWith(previous, "Non-transparent snapshot was reused: ")
                return
            }
            StateSnapshot.restoreCurrent(previous)
            nonObservable.dispose()
        }

        @kotlin.jvm.JvmStatic
        fun createTypeface(familyName: String?, weight: TypefaceWeight, style: Int): Typeface {
            if (style == 0 && weight == TypefaceWeight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            if (style == 0 && weight == TypefaceWeight.BOLD && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT_BOLD
            }
            // A null family starts from Typeface.DEFAULT, and any other name is looked up with
            // style 0. Weight is then applied from weight.value, and italic is set only when style
            // is exactly 1.
            return Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0), weight.value, style == 1)
        }

        @kotlin.jvm.JvmStatic
        fun buildPolygon(owner: GlanceWidgetHelper, vertices: List<ShapeVertex>, repetitions: Int, defaultsMask: Int): PolygonShape {
            // Points are packed as (x bits << 32) | y bits
            val center = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
            val points: List<ShapeVertex>
            // Bit 8 of defaultsMask chooses between the two layouts. When the bit is clear, the
            // vertices are mirrored; when it is set, they are rotated.
            if ((defaultsMask and 8) == 0) {
                // Mirrored: every odd section walks the vertices backwards
                val angles = ArrayList<Float>(vertices.size)
                val size = vertices.size
                for (i in 0 until size) {
                    val relative = PointMath.minus(vertices[i].offset, center)
                    angles.add(
                        atan2(Float.fromBits((relative and 0xffffffffL).toInt()), Float.fromBits((relative shr 32).toInt())) * 180f / 3.1415927f
                    )
                }
                val distances = ArrayList<Float>(vertices.size)
                val count = vertices.size
                for (i in 0 until count) {
                    distances.add(PointMath.distance(PointMath.minus(vertices[i].offset, center)))
                }
                val sections = repetitions * 2
                // Each repetition gives two sections. With repetitions = 3 there are 6 sections of
                // 60° each, and the even and odd sections alternate.
                val sectionAngle = 360f / sections
                points = buildList {
                    for (section in 0 until sections) {
                        for (position in vertices.indices) {
                            val odd = section % 2
                            val index = if (odd != 0) vertices.size - 1 - position else position
                            // Odd sections skip index 0, so each pair of sections gives 2n−1
                            // points for n vertices.
                            if (index > 0 || odd == 0) {
                                val startAngle = section * sectionAngle
                                val vertexAngle = if (odd == 0) {
                                    angles[index]
                                } else {
                                    val remaining = sectionAngle - angles[index]
                                    // In odd sections the vertex angle is reflected: 2·angles[0] +
                                    // sectionAngle − angles[index].
                                    angles[0] * 2f + remaining
                                }
                                val radians = ((startAngle + vertexAngle) / 360f * 2f * 3.1415927f).toDouble()
                                val cosValue = cos(radians).toFloat()
                                val sinValue = sin(radians).toFloat()
                                // Packs cos as x and sin as y, giving a unit direction that is
                                // scaled by the vertex's original distance from the center.
                                val direction = (sinValue.toRawBits().toLong() and 0xffffffffL) or (cosValue.toRawBits().toLong() shl 32)
                                val point = PointMath.plus(PointMath.scale(distances[index], direction), center)
                                add(ShapeVertex(point, vertices[index].rounding))
                            }
                        }
                    }
                }
            } else {
                // Rotate copies of the vertices around the center
                val size = vertices.size
                // Integer division step / size gives the copy number. With 2 vertices and 10
                // repetitions, step 5 is vertex 1 of copy 2, rotated by 2·360/10 = 72°.
                points = (0 until size * repetitions).map { step ->
                    val index = step % size
                    val offset = vertices[index].offset
                    val angle = step / size * 360f / repetitions / 360f * 2f * 3.1415927f
                    val relative = PointMath.minus(offset, center)
                    val x = Float.fromBits((relative shr 32).toInt())
                    val y = Float.fromBits((relative and 0xffffffffL).toInt())
                    val d = angle.toDouble()
                    val rotatedX = x * cos(d).toFloat() - y * sin(d).toFloat()
                    val sinPart = x * sin(d).toFloat()
                    val rotatedY = y * cos(d).toFloat() + sinPart
                    val point = PointMath.plus(
                        (rotatedX.toRawBits().toLong() shl 32) or (rotatedY.toRawBits().toLong() and 0xffffffffL),
                        center
                    )
                    ShapeVertex(point, vertices[index].rounding)
                }
            }
            // Coordinates alternate x and y: even slots take the high 32 bits and odd slots take
            // the low 32 bits of each packed point.
            val coordinateCount = points.size * 2
            val coordinates = FloatArray(coordinateCount)
            for (i in 0 until coordinateCount) {
                val packed = points[i / 2].offset
                coordinates[i] = Float.fromBits((if (i % 2 == 0) packed shr 32 else packed and 0xffffffffL).toInt())
            }
            val roundings = buildList {
                for (vertex in points) {
                    add(vertex.rounding)
                }
            }
            val centerX = Float.fromBits((center shr 32).toInt())
            val centerY = Float.fromBits((center and 0xffffffffL).toInt())
            // VertexRounding.NONE is passed as the default, and each point's own rounding goes in
            // the roundings list.
            return PolygonFactory.create(coordinates, VertexRounding.NONE, roundings, centerX, centerY)
        }

        @kotlin.jvm.JvmStatic
        fun decodeList(encoded: String?): List<String>? {
            // A null or empty input (no pins) stays null, but unparseable JSON becomes an empty
            // list. This lets callers tell absent from corrupt.
            if (encoded.isNullOrEmpty()) return null
            return runCatching {
                val codec = FlowWidget.flowListJson
                // Decodes with the shared FlowWidget.flowListJson codec, using a list-of-strings
                // serializer.
                codec.decode(ListCodec(StringCodec.instance, 0.toByte()), encoded) as List<String>
            }.getOrDefault(emptyList())
        }

        @kotlin.jvm.JvmStatic
        fun encodeItems(context: Context, items: List<FlowEntry>): String {
            val codec = FlowWidget.flowListJson
            val cells = items.map { cell ->
                val action = cell.actions.firstOrNull()
                val link = action?.type
                // The label is the first action's type as the screens name it. An item without
                // actions is encoded with an empty label.
                var label = if (action != null && link != null) ImageLoader.load(link, context).value as String? else null
                if (label == null) {
                    label = ""
                }
                FlowItem(cell.id, cell.name, cell.icon, cell.iconColor, label)
            }
            // Writes the FlowItem list with the same flowListJson codec that decodeList reads
            // from.
            return codec.encode(ListCodec(FlowItem.serializer(), 0.toByte()), cells)
        }

        @kotlin.jvm.JvmStatic
        fun currentSnapshot(): StateSnapshot {
            return SnapshotRegistry.threadSnapshot.get() as StateSnapshot
        }

        @kotlin.jvm.JvmStatic
        fun makeCurrentNonObservable(snapshot: StateSnapshot?): StateSnapshot {
            if (snapshot is TransparentMutableStateSnapshot && snapshot.threadId == ThreadIds.current()) {
                snapshot.readObserver = null
                return snapshot
            }
            if (snapshot is TransparentStateSnapshot && snapshot.threadId == ThreadIds.current()) {
                snapshot.readObserver = null
                return snapshot
            }
            val created = SnapshotRegistry.createTransparent(snapshot, null, false)
            created.makeCurrent()
            return created
        }

        @kotlin.jvm.JvmStatic
        fun observe(readObserver: ObserverFunction?, block: () -> Any?): Any? {
            val current = SnapshotRegistry.threadSnapshot.get() as StateSnapshot?
            if (current is TransparentMutableStateSnapshot && current.threadId == ThreadIds.current()) {
                // Fast path: a transparent mutable snapshot owned by this thread is changed in
                // place, and its observers are restored in finally even if block throws.
                val previousRead = current.readObserver
                val previousWrite = current.writeObserver
                try {
                    current.readObserver = SnapshotRegistry.mergeObservers(readObserver, previousRead, true)
                    current.writeObserver = previousWrite
                    return block()
                } finally {
                    current.readObserver = previousRead
                    current.writeObserver = previousWrite
                }
            }
            // A read-only current snapshot gets a nested snapshot. A mutable or missing one is
            // wrapped in a new transparent mutable snapshot, and the safe cast passes null when
            // there is no current snapshot.
            val snapshot = if (current != null && current !is MutableStateSnapshot) {
                current.takeNested(readObserver)
            } else {
                TransparentMutableStateSnapshot(current as? MutableStateSnapshot, readObserver, null, true, false)
            }
            try {
                val previous = snapshot.makeCurrent()
                try {
                    return block()
                } finally {
                    // The previous snapshot is made current again before the temporary one is
                    // disposed, so the thread never keeps a disposed snapshot as current.
                    StateSnapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        @kotlin.jvm.JvmStatic
        fun mapCallType(action: ActionRequest): CallType? {
            // Maps by ordinal: 2 gives SMS, 3 gives CALL and 10 gives HTTP. Ordinal 1 gives CALL
            // only when intent_uri contains the CALL intent action, and every other case returns
            // null.
            val ordinal = action.type.ordinal
            val call = CallType.CALL
            if (ordinal != 1) {
                if (ordinal == 2) return CallType.SMS
                if (ordinal == 3) return call
                if (ordinal == 10) return CallType.HTTP
            } else {
                val uri = action.args["intent_uri"]
                if ((uri ?: "").contains(";action=android.intent.action.CALL", false)) {
                    return call
                }
            }
            return null
        }

        @kotlin.jvm.JvmStatic
        fun mergeDistinctById(items: List<String>?, items1: List<FlowEntry>, items2: List<FlowEntry>): List<FlowEntry> {
            return if (items == null) {
                (items1 + items2).distinctBy { it.id }.take(12)
            } else {
                // With an id list, entries come from items2 only, in the list's order. Repeated
                // ids are dropped, because toMutableSet keeps insertion order, and unknown ids are
                // skipped. For example, ["b","a","b","z"] gives [b, a].
                items2.associateBy { it.id }
                    .let { itemsById -> items.toMutableSet().toList().mapNotNull { itemsById[it] } }
                    .take(12)
            }
        }
    }

    // Runs every collected task; the first failure is rethrown with the others suppressed
    suspend fun runCollectedTasks(sources: List<*>, runner: TaskRunner) {
        val tasks = ArrayList<suspend () -> Unit>()
        // The collector passed to runner fills tasks; they run only after runner.run returns.
        runner.run(TaskCollector(sources, tasks, null, 1.toByte()))
        var failure: Throwable? = null
        // Tasks run one after another, and a failure does not stop the remaining tasks.
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    /**
     * For each FlowWidget id, the state is written first and the widget is redrawn afterward, so
     * the redraw reads the new values.
     */
    suspend fun updateAllWidgets(context: Context, primary: Int, secondary: Int) {
        val ids = WidgetManager(context).getWidgetIds(FlowWidget::class.java)
        for (id in ids) {
            WidgetStates.updateState(context, id, CellValuesUpdate(primary, secondary, null))
            val widget: BaseWidget = FlowWidget()
            widget.update(context, id)
        }
    }

    suspend fun updateAllWidgetsWith(context: Context, items: List<*>, otherItems: List<*>) {
        val ids = WidgetManager(context).getWidgetIds(FlowWidget::class.java)
        for (id in ids) {
            // Same loop as updateAllWidgets, but each state update is a CoroutineTask carrying
            // both item lists.
            WidgetStates.updateState(context, id, CoroutineTask(context, items, otherItems, null, 2.toByte()))
            val widget: BaseWidget = FlowWidget()
            widget.update(context, id)
        }
    }

    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // The end index is offset + length, exclusive. Arrays.copyOfRange pads with zeros when
        // that end is past the array.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun spacing(): Float {
        return 0.0f
    }

    override fun resolve(query: TypefaceQuery): TypefaceOutcome {
        // Passes every field of the query through unchanged.
        return ResolvedTypeface(query.family, query.weight, query.style, query.synthesis, query.cacheKey)
    }

    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        val scale = ScaleMath.minScale(srcSize, dstSize)
        // Packs the same scale into both 32-bit halves, giving a uniform factor for x and y.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun lookup(name: String): NamedEntry {
        // Returns NamedEntries.EMPTY whatever name is passed.
        return NamedEntries.EMPTY
    }

    override fun onCommitContent(content: ContentInfoHolder, flags: Int, options: Bundle?): Boolean {
        var extras = options
        // Flag bit 1 asks for read permission on the content first. If that throws, the method
        // returns false straight away.
        if ((flags and 1) != 0) {
            try {
                ((content.value as ContentInfoHolder).value as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val info = (content.value as ContentInfoHolder).value as InputContentInfo
            // The caller's options are copied before the info is added, so the Bundle passed in is
            // not changed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val holder = content.value as ContentInfoHolder
        val description = (holder.value as InputContentInfo).description
        val contentUri = (holder.value as InputContentInfo).contentUri
        val item = ClipData.Item(contentUri)
        ClipData(description, item)
        (holder.value as InputContentInfo).description
        (holder.value as InputContentInfo).linkUri
        if (extras == null) {
            val empty = Bundle.EMPTY
        }
        // Every path through this method returns false.
        return false
    }

    suspend fun updateWidget(context: Context, widgetId: WidgetId, items: List<*>?, otherItems: List<*>, extraItems: List<*>) {
        // Updates and redraws one widget only, unlike the loops over all FlowWidget ids.
        WidgetStates.updateState(context, widgetId, CellListsUpdate(items, context, otherItems, extraItems, null, 1.toByte()))
        val widget: BaseWidget = FlowWidget()
        widget.update(context, widgetId)
    }

    override fun getKey(): ElementKey {
        return InstalledElement.KEY
    }

    override fun arrangeHorizontally(density: ScreenDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray) {
        // Both branches center the items; the last argument is true for every direction other than
        // Ltr.
        if (layoutDirection == LayoutDir.Ltr) {
            ArrangeMath.placeCentered(totalSize, sizes, outPositions, false)
            return
        }
        ArrangeMath.placeCentered(totalSize, sizes, outPositions, true)
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun arrangeVertically(density: ScreenDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Vertical centering always passes false.
        ArrangeMath.placeCentered(totalSize, sizes, outPositions, false)
    }

    override fun install(element: Any, scope: InstallScope) {
        // The element must be an InstalledElement, or the cast throws. A job for it is stored
        // under InstallKeys.DEFAULT.
        val installed = element as InstalledElement
        scope.registry.put(InstallKeys.DEFAULT, ElementJob(installed, scope, null))
    }

    override fun onResult(code: Int, data: Any?) {
        // Codes 9 and those above 11 map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable. All other codes go to
        // debug, and data is ignored for them.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {}

    /**
     * Offsets map one to one in both directions.
     */
    override fun toTransformed(offset: Int): Int {
        return offset
    }

    override fun build(configure: (ConfigBuilder) -> Unit): Any {
        // configure runs on a new builder, and a new InstalledElement is returned after it.
        configure(ConfigBuilder(13.toByte()))
        return InstalledElement()
    }

    fun shape(): PolygonShape {
        val cached = ShapeCache.cachedShape
        // Built once and kept in ShapeCache.cachedShape. Mask 12 has bit 8 set, so the two
        // vertices are rotated 10 times, giving 20 points that are then normalized.
        if (cached == null) {
            val shape = buildPolygon(
                this,
                listOf(
                    ShapeVertex(
                        (0.193f.toRawBits().toLong() shl 32) or (0.277f.toRawBits().toLong() and 0xffffffffL),
                        VertexRounding(2, 0.053f)
                    ),
                    ShapeVertex(
                        (0.176f.toRawBits().toLong() shl 32) or (0.055f.toRawBits().toLong() and 0xffffffffL),
                        VertexRounding(2, 0.053f)
                    )
                ),
                10,
                12
            ).normalized()
            ShapeCache.cachedShape = shape
            return shape
        }
        return cached
    }

    override fun toString(): String {
        when (kind.toInt()) {
            0 -> return "Arrangement#Center"
            5 -> return "Empty"
            // Kind 24 prints a key label with the hash in hex, so a hash of 255 shows as "ff",
            // followed by the type name of ExtrasValue.
            24 -> {
                val hashCode = hashCode()
                val hex = hashCode.toString(16)
                return "CreationExtras.Key@" + hex + "<" + ClassReflection.classOf(ExtrasValue::class.java).typeName() + ">"
            }
            else -> return super.toString()
        }
    }

    override fun toOriginal(offset: Int): Int {
        return offset
    }

    suspend fun loadLayoutConfig(context: Context, appWidgetId: Int): WidgetLayoutConfig {
        val config: LayoutConfigProto = try {
            // Each widget's layouts are stored under its own key, "appWidgetLayout-" followed by
            // the id.
            GlanceState.getValue(context, LayoutStateDefinition.instance, "appWidgetLayout-" + appWidgetId) as LayoutConfigProto
        } catch (e: CorruptedDataException) {
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id " + appWidgetId + " is corrupted", e)
            // Corrupt data and I/O errors are both logged and replaced by the default proto, so
            // the method returns a config instead of throwing.
            LayoutConfigProto.defaultInstance()
        } catch (e: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id " + appWidgetId, e)
            LayoutConfigProto.defaultInstance()
        }
        val entries: Iterable<LayoutEntry> = config.layoutList()
        // Each layout maps to its index. If the same layout appears twice, the later index wins.
        val map = entries.associate { it.layout() to it.layoutIndex() }
        val layouts = LinkedHashMap(map)
        // The LinkedHashMap keeps the stored order, and the set of indices already in use is
        // passed along with the next free index.
        return WidgetLayoutConfig(context, layouts, config.nextIndex(), appWidgetId, layouts.values.toMutableSet())
    }
}
