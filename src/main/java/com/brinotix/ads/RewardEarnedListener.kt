/*
 * Sets a shared boolean reference to true when the user earns a reward, ignoring the reward's type
 * and amount; it never resets the flag.
 */
package com.brinotix.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

internal class RewardEarnedListener(private val rewardResult: Ref.BooleanRef) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(item: RewardItem) {
        rewardResult.element = true
    }
}
