/*
 * Stand-in for the ShapeView library's ShapeTextView (not served by the registry): a plain
 * TextView; its shape attributes are left to the layout's background.
 */
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ShapeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
