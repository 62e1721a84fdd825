/*
 * Writes prem_token rows, replacing on a matching id, and reads the first row once or as a Flow,
 * null when empty.
 */
package com.brinotix.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PremDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePrem(prem: Prem)

    @Query("SELECT * FROM prem_token")
    suspend fun getPrem(): Prem?

    @Query("SELECT * FROM prem_token")
    fun getPremFlow(): Flow<Prem?>
}
