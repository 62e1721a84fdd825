package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defaults to "en" when built without a code; id 0 always inserts.
 */
@Entity(tableName = "second_lang")
data class SecondSelectedLang(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    var langCode:String = "en"
)
