/*
 * Room access to camera-usage rows, stored in the ocr_usage table, and to a fast-translation usage
 * record. Every write replaces a row with the same primary key. The Flow and LiveData variants
 * emit again whenever their table changes.
 */
package com.brinotix.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OptionUsageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCameraUsage(usage: CameraUsageDB)

    @Query("SELECT * FROM ocr_usage")
    suspend fun getCameraUsage(): List<CameraUsageDB>

    @Query("SELECT * FROM ocr_usage")
    fun getCameraUsageFlow(): Flow<List<CameraUsageDB>>

    @Query("SELECT * FROM ocr_usage")
    fun getCameraUsageLiveData(): LiveData<List<CameraUsageDB>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFastTranslationUsage(usage: FastTranslationUsage)

    /**
     * Returns the first row Room reads from the table, or null if it is empty.
     */
    @Query("SELECT * FROM fast_translation_usage")
    suspend fun getFastTranslationUsage(): FastTranslationUsage?

    @Query("SELECT * FROM fast_translation_usage")
    fun getFastTranslationFlow(): Flow<FastTranslationUsage?>

    @Query("SELECT * FROM fast_translation_usage")
    fun getFastTranslationLiveData(): LiveData<FastTranslationUsage?>
}
