/*
 * Checks the drawable and colour builders in io.instrument.util by reading back the
 * GradientDrawable fields, drawing into a bitmap, and resolving selector states.
 */
package io.instrument.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundUtilsTest {
    @Test
    fun drawablesAndSelectorsBuildWhatTheyDescribe() {
        // shape, per-side corners, solid colour and stroke, seen in the drawn pixels
        val box = shapeDrawable(shape = Shape.RECTANGLE, solidColor = Color.BLUE, strokeWidth = 2,
                strokeColor = Color.RED, cornersTopRadius = 6f, cornersLeftRadius = 0f,
                cornersRightRadius = 0f, cornersBottomRadius = 0f)
        assertEquals(GradientDrawable.RECTANGLE, box.shape)
        // The eight values are x/y radius pairs for the corners in the order top-left, top-right,
        // bottom-right, bottom-left; going by this array, cornersTopRadius fills only the top-left
        // pair.
        assertArrayEquals(floatArrayOf(6f, 6f, 0f, 0f, 0f, 0f, 0f, 0f), box.cornerRadii, 0f)
        val bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        box.setBounds(0, 0, 40, 40)
        box.draw(Canvas(bmp))
        // Pixel (0,20) lies inside the 2-pixel stroke on the left edge, and (20,20) lies in the
        // solid-filled middle.
        assertEquals(Color.RED, bmp.getPixel(0, 20))
        assertEquals(Color.BLUE, bmp.getPixel(20, 20))

        // a gradient wins over the solid colour; radial gets its radius, linear its angle
        val linear = shapeDrawable(solidColor = Color.BLUE, gradientStartColor = Color.RED,
                gradientCenterColor = Color.GREEN, gradientEndColor = Color.BLACK,
                gradientAngle = GradientAngle.LEFT_RIGHT)
        // The colours follow start, center, end order, and the blue solid colour is not applied.
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN, Color.BLACK), linear.colors)
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, linear.orientation)
        val radial = shapeDrawable(shape = Shape.OVAL, gradientStartColor = Color.RED, gradientEndColor = Color.BLACK,
                gradientType = GradientType.RADIAL_GRADIENT, gradientRadius = 30f)
        assertEquals(GradientDrawable.RADIAL_GRADIENT, radial.gradientType)
        assertEquals(30f, radial.gradientRadius, 0f)
        assertEquals(GradientDrawable.OVAL, radial.shape)

        // selectors: the listed state first, the default as catch-all
        val selected = shapeDrawable(solidColor = Color.RED)
        val normal = shapeDrawable(solidColor = Color.GRAY)
        // A StateListDrawable uses the first entry whose states match, and DEFAULT_STATE matches
        // any state, so it has to come last.
        val selector = selectorDrawable(State.STATE_SELECTED to selected, State.DEFAULT_STATE to normal)
        selector.state = intArrayOf(android.R.attr.state_selected)
        assertSame(selected, selector.current)
        selector.state = intArrayOf()
        assertSame(normal, selector.current)
        val colors = selectorColor(State.STATE_PRESSED to Color.RED, State.STATE_UN_ENABLED to Color.GRAY,
                State.DEFAULT_STATE to Color.BLACK)
        assertEquals(Color.RED, colors.getColorForState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), 0))
        // An empty state set lacks state_enabled, so the un-enabled entry matches before the
        // default.
        assertEquals(Color.GRAY, colors.getColorForState(intArrayOf(), 0))
        // Enabled alone matches neither pressed nor un-enabled, so the default black is used.
        assertEquals(Color.BLACK, colors.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
    }
}
