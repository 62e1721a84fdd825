/*
 * Drives the launched app under Robolectric to check how AdHelperImpl and AppOpenAds behave. The
 * cases are: native and banner ads with no premium row, an interstitial shown before home
 * navigation, premium and lost connectivity turning ads off, the rewarded callback, and app-open
 * ads on return to the foreground. Tests read interstitialAd and adEventLiveData directly. They
 * compare ad objects by identity to tell whether an ad was shown and replaced.
 */
package com.lanriren.recover.deleted.photo.video

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brinotix.ads.AdHelper
import com.brinotix.ads.AdHelperImpl
import com.brinotix.ads.AppOpenAds
import com.brinotix.database.AppDatabase
import com.brinotix.database.Prem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTestBase() {
    /**
     * This getter asks Koin on every use. The cast fails if AdHelper is bound to some other class.
     */
    private val adHelper get() = koin<AdHelper>() as AdHelperImpl

    /**
     * Every test except the native-ad one starts here, so an interstitial already exists before
     * the test acts.
     */
    private fun startWithAdsLoaded() {
        launch()
        waitUntil("the interstitial is preloaded") { adHelper.interstitialAd != null }
    }

    @Test
    fun withNoStoredPremTheHomeNativeHolderHoldsAnAdCard() {
        launch()
        val holder = find<FrameLayout>(R.id.nativeHolder)
        waitUntil("the native ad is shown") { holder.childCount > 0 }
        assertNotNull(holder.findViewById(R.id.unifiedNativeAdView))
        assertEquals("Stand-in ad", holder.findViewById<TextView>(R.id.nativeHeadline).text)
        // The banner is VISIBLE while ads are on. The premium test expects INVISIBLE.
        assertEquals(View.VISIBLE, find<View>(R.id.adView).visibility)
    }

    @Test
    fun homeEntryOpensItsScreenOnceTheInterstitialIsDismissed() {
        startWithAdsLoaded()
        val preloaded = adHelper.interstitialAd
        find<View>(R.id.menuItem1).performClick()
        // The click does not navigate at once. Home stays the destination until the interstitial
        // is dismissed during the settle below.
        assertEquals(R.id.homeFragment, destination)
        settle(1000)
        assertEquals(R.id.mediaRecoveryFragment, destination)
        // A shown interstitial is used up, so after showing, the field holds a different object.
        assertNotSame("the shown interstitial is used up and another loaded", preloaded, adHelper.interstitialAd)
    }

    @Test
    fun premiumStoredTurnsAdsOffAndInterstitialActionRunsAtOnce() {
        startWithAdsLoaded()
        // Storing this row is what switches ads off here. adEventLiveData is then awaited until it
        // reads false.
        runBlocking { koin<AppDatabase>().premDao().updatePrem(Prem(0, false)) }
        waitUntil("ads turn off") { adHelper.adEventLiveData.value == false }
        // The settle gives the view observers time to hide the banner and empty the native holder.
        settle(500)
        assertEquals(View.INVISIBLE, find<View>(R.id.adView).visibility)
        assertEquals(0, find<FrameLayout>(R.id.nativeHolder).childCount)

        val preloaded = adHelper.interstitialAd
        var ran = false
        // showInterstitial runs inside a lifecycle coroutine on the main thread. With ads off, the
        // action runs without an ad and the preloaded object is kept.
        activity.lifecycleScope.launch { adHelper.showInterstitial(activity) { ran = true } }
        settle(100)
        assertTrue(ran)
        assertSame("no interstitial is shown", preloaded, adHelper.interstitialAd)
    }

    @Test
    fun goingOfflineTurnsAdsOff() {
        startWithAdsLoaded()
        assertEquals(true, adHelper.adEventLiveData.value)
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // This clears the active network, then reports the loss to every registered callback. The
        // Network passed has id 1.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        waitUntil("ads turn off") { adHelper.adEventLiveData.value == false }
    }

    @Test
    fun interstitialLoadedOnDemandRunsTheActionOnceAfterDismissal() {
        startWithAdsLoaded()
        // With no preloaded ad, showInterstitial must load one on demand before showing it.
        adHelper.interstitialAd = null
        var runs = 0
        activity.lifecycleScope.launch { adHelper.showInterstitial(activity) { runs++ } }
        settle(500)
        assertEquals(1, runs)
        // The wait runs past the six-second fallback named in the message. The action must still
        // have run only once.
        settle(7000)
        assertEquals("the 6 s fallback does not run it again", 1, runs)
    }

    @Test
    fun rewardedAdReportsTheEarnedReward() {
        startWithAdsLoaded()
        // earned stays null until the reward callback runs.
        var earned: Boolean? = null
        adHelper.showReward(activity) { earned = it }
        settle(300)
        assertEquals(true, earned)
    }

    @Test
    fun comingBackToTheForegroundShowsAnAppOpenAd() {
        startWithAdsLoaded()
        val appOpenAds = koin<AppOpenAds>()
        // appOpenAd is private, so it is read by reflection. Renaming that field breaks this test.
        val field = AppOpenAds::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        waitUntil("the app-open ad is loaded") { field.get(appOpenAds) != null }
        val loaded = field.get(appOpenAds)
        // Pausing and stopping sends the app to the background. No ad may show there, so the same
        // loaded object must remain.
        controller.pause().stop()
        settle(300)
        assertSame("not shown while in the background", loaded, field.get(appOpenAds))
        // Returning shows the loaded ad, which is then replaced by a new load. The field must
        // therefore hold a different, non-null object.
        controller.start().resume()
        settle(300)
        assertNotSame("shown, then another loaded", loaded, field.get(appOpenAds))
        assertNotNull(field.get(appOpenAds))
    }
}
