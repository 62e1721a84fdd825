/* Stand-in for the Mobile Ads SDK's native ads (see com.google.android.gms.ads.Ads.kt). */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.deliver

class NativeAd private constructor(val headline: String, val body: String, val callToAction: String)  {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }

    /** Loads one stand-in native ad for an ad unit. */
    class Loader(private val context: Context, private val adUnitId: String) {
        fun load(request: AdRequest, listener: OnNativeAdLoadedListener) {
            deliver(listener::onNativeAdLoaded, NativeAd("Stand-in ad", "A plain native ad for $adUnitId", "Open"))
        }
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    /**
     * Empty here; the SDK's version registers the ad with the view for its clicks and impressions.
     */
    fun setNativeAd(ad: NativeAd) {}
}
