/*
 * Room row in prem_token holding one flag, prIdNeeded, defaulting to true.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prem_token")
data class Prem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var prIdNeeded: Boolean = true
)
