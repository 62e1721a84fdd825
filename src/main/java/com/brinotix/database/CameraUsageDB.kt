package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * launchDate is persisted through the Date converter that AppDatabase registers.
 */
@Entity(tableName = "CameraUsageDB")
data class CameraUsageDB(
    @PrimaryKey
    var id: Int = 0,
    var launchDate: Date = Date()
)
