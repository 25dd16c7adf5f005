/*
 * Stand-in for the ShapeView library's ShapeImageView (not served by the registry): a plain
 * ImageView.
 */
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shape attributes are ignored; the library draws them as a background.
 */
open class ShapeImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
