package unnamed

import androidx.compose.ui.graphics.vector.PathParser

/**
 * The flow icon and colour catalogue: a flow stores an icon name and a colour name, and the
 * editor, the shortcuts and the widgets draw them from here.
 */
object ColorResolver {
    /** Colour names in picker order; the packed Compose colour of each. */
    @JvmField
    val COLORS: Map<String, ColorState> = linkedMapOf(
        "red" to 0xFFE53935L,
        "orange" to 0xFFFB8C00L,
        "amber" to 0xFFFFB300L,
        "green" to 0xFF43A047L,
        "teal" to 0xFF00897BL,
        "blue" to 0xFF1E88E5L,
        "indigo" to 0xFF3E63DDL,
        "purple" to 0xFF8E24AAL,
        "pink" to 0xFFD81B60L,
        "grey" to 0xFF757575L,
    ).mapValues { ColorState(ColorUtils.color(it.value)) }

    /** Icon names in picker order; each a 24x24 Material path. */
    private val ICON_PATHS: Map<String, String> = linkedMapOf(
        "bolt" to "M7 2v11h3v9l7-12h-4l4-8z",
        "play" to "M8 5v14l11-7z",
        "star" to "M12 17.27L18.18 21l-1.64-7.03L22 9.24l-7.19-.61L12 2 9.19 8.63 2 9.24l5.46 4.73L5.82 21z",
        "home" to "M10 20v-6h4v6h5v-8h3L12 3 2 12h3v8z",
        "favorite" to "M12 21.35l-1.45-1.32C5.4 15.36 2 12.28 2 8.5 2 5.42 4.42 3 7.5 3c1.74 0 3.41.81 4.5 2.09C13.09 3.81 14.76 3 16.5 3 19.58 3 22 5.42 22 8.5c0 3.78-3.4 6.86-8.55 11.54L12 21.35z",
        "check" to "M9 16.17L4.83 12l-1.42 1.41L9 19 21 7l-1.41-1.41z",
    )

    @JvmField
    val ICON_NAMES: List<String> = ICON_PATHS.keys.toList()

    private val icons = HashMap<String, IconBitmapInfo>()

    /** The colour of that name, or null (callers then use their default colour). */
    @JvmStatic
    fun colorFor(name: String?): ColorState? = COLORS[name]

    /** The icon of that name; an unknown or missing name gives the first icon. */
    @JvmStatic
    fun iconFor(name: String?): IconBitmapInfo {
        val key = if (name != null && name in ICON_PATHS) name else ICON_NAMES[0]
        return synchronized(icons) {
            icons.getOrPut(key) {
                val root = VectorGroup()
                root.children.add(VectorPath(PathParser().parsePathString(ICON_PATHS.getValue(key)).toNodes(), 0))
                IconBitmapInfo(key, 24f, 24f, root)
            }
        }
    }
}
