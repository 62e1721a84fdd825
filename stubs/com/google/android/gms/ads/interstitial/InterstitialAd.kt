/* Stand-in for the Mobile Ads SDK's interstitial (see com.google.android.gms.ads.Ads.kt). */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.deliver

class InterstitialAd private constructor() : FullScreenAd() {
    fun show(activity: Activity) = present(null)

    companion object {
        // Always succeeds without a network request; the SDK can call onAdFailedToLoad.
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            deliver(callback::onAdLoaded, InterstitialAd())
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
