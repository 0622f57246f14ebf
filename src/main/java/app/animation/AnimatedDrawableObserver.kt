/*
 * Runs an ImageView's animatable drawable only while a lifecycle owner is started. onStart and
 * onStop set running, then updateAnimation starts or stops whatever drawable the view holds.
 * setDrawableAndUpdate stops the outgoing drawable before the swap, so the new drawable takes the
 * current state.
 */
package app.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatedDrawableObserver(@JvmField val imageView: ImageView) : DefaultLifecycleObserver {

    @JvmField
    var running: Boolean = false

    fun updateAnimation() {
        // A null or non-Animatable drawable is left alone.
        val drawable = this.imageView.drawable as? Animatable ?: return
        when {
            this.running -> drawable.start()
            else -> drawable.stop()
        }
    }

    fun setDrawableAndUpdate(drawable: Drawable?) {
        val animatable = this.imageView.drawable as? Animatable
        animatable?.stop()
        this.imageView.setImageDrawable(drawable)
        this.updateAnimation()
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Two observers are equal when they wrap the same ImageView, which keeps this
            // consistent with hashCode.
            other is AnimatedDrawableObserver -> this.imageView == other.imageView
            else -> false
        }

    override fun hashCode(): Int = this.imageView.hashCode()

    override fun onStart(owner: LifecycleOwner) {
        this.running = true
        this.updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        this.running = false
        this.updateAnimation()
    }
}
