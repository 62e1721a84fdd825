/*
 * Registers AdHelper and AppOpenAds as Koin singletons; AppOpenAds gets the shared AdHelper, whose
 * database comes from the Koin graph.
 */
package com.brinotix.ads

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val adModule = module {
    single<AdHelper> {
        AdHelperImpl(context = androidContext(), database = get())
    }

    single<AppOpenAds> {
        AppOpenAds(application = androidApplication(), adHelper = get())
    }
}
