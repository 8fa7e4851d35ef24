// Stand-in for com.allen.library.shape.ShapeConstraintLayout (a widget library that no registry
// here serves): a ConstraintLayout; its shape comes from the layout's android:background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
