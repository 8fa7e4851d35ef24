/*
 * Styles a text view as a title: centred, at least 48 dp tall, and 18 sp bold.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A screen's title bar: its android:text, bold and centred in the bar.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        // 48 dp is converted to pixels; a density of 2.0 gives 96.
        minHeight = (48 * resources.displayMetrics.density).toInt()
        textSize = 18f
        setTypeface(typeface, Typeface.BOLD)
    }
}
