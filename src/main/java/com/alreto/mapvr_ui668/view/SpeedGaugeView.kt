/*
 * Draws a 270-degree gauge whose coloured arc grows with value as a share of maxValue, with the
 * value to one decimal and the unit beneath it. setData stores the value and requests a redraw.
 * maxValue and unit are plain fields, read only at the next draw.
 */
package com.alreto.mapvr_ui668.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** A speedometer: an arc filled up to the value, out of [maxValue], in [unit]. */
class SpeedGaugeView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var maxValue = 100
    var unit = ""
    var value = 0f
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND; textAlign = Paint.Align.CENTER }

    fun setData(value: Float) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height) * 0.8f
        val arc = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = size / 12
        paint.color = Color.LTGRAY
        // Starting at 135 degrees and sweeping 270 clockwise runs from the lower left over the top
        // to the lower right, leaving the gap at the bottom.
        canvas.drawArc(arc, 135f, 270f, false, paint)
        paint.color = Color.rgb(0x16, 0x77, 0xFF)
        // The share is clamped to 0..1: with maxValue 100, a value of 45 sweeps 121.5 degrees, and
        // a value of 130 fills the whole arc.
        canvas.drawArc(arc, 135f, 270f * (value / maxValue).coerceIn(0f, 1f), false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.textSize = size / 6
        // String.format uses the default locale, so the decimal separator may be a comma.
        canvas.drawText(String.format("%.1f", value), width / 2f, height / 2f, paint)
        paint.textSize = size / 12
        canvas.drawText(unit, width / 2f, height / 2f + size / 6, paint)
    }
}
