/*
 * Draws a compass dial whose labels turn against the stored heading, with a fixed red needle and
 * the heading in whole degrees at the centre. setDegree stores the heading and asks for a redraw.
 * onDraw works out all the geometry from the view's current size, so the dial scales with the
 * view.
 */
package com.alreto.mapvr_ui668.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** A compass dial: the rose turns so that north stays north while the phone points at [getDegree]. */
open class CompassSatelliteViewLP(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var degree = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setDegree(degree: Float) {
        this.degree = degree
        invalidate()
    }

    fun getDegree(): Float = degree

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) * 0.9f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        paint.color = Color.DKGRAY
        canvas.drawCircle(cx, cy, radius, paint)
        paint.style = Paint.Style.FILL
        paint.textSize = radius / 5
        canvas.save()
        // A negative rotation keeps the labels fixed to the world: at a heading of 90, the first
        // label moves 90 degrees counter-clockwise, to the left of the dial.
        canvas.rotate(-degree, cx, cy)
        listOf("北", "东", "南", "西").forEachIndexed { i, name ->
            paint.color = if (i == 0) Color.RED else Color.DKGRAY
            canvas.drawText(name, cx, cy - radius * 0.7f, paint)
            // Each label is drawn at the top, and then the canvas turns a further 90 degrees
            // clockwise, so the labels land at the top, right, bottom and left in list order.
            canvas.rotate(90f, cx, cy)
        }
        // Restoring drops every rotation, so the needle and the number are drawn upright.
        canvas.restore()
        paint.color = Color.RED
        canvas.drawLine(cx, cy, cx, cy - radius * 0.5f, paint.apply { strokeWidth = 6f })
        paint.color = Color.BLACK
        // toInt truncates toward zero: 359.9 shows as 359.
        canvas.drawText("${degree.toInt()}°", cx, cy + paint.textSize / 3, paint)
    }
}
