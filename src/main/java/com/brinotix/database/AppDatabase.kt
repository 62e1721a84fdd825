/*
 * Declares the Room database: nine entity tables at version 1, DataConverter for Date columns, and
 * five abstract DAO getters that Room implements.
 */
package com.brinotix.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * With exportSchema false no schema file is written; raising version needs a migration or falls
 * back to the destructive rebuild set in databaseModule.
 */
@Database(
    entities = [
        SettingsDB::class,
        HistoryDB::class,
        Prem::class,
        CameraUsageDB::class,
        FastTranslationUsage::class,
        FirstSelectedLang::class,
        SecondSelectedLang::class,
        FirstLangCacheData::class,
        SecondLangCacheData::class
    ], version = 1, exportSchema = false
)
@TypeConverters(DataConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun settingsDao(): SettingsDao
    abstract fun historyDao(): HistoryDao
    abstract fun premDao(): PremDao
    abstract fun optionUsageDao(): OptionUsageDao
    abstract fun languageDao(): LanguageDao
}
