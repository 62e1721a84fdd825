package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Persisting launchDate needs a Date converter registered on the database; this class is absent
 * from AppDatabase entities.
 */
@Entity(tableName = "CameraUsageDB")
data class CameraUsageDB(
    @PrimaryKey
    var id: Int = 0,
    var launchDate: Date = Date()
)
