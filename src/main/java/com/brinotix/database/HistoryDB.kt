/*
 * Room row for one saved translation: source text and language code, translation and target
 * language code, and save time.
 */
package com.brinotix.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "history")
data class HistoryDB(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    var textLangCode: String,
    var text: String,
    var translateLangCode: String,
    var translate: String,
    var saveData: Date
)
