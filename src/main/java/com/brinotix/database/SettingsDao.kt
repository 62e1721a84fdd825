package com.brinotix.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsDao {
    /**
     * Writes the settings row; an id of 0 inserts another row instead of replacing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSettings(settings: SettingsDB)

    /**
     * Null on an empty table, so callers must supply defaults themselves.
     */
    @Query("SELECT * FROM settings")
    suspend fun getSettings(): SettingsDB?

    @Query("SELECT * FROM settings")
    fun getSettingsFlow(): Flow<SettingsDB?>

    @Query("SELECT * FROM settings")
    fun getSettingsLiveData(): LiveData<SettingsDB?>
}
