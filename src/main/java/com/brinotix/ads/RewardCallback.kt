/*
 * Reports the reward outcome when a rewarded ad ends, passing the shared flag's current value to
 * the caller's action.
 */
package com.brinotix.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import kotlin.jvm.internal.Ref

class RewardCallback internal constructor(
    val helper: AdHelperImpl,
    val action: (Boolean) -> Unit,
    val rewardResult: Ref.BooleanRef
) : FullScreenContentCallback(){
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        action(rewardResult.element)
        // Only a dismissal loads the next reward ad; a failed show does not reload.
        helper.loadReward()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        action(rewardResult.element)
    }
}
