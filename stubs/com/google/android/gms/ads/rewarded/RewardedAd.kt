/* Stand-in for the Mobile Ads SDK's rewarded ad (see com.google.android.gms.ads.Ads.kt). */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.deliver

class RewardItem

class RewardedAd private constructor() : FullScreenAd() {
    /**
     * Rewards every showing; the SDK rewards only when the user earns it.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        present { listener.onUserEarnedReward(RewardItem()) }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            deliver(callback::onAdLoaded, RewardedAd())
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
}
