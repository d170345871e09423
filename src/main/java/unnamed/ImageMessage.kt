package unnamed

/** A shown chat message that carries picked images (their names under filesDir/ai_images). */
class ImageMessage(@JvmField val imageIds: List<String>)
