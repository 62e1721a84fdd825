/*
 * Registers one shared AppDatabase in Koin, kept in a database file named AppDatabase.
 */
package com.brinotix.database

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    // On a version change without a migration, tables are dropped and rebuilt, losing stored rows.
    single {
        Room.databaseBuilder(
            androidApplication(),
            AppDatabase::class.java,
            "AppDatabase"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
