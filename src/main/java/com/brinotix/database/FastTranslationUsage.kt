/*
 * Room table keyed by id holding a launch count that starts at 1.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FastTranslationUsage(
    @PrimaryKey
    var id: Int = 0,
    var launchCount: Int = 1
)
