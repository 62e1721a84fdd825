/*
 * Loads an app-open ad whenever adEventLiveData turns true and none is held, and shows it on the
 * start that takes the started-activity count from zero. Each ad is used once and cleared, and its
 * dismissal triggers the next load.
 */
package com.brinotix.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lanriren.recover.deleted.photo.ads.BuildConfig

/**
 * Shows an app-open ad each time the app comes back to the foreground, while ads are on.
 */
class AppOpenAds(private val application: Application, private val adHelper: AdHelper) :
    Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    /**
     * Incremented on each start and decremented on each stop; zero means no activity is visible.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        // observeForever has no lifecycle owner, so the observer stays registered for as long as
        // this object lives.
        adHelper.adEventLiveData.observeForever { if (it && appOpenAd == null) load() }
    }

    private fun load() {
        AppOpenAd.load(application, BuildConfig.APP_OPEN_ADS, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    override fun onActivityStarted(activity: Activity) {
        // The postfix increment compares the old value: going from 0 to 1 is a return to the
        // foreground, while going from 1 to 2 is a switch between screens.
        val toForeground = startedActivities++ == 0
        val ad = appOpenAd
        if (toForeground && ad != null && adHelper.adEventLiveData.value == true) {
            // Cleared before show, so another start during the ad cannot show it again.
            appOpenAd = null
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // The next ad is requested only after this one is dismissed.
                override fun onAdDismissedFullScreenContent() = load()
            }
            ad.show(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
