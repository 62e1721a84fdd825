/*
 * Chooses the native ad layout from the container's measured height: on the first global layout
 * pass the listener unregisters itself and resumes the waiting coroutine with the small or big
 * layout.
 */
package com.brinotix.ads

import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.lanriren.recover.deleted.photo.ads.R

import kotlinx.coroutines.CancellableContinuation

/**  Resumes with the native ad layout once [layout] has been measured.  */
class LayoutReadyListener internal constructor(
    private val layout: FrameLayout,
    private val continuation: CancellableContinuation<Int>,
    val helper: AdHelperImpl
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val densityScale = helper.context.resources.displayMetrics.density
        // 230 dp in pixels; at density 2.0 this is 460 px, so a 400 px tall container gets the
        // small layout.
        val thresholdPx = (230 * densityScale).toInt()

        if (layout.height < thresholdPx) {
            // The lambda runs only if the continuation is cancelled while resuming, and removes
            // the listener again.
            continuation.resume(R.layout.navive_ad_small) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        } else {
            continuation.resume(R.layout.navive_ad_big) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
