/*
 * Implements AdHelper on the Google Mobile Ads SDK, keeping at most one preloaded interstitial,
 * native and rewarded ad in fields that the load methods fill and the show methods read.
 * Construction initializes the SDK and launches the ad setup on a main-thread scope that all of
 * the class's launched coroutines share. Whether an ad is shown comes from showAd, which combines
 * the prIdNeeded flag returned by loadPrem with connectivity from DroidNet. The native path
 * suspends until its holder is attached and laid out, then either takes the preloaded ad and
 * starts the next preload, or loads one on the spot.
 */
package com.brinotix.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnAttach
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brinotix.database.AppDatabase
import com.droidnet.DroidNet
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lanriren.recover.deleted.photo.ads.BuildConfig
import com.lanriren.recover.deleted.photo.ads.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class AdHelperImpl(val context: Context, val database: AppDatabase) : AdHelper {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other children.
     * Dispatchers.Main lets these coroutines set LiveData.value and touch views directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * When this is null, isOnline falls back to DroidNet.init(context), and initAdEvents registers
     * no connectivity listener. It has to be set before initAdEvents for that listener to exist.
     */
    var mDroidNet: DroidNet? = null
    /**
     * Starts at false, so observers see ads as off until the first update arrives.
     */
    internal val _adEventLiveData = MutableLiveData(false)
    override val adEventLiveData: LiveData<Boolean>
        get() = _adEventLiveData
    /**
     * Filled by loadInter's onAdLoaded callback. When it is non-null, showInterstitial shows it
     * instead of starting a fresh load.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Filled by preloadNativeAd. showNative takes it and sets the field back to null.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Filled by loadReward. showReward clears it before showing, so one loaded ad is shown at most
     * once.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * A non-null value means initAdEvents has already run, so later calls do nothing.
     */
    private var adEventsJob: Job? = null

    /** A holder to put a native ad in; small false wraps the ad in holder_f. */
    class NativeAdItem(val small: Boolean?, val adHolder: FrameLayout)

    init {
        /**
         * The SDK is initialized before init() launches the ad setup coroutine.
         */
        MobileAds.initialize(context, MobileAdsInitListener)
        init()
    }

    /** Loads the ads again, when the stored Prem still needs premium. */
    fun init() {
        // Returns at once; the work runs later on the main scope.
        scope.launch { runAdInit() }
    }

    /** Keeps adEventLiveData on the stored Prem and on connectivity; started once. */
    fun initAdEvents() {
        // The early return also stops the connectivity listener below from being registered a
        // second time.
        if (adEventsJob != null) return
        adEventsJob = scope.launch { observeAdEvents() }
        // On each connectivity change, the prem row is reloaded and the flag is recomputed. For
        // example, online=false gives false whatever prIdNeeded holds.
        mDroidNet?.addInternetConnectivityListener { online ->
            scope.launch { _adEventLiveData.value = loadPrem().prIdNeeded && online }
        }
    }

    fun isOnline(): Boolean = (mDroidNet ?: DroidNet.init(context)).isConnected

    /**
     * The place argument takes no part in the result, so every place gets the same answer.
     */
    override suspend fun showAd(place: Int): Boolean = loadPrem().prIdNeeded && isOnline()

    /**
     * The Deferred completes true once a native ad arrives and has been stored in nativeAd.
     * Nothing here completes it with false.
     */
    fun preloadNativeAd(): Deferred<Boolean> {
        val loaded = CompletableDeferred<Boolean>()
        loadNativeAd {
            nativeAd = it
            loaded.complete(true)
        }
        return loaded
    }

    private fun loadNativeAd(onLoaded: (NativeAd) -> Unit) =
        NativeAd.Loader(context, BuildConfig.NATIVE).load(AdRequest.Builder().build(), onLoaded)

    /**
     * The Deferred completes with true on load and false on failure, so a caller can await the
     * outcome before showing.
     */
    fun loadInter(): Deferred<Boolean> {
        val loaded = CompletableDeferred<Boolean>()
        InterstitialAd.load(context, BuildConfig.INTERSTITIAL, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    loaded.complete(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loaded.complete(false)
                }
            })
        return loaded
    }

    /**
     * There is no failure override, so a failed load leaves rewardedAd null and the next
     * showReward starts a new load.
     */
    fun loadReward() {
        RewardedAd.load(context, BuildConfig.REWARDED, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }
            })
    }

    override suspend fun showInterstitial(activity: Activity, action: (() -> Unit)?) {
        // When ads are off, the action still runs, just without an ad in front of it.
        if (!showAd(0)) {
            action?.invoke()
            return
        }
        // Copying the field to a local keeps the null check and the show on the same ad.
        val preloaded = interstitialAd
        if (preloaded != null) {
            // The action is handed to the dismiss callback, so it runs after the ad is closed
            // rather than before.
            preloaded.fullScreenContentCallback = InterstitialDismissCallback(this) { action?.invoke() }
            preloaded.show(activity)
            return
        }
        // Nothing preloaded: load one now, and run the action anyway after the fallback delay.
        val show = Ref.BooleanRef().apply { element = true }
        // The delay job is launched before the load starts, so its timer covers the load time. The
        // job and the shared flag are then passed to the load callback.
        val job = scope.launch { showAfterDelay(action, show) }
        InterstitialAd.load(activity, BuildConfig.INTERSTITIAL, AdRequest.Builder().build(),
            InterstitialLoadCallback(this, job, show, action, activity))
    }

    override fun showBanner(activity: Activity, view: View?, show: Boolean) {
        if (show) {
            BannerUtil().showBanner(activity, view)
        } else {
            (view?.findViewById(R.id.adHolderB) ?: activity.findViewById<FrameLayout>(R.id.adHolderB))
                ?.removeAllViews()
        }
    }

    override suspend fun showNative(activity: Activity, view: View, show: Boolean?, small: Boolean?) {
        // A view without a nativeHolder is skipped silently.
        val adHolder = view.findViewById<FrameLayout>(R.id.nativeHolder) ?: return
        // An explicit show value takes precedence; a null asks showAd. For example, show=null
        // while offline clears the holder and returns.
        if (!(show ?: showAd(0))) {
            adHolder.removeAllViews()
            return
        }
        // A list row may not be on screen yet; its window's observer is the one to listen on.
        suspendCancellableCoroutine<Unit> { continuation -> adHolder.doOnAttach { continuation.resume(Unit) } }
        // Read after attach, so this is the observer of the window the holder now sits in.
        val observer = adHolder.viewTreeObserver
        // lateinit because the listener is created inside the suspending block but is removed
        // after it returns.
        lateinit var listener: LayoutReadyListener
        // The layout id comes back as the Int that resumes the continuation held by
        // LayoutReadyListener. The cancel handler takes over if the caller is cancelled first.
        val layoutId = suspendCancellableCoroutine<Int> { continuation ->
            listener = LayoutReadyListener(adHolder, continuation, this)
            observer.addOnGlobalLayoutListener(listener)
            continuation.invokeOnCancellation(LayoutCancelHandler(adHolder, listener, this))
            // Requests a layout pass, so a global-layout callback arrives even when nothing else
            // on screen changes.
            adHolder.requestLayout()
        }
        // The listener removes itself through the holder, which misses when the row has just left
        // the window; then it would fire again.
        if (observer.isAlive) observer.removeOnGlobalLayoutListener(listener)
        val preloaded = nativeAd
        if (preloaded != null) {
            // Cleared before use so the same ad is never inflated twice. A new preload starts
            // before this one is shown.
            nativeAd = null
            preloadNativeAd()
            NativeHolderShower(small, activity, adHolder, inflateNativeAd(activity, layoutId, adHolder, preloaded)).invoke()
        } else {
            // With nothing preloaded, the coroutine suspends until loadNativeAd delivers an ad.
            suspendCancellableCoroutine<Unit> { continuation ->
                loadNativeAd {
                    val card = inflateNativeAd(activity, layoutId, adHolder, it)
                    NativeAdInflater(NativeAdItem(small, adHolder), card, this, continuation, activity).invoke()
                    continuation.resume(Unit)
                }
            }
        }
    }

    private fun inflateNativeAd(activity: Activity, layoutId: Int, adHolder: FrameLayout, ad: NativeAd): CardView {
        // attachToRoot is false, so the card is only built here; the shower or inflater places it
        // in the holder.
        val card = LayoutInflater.from(activity).inflate(layoutId, adHolder, false) as CardView
        val adView = card.findViewById<NativeAdView>(R.id.unifiedNativeAdView)
        adView.headlineView = card.findViewById<TextView>(R.id.nativeHeadline).apply { text = ad.headline }
        adView.bodyView = card.findViewById<TextView>(R.id.nativeBody).apply { text = ad.body }
        // The call-to-action text goes on callToActionText, while the view registered for clicks
        // is nativeButton.
        card.findViewById<TextView>(R.id.callToActionText).text = ad.callToAction
        adView.callToActionView = card.findViewById(R.id.nativeButton)
        adView.mediaView = card.findViewById(R.id.nativeMedia)
        // setNativeAd is called last, after all the asset views have been registered on the
        // NativeAdView.
        adView.setNativeAd(ad)
        return card
    }

    override fun showReward(activity: Activity, action: (Boolean) -> Unit) {
        val ad = rewardedAd
        // With no ad ready, a load is started and the caller hears false at once.
        if (ad == null) {
            loadReward()
            action(false)
            return
        }
        rewardedAd = null
        // Starts false and is shared by the show listener and the close callback that reports it.
        val earned = Ref.BooleanRef()
        ad.fullScreenContentCallback = RewardCallback(this, action, earned)
        ad.show(activity, RewardEarnedListener(earned))
    }
}
