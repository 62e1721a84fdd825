/*
 * Shows a native ad card inside the given holder, taking the size choice from a nullable flag
 * rather than from an item. Only a small value of false wraps the card in an inflated holder_f
 * layout; null and true add it bare.
 */
package com.brinotix.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanriren.recover.deleted.photo.ads.R

internal class NativeHolderShower(
    private val small: Boolean?,
    private val activity: Activity,
    private val adHolder: FrameLayout,
    private val card: CardView
) : () -> Unit {

    override fun invoke() {
        if (small == false) {
            // It is inflated with attachToRoot set to false, so it joins the holder only through
            // the addView below.
            val layout = LayoutInflater.from(activity)
                .inflate(
                    R.layout.holder_f, adHolder, false
                ) as ConstraintLayout
            layout.addView(card)
            adHolder.removeAllViews()
            adHolder.addView(layout)
            adHolder.visibility = View.VISIBLE
        } else {
            adHolder.removeAllViews()
            adHolder.addView(card)
            adHolder.visibility = View.VISIBLE
        }
    }
}
