/*
 * Stand-in for the ShapeView library's ShapeFrameLayout (not served by the registry): a plain
 * FrameLayout.
 */
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shape attributes are ignored; the library draws them as a background.
 */
open class ShapeFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
