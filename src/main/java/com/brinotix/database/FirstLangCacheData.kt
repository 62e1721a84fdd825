/*
 * Room table keyed by language code, with its save date stored as an Int.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FirstLangCacheData(
    @PrimaryKey
    var langCode: String = "",
    var saveDate: Int = 0,
)
