/*
 * Room access to the history table: inserts and deletes single rows, and reads them highest id
 * first as LiveData or Flow, or once without ordering.
 */
package com.brinotix.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {
    /**
     * Room generates a new key for id 0, so the ignore rule only applies when an existing id is
     * passed.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addHistory(history: HistoryDB)

    @Delete
    suspend fun delete(history: HistoryDB)

    @Query("SELECT * FROM history ORDER BY id DESC")
    fun getHistoryLiveData(): LiveData<List<HistoryDB>>

    @Query("SELECT * FROM history ORDER BY id DESC")
    fun getHistoryFlow(): Flow<List<HistoryDB>>

    @Query("SELECT * FROM history")
    suspend fun getHistory(): List<HistoryDB>
}
