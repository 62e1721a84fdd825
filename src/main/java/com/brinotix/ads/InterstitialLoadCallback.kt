/*
 * Handles an interstitial load whose result may be shown at once, and works with showAfterDelay
 * through the shared show flag. While the flag is still true, a loaded ad is shown, or the action
 * runs if the load fails. Once the timeout has cleared the flag, a late ad is ignored and the
 * action is not run a second time. After the ad appears or fails to show, the helper's init is
 * called and the job is cancelled.
 */
package com.brinotix.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class InterstitialLoadCallback(
    private val adHelper: AdHelperImpl,
    private val job: Job,
    private val show: Ref.BooleanRef,
    private val action: (() -> Unit)?,
    private val context: Activity,
) : InterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        job.cancel()
        if (show.element) {
            action?.invoke()
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        if (show.element) {
            // The callback is attached before show() is called, so no event is missed.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The action runs only after dismissal, so the caller continues once the ad is
                    // gone.
                    action?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    adHelper.init()
                    job.cancel()
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    adHelper.init()
                    job.cancel()
                    action?.invoke()
                }
            }
            ad.show(context)
        }
    }
}
