/*
 * Starts ad loading only when the stored Prem asks for it, and mirrors that flag, gated by
 * connectivity, into the ad-event LiveData.
 */
package com.brinotix.ads

import com.brinotix.database.Prem
import com.droidnet.DroidNet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun AdHelperImpl.runAdInit() {
    val prem = withContext(Dispatchers.IO) {
        // A missing row counts as a default Prem.
        database.premDao().getPrem() ?: Prem()
    }
    if (!prem.prIdNeeded) return

    DroidNet.init(context)
    mDroidNet = DroidNet.getInstance()
    initAdEvents()

    // The native preload finishes before the interstitial starts loading, and reward loading is
    // not awaited.
    preloadNativeAd().await()
    loadInter().await()
    loadReward()
}


/**
 * flowOn moves only the query and mapping to IO; the collect block runs in the caller's context,
 * where the LiveData value is set.
 */
internal  suspend fun AdHelperImpl.observeAdEvents() =
    database.premDao().getPremFlow()
        .map { it ?: Prem() }          // non-null downstream
        .flowOn(Dispatchers.IO)
        .collect { prem ->
            _adEventLiveData.value =
                prem.prIdNeeded && isOnline()
        }
