/*
 * One cache row per language code, plus an integer saveDate.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "second_lang_cache")
data class SecondLangCacheData(
    @PrimaryKey
    var langCode:String = "",
    var saveDate: Int = 0
)
