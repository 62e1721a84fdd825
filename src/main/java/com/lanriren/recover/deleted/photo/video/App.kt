/*
 * Application entry point that starts Koin with the database, purchase, ad, data recovery and main
 * modules, then resolves the app-open ads object.
 */
package com.lanriren.recover.deleted.photo.video

import android.app.Application
import com.brinotix.ads.AppOpenAds
import com.brinotix.ads.adModule
import com.brinotix.data_recovery.di.dataRecoveryModule
import com.brinotix.database.databaseModule
import com.brinotix.purchase.purchaseModule
import com.lanriren.recover.deleted.photo.video.di.mainModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    private val openAds: AppOpenAds by inject()

    override fun onCreate() {
        super.onCreate()

        // Koin must be started before openAds is read, because the lazy inject delegate resolves
        // from this container.
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    databaseModule,
                    purchaseModule,
                    adModule,
                    dataRecoveryModule,
                    mainModule
                )
            )
        }
        // Reading the delegate forces AppOpenAds to be created at launch; the returned value is
        // discarded.
        getOpenAds()
    }

    @JvmName("openAdsInstance")
    private fun getOpenAds(): AppOpenAds {
        return openAds
    }
}
