/*
 * Builds a GradientDrawable from the colours, corner radius and direction, and sets it as the
 * view's background in place of any earlier one.
 */
package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

object ShapeViewUtils {
    /**
     * Gives [view] a rounded background in a gradient of [colors].
     */
    fun setBackground(view: View, colors: IntArray, cornerRadius: Float, orientation: GradientDrawable.Orientation) {
        view.background = GradientDrawable(orientation, colors).apply { this.cornerRadius = cornerRadius }
    }
}
