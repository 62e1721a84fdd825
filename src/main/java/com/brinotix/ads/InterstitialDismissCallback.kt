/*
 * Cleans up after an interstitial is dismissed: it detaches this callback from the helper's stored
 * ad, drops that ad, calls loadInter on the helper, and then runs adClose.
 */
package com.brinotix.ads

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

internal class InterstitialDismissCallback(
    private val adHelper: AdHelperImpl,
    private val adClose: () -> Unit,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        adHelper.interstitialAd?.fullScreenContentCallback = null
        adHelper.interstitialAd = null
        adHelper.loadInter()
        adClose()
    }
}
