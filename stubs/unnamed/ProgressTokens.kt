// Stands in for Material 3's shape tokens that ProgressDefaults re-exports; their values appear in no file, so each is the stand-in's default 12 dp corner.
package unnamed

object ProgressTokens {
    @JvmField val displayLarge = ShapeValues.defaultShape
    @JvmField val displayMedium = ShapeValues.defaultShape
    @JvmField val displaySmall = ShapeValues.defaultShape
    @JvmField val headlineLarge = ShapeValues.defaultShape
    @JvmField val headlineMedium = ShapeValues.defaultShape
    @JvmField val titleLarge = ShapeValues.defaultShape
    @JvmField val titleMedium = ShapeValues.defaultShape
    @JvmField val titleSmall = ShapeValues.defaultShape
    @JvmField val shapeDefault = ShapeToken(12f)
}

/** A shape token (a rounded corner of [radius] dp). */
class ShapeToken(radius: Float) : ShapeSpec(radius)
