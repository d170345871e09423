/*
 * Renders flow icons with Robolectric's native graphics so real pixel values can be read. The
 * expected result is a square tile 108 dp wide, filled with the flow's colour, with the white icon
 * drawn at its centre. An unknown colour name falls back to a fixed default fill.
 */
package com.galsabex.widget

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.FlowEntry
import unnamed.IconRenderer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconRendererTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun tileIsTheFlowColourWithTheWhiteIconInTheMiddle() {
        val density = context.resources.displayMetrics.density
        val bitmap = IconRenderer.renderIcon(context, FlowEntry(id = "f1", name = "Run", icon = "star", iconColor = "teal"))
        // Side in pixels is 108 dp × density, rounded: 108 px at density 1.0 and 216 px at 2.0.
        val side = Math.round(108 * density)
        assertEquals(side, bitmap.width)
        assertEquals(side, bitmap.height)
        // Pixel (1, 1) lies in the corner, away from the centred icon, so it shows the tile
        // colour.
        assertEquals(0xFF00897B.toInt(), bitmap.getPixel(1, 1))
        assertEquals(0xFFFFFFFF.toInt(), bitmap.getPixel(side / 2, side / 2))
    }

    @Test
    fun unknownColourNameFallsBackToTheDefaultColour() {
        val bitmap = IconRenderer.renderIcon(context, FlowEntry(id = "f2", name = "Run", iconColor = "no-such-colour"))
        // Only the corner is checked, so only the fallback background colour is asserted.
        assertEquals(0xFF3E63DD.toInt(), bitmap.getPixel(1, 1))
    }
}
