/*
 * Wraps a nullable Prem flow so each collector gets non-null values, with prIdNeeded cleared
 * whenever the helper reports offline.
 */
package com.brinotix.ads

import com.brinotix.database.Prem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdEventPremFlow(
    private val upstream: Flow<Prem?>,
    val helper: AdHelperImpl
) : Flow<Prem> {

    override suspend fun collect(collector: FlowCollector<Prem>) {
        upstream.collect(AdEventPremCollector(collector, this))
    }
}
