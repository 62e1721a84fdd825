package com.brinotix.ads

import com.brinotix.database.Prem

import kotlinx.coroutines.flow.FlowCollector

/**
 * Пробрасывает Prem дальше по потоку:
 *  • отсутствующий Prem заменяется значением по умолчанию
 *  • prIdNeeded остаётся true, только если есть интернет (isOnline)
 */
class AdEventPremCollector(
    private val collector: FlowCollector<Prem>,
    private val owner: AdEventPremFlow
) : FlowCollector<Prem?> {
    override suspend fun emit(value: Prem?) {
        // A missing row is treated as a default Prem rather than being dropped from the stream.
        val safeValue = value ?: Prem()
        // The flag survives only while online, so going offline turns ad events off even for a
        // stored true.
        safeValue.prIdNeeded = safeValue.prIdNeeded && owner.helper.isOnline()
        collector.emit(safeValue)
    }
}
