/*
 * Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Nothing
 * goes to a network: a load completes on the main looper with a stand-in ad, and a full-screen ad
 * reports shown and then dismissed, each posted to the main looper.
 */
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.rewarded.RewardItem

internal val mainHandler = Handler(Looper.getMainLooper())

object MobileAds {
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        mainHandler.post { listener.onInitializationComplete(InitializationStatus()) }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val height: Int) {
    companion object {
        /**
         * Only width decides: above 728 gives 90, else 50, where the SDK sizes the banner for the
         * device.
         */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(if (width > 728) 90 else 50)
    }
}

open class AdError

class LoadAdError : AdError()

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(item: RewardItem)
}

/** A full-screen ad: show() reports shown, [reward] if any, then dismissed. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    protected fun present(reward: (() -> Unit)?) {
        mainHandler.post { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        if (reward != null) mainHandler.post(reward)
        mainHandler.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }
}

/** The banner: once loaded it shows a plain labelled strip. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /**
     * Always succeeds with no network request, unlike the SDK.
     */
    fun loadAd(request: AdRequest) {
        mainHandler.post {
            removeAllViews()
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.DKGRAY)
                minHeight = ((adSize?.height ?: 50) * resources.displayMetrics.density).toInt()
            })
        }
    }
}

internal fun <T> deliver(callback: (T) -> Unit, ad: T) = mainHandler.post { callback(ad) }
