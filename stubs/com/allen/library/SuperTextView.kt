// Stand-in for com.allen.library.SuperTextView (a widget library that no registry here serves): a
// row with the layout's android:text on the left and the text of setRightString on the right.
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class SuperTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val right = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setBackgroundResource(android.R.drawable.list_selector_background)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        addView(TextView(context).apply { text = a.getText(0) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        a.recycle()
        addView(right)
    }

    fun setRightString(text: CharSequence?): SuperTextView {
        right.text = text
        return this
    }
}
