/*
 * Room table keyed by id holding one language code, defaulting to "en", under an explicit table
 * name.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FirstSelectedLang")
data class FirstSelectedLang(
    @PrimaryKey
    var id: Int = 0,
    var langCode: String = "en",
)
