package com.brinotix.ads

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData

/**
 * What screens ask of the ads library. adEventLiveData is true while ads are on: the stored Prem
 * still needs premium and the device is online.
 */
interface AdHelper {
    val adEventLiveData: LiveData<Boolean>

    /**
     * Whether an ad may show right now, read fresh on each call rather than from adEventLiveData.
     */
    suspend fun showAd(place: Int): Boolean

    /** Shows an interstitial when ads are on, then runs action; with ads off action runs at once. */
    suspend fun showInterstitial(activity: Activity, action: (() -> Unit)?)

    /**
     * With show false the banner holder is emptied instead.
     */
    fun showBanner(activity: Activity, view: View?, show: Boolean)

    /** Fills the view's nativeHolder; a null show asks showAd, and small false wraps it in holder_f. */
    suspend fun showNative(activity: Activity, view: View, show: Boolean?, small: Boolean? = false)

    /** Reports whether the user earned the reward once the rewarded ad closes. */
    fun showReward(activity: Activity, action: (Boolean) -> Unit)
}
