/*
 * Koin singletons for the data recovery helpers, each built once from the Android context;
 * MediaScannerImpl is exposed only as MediaScanner.
 */
package com.brinotix.data_recovery.di

import com.brinotix.data_recovery.ContactRestoring
import com.brinotix.data_recovery.MediaScanner
import com.brinotix.data_recovery.MediaScannerImpl
import com.brinotix.data_recovery.Utils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dataRecoveryModule = module {
    single { Utils(androidContext()) }
    // get() asks Koin for the first constructor argument by its declared type.
    single<MediaScanner> { MediaScannerImpl(get(), androidContext()) }
    single { ContactRestoring(androidContext()) }
}
