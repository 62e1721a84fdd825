/*
 * Koin wiring: a new use case per injection and one shared service.
 */
package com.brinotix.purchase

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val purchaseModule = module {
    factory { UpdatePurchaseStatusUseCase(get()) }
    // Created eagerly when Koin starts rather than on first request.
    single(createdAtStart = true) { PurchaseService(androidApplication(), get(), get()) }
}
