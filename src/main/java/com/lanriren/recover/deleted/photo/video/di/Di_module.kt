/*
 * Main Koin module: each request builds a new ContactsViewModelFactory from an injected
 * dependency, while one GMailSender is shared.
 */
package com.lanriren.recover.deleted.photo.video.di

import com.lanriren.recover.deleted.photo.video.ui.fragments.recovering_list.ContactsViewModelFactory
import com.lanriren.recover.deleted.photo.video.utils.GMailSender
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val mainModule = module {
    factory { ContactsViewModelFactory(get()) }
    single { GMailSender(androidApplication()) }
}
