/*
 * Detaches the layout-ready listener from the layout's view tree when invoked, ignoring the
 * throwable, so a cancelled wait leaves no listener.
 */
package com.brinotix.ads

import android.widget.FrameLayout

/** Clean up when the coroutine is cancelled. */
internal class LayoutCancelHandler(
    private val layout: FrameLayout,
    private val callback: LayoutReadyListener,
    val helper: AdHelperImpl
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        layout.viewTreeObserver.removeOnGlobalLayoutListener(callback)
    }
}
