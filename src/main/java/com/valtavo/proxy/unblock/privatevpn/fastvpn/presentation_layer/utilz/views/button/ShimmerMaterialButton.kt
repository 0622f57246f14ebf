package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A MaterialButton with a light band sweeping across it while it is on screen (the premium and ad
 * call-to-action buttons).
 */
class ShimmerMaterialButton : MaterialButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shimmerProgress = 0f
    private val shimmerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            shimmerProgress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shimmerPaint.shader = LinearGradient(
            0f, 0f, w / 3f, 0f,
            intArrayOf(0x00FFFFFF, 0x55FFFFFF, 0x00FFFFFF),
            null,
            Shader.TileMode.CLAMP,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerAnimator.start()
    }

    override fun onDetachedFromWindow() {
        shimmerAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0) return
        val band = width / 3f
        canvas.save()
        canvas.translate(-band + (width + band) * shimmerProgress, 0f)
        canvas.drawRect(0f, 0f, band, height.toFloat(), shimmerPaint)
        canvas.restore()
    }
}
