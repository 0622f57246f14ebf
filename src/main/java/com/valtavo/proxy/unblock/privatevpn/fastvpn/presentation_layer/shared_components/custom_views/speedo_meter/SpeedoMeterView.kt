/*
 * Draws a gauge: a grey 270° track starting at 135°, a coloured arc over it whose sweep is speed's
 * share of maxSpeed, and speed printed to one decimal at the centre. setSpeed clamps the value
 * into 0..maxSpeed and redraws. setDownload only stores the phase, so its colour shows at the next
 * redraw.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.speedo_meter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The speed-test gauge: an arc filled up to the current speed (Mbps, on a 0..maxSpeed scale) with
 * the figure written in the middle. download picks the fill colour of the download or the upload
 * phase; the figure is drawn in the progressed-text colour.
 */
class SpeedoMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var speed = 0f
        private set
    /**
     * Changing the scale neither re-clamps the stored speed nor redraws.
     */
    var maxSpeed = 100f
    var isDownload = true
        private set
    private var progressedTextColor = Color.WHITE

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 24f; color = Color.DKGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 24f; strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 48f }
    private val arc = RectF()

    fun setProgressedTextColor(color: Int) {
        progressedTextColor = color
        invalidate()
    }

    fun setDownload(download: Boolean) {
        // There is no invalidate here, so the new fill colour appears with the next redraw, for
        // example after the next setSpeed.
        isDownload = download
    }

    fun setSpeed(value: Float) {
        // Example: with maxSpeed 100, a value of 150 is stored as 100 and a value of -3 as 0.
        speed = value.coerceIn(0f, maxSpeed)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds are inset by the stroke width so the 24-pixel stroke, which is centred on the
        // oval, is not clipped at the view's edges.
        val inset = trackPaint.strokeWidth
        arc.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arc, 135f, 270f, false, trackPaint)
        progressPaint.color = if (isDownload) Color.rgb(0, 200, 120) else Color.rgb(90, 120, 255)
        // Sweep example: speed 25 of maxSpeed 100 gives 270 × 25 / 100 = 67.5 degrees.
        canvas.drawArc(arc, 135f, 270f * speed / maxSpeed, false, progressPaint)
        textPaint.color = progressedTextColor
        canvas.drawText(String.format("%.1f", speed), width / 2f, height / 2f, textPaint)
    }

    companion object {
        /** Moves the gauge to speed (Mbps). */
        @JvmStatic
        fun speedTo(view: SpeedoMeterView, speed: Float) {
            view.setSpeed(speed)
        }
    }
}
