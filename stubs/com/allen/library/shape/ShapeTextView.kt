// Stand-in for com.allen.library.shape.ShapeTextView (a widget library that no registry here
// serves): a text view; its shape comes from the layout's android:background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
