/*
 * Room settings row with overlay off, auto-speak on and a nullable darkTheme by default.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingsDB(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    var overlay: Boolean = false,
    var autoSpeak: Boolean = true,
    var darkTheme: Boolean? = null
)
