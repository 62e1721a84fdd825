/*
 * Receives the MobileAds initialization callback and ignores the status, so completion triggers no
 * further work.
 */
package com.brinotix.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Слушатель инициализации MobileAds; результат не используется. */
internal object MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
