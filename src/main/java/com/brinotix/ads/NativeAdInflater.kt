package com.brinotix.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanriren.recover.deleted.photo.ads.R
import kotlin.coroutines.Continuation

/**
 * Puts a native ad into the item's container; small false wraps it in holder_f, while true or null
 * adds it bare.
 */
internal class NativeAdInflater(
    private val item: AdHelperImpl.NativeAdItem,
    private val inflateNativeAd: CardView,
    private val adHelper: AdHelperImpl,
    private val continuation: Continuation<*>,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        if (item.small == false) {
            val layout = LayoutInflater.from(activity)
                .inflate(
                    R.layout.holder_f, item.layoutResLayout, false
                ) as ConstraintLayout
            layout.addView(inflateNativeAd)
            // The container is emptied before adding, so repeated calls do not stack ads.
            item.layoutResLayout.removeAllViews()
            item.layoutResLayout.addView(layout)
            item.layoutResLayout.visibility = View.VISIBLE
        } else {
            item.layoutResLayout.removeAllViews()
            item.layoutResLayout.addView(inflateNativeAd as View)
            item.layoutResLayout.visibility = View.VISIBLE
        }
    }
}
