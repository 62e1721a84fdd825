/*
 * Puts a banner ad into the holder FrameLayout, found either in a given root view or in the
 * activity. showBanner swaps a new AdView into that holder, getAdSize works out an anchored
 * adaptive size from the holder or screen width, and loadBanner sets the unit id and size and then
 * requests the ad.
 */
package com.brinotix.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lanriren.recover.deleted.photo.ads.R

class BannerUtil {
    private fun getAdSize(activity: Activity,adHolder: FrameLayout): AdSize {
        // Use the holder's width for the ad, or the screen width if the holder has none yet.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adHolder.width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()

        }

        // The adaptive size call takes dp, not pixels; for example, 1080 px at density 2.75 gives
        // 392.7, truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun loadBanner(adView: AdView, adId: String, adSize: AdSize) {
        // The unit id and size are set on the view before loadAd is called.
        adView.adUnitId = adId
        adView.setAdSize(adSize)
        val adRequest: AdRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)
    }

    fun showBanner(activity: Activity,rootLayout: View?) {
        // When rootLayout is given, only that view's subtree is searched for the holder.
        val adContainer = if (rootLayout != null) {
            rootLayout.findViewById<FrameLayout>(R.id.adHolderB)
        } else {
            activity.findViewById<FrameLayout>(R.id.adHolderB)
        }
        // If no holder with that id exists, no AdView is created and nothing is loaded.
        adContainer?.let {
            val adView = AdView(activity)
            // The AdView is added before the size is read; it replaces any banner the holder
            // already has.
            adContainer.removeAllViews()
            adContainer.addView(adView)
            loadBanner(adView, "ca-app-pub-0000000000000000/0000000000", getAdSize(activity, adContainer))
        }
    }
}
