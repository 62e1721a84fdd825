/*
 * Puts a native ad card into the item's holder view, replacing whatever the holder showed, and
 * makes the holder visible. Only when the item's small flag is exactly false is the card first
 * wrapped in an inflated holder_f layout; true or null places the card directly.
 */
package com.brinotix.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanriren.recover.deleted.photo.ads.R
import kotlin.coroutines.Continuation

internal class NativeAdInflater(
    private val item: AdHelperImpl.NativeAdItem,
    private val card: CardView,
    private val adHelper: AdHelperImpl,
    private val continuation: Continuation<*>,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        if (item.small == false) {
            val layout = LayoutInflater.from(activity)
                .inflate(
                    R.layout.holder_f, item.adHolder, false
                ) as ConstraintLayout
            layout.addView(card)
            // The old content is removed before adding, so repeated calls never stack ads.
            item.adHolder.removeAllViews()
            item.adHolder.addView(layout)
            item.adHolder.visibility = View.VISIBLE
        } else {
            item.adHolder.removeAllViews()
            item.adHolder.addView(card)
            item.adHolder.visibility = View.VISIBLE
        }
    }
}
