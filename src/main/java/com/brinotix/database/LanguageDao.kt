/*
 * Room access to the first and second selected-language tables and their two language-code caches.
 * Every write uses REPLACE, so a row whose primary key already exists is overwritten. Single-row
 * reads take the first row Room returns, or null when the table is empty. The Flow and LiveData
 * variants re-run their query and emit again whenever the table changes.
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
interface LanguageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFirstLang(lang: FirstSelectedLang)

    /**
     * SecondSelectedLang autogenerates its id with a default of 0, so only a row carrying an
     * existing id replaces one; id 0 adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSecondLang(lang: SecondSelectedLang)

    @Query("SELECT * FROM first_lang")
    suspend fun getFirstLang(): FirstSelectedLang?

    @Query("SELECT * FROM first_lang")
    fun getFirstLangFlow(): Flow<FirstSelectedLang?>

    @Query("SELECT * FROM first_lang")
    fun getFirstLangLiveData(): LiveData<FirstSelectedLang>

    @Query("SELECT * FROM second_lang")
    suspend fun getSecondLang(): SecondSelectedLang?

    @Query("SELECT * FROM second_lang")
    fun getSecondLangFlow(): Flow<SecondSelectedLang?>

    @Query("SELECT * FROM second_lang")
    fun getSecondLangLiveData(): LiveData<SecondSelectedLang>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFirstCache(data: FirstLangCacheData)

    /**
     * Cache rows are keyed by langCode, so saving "de" twice keeps one row holding the newer
     * saveDate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSecondCache(data: SecondLangCacheData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFirstCacheList(data:List<FirstLangCacheData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSecondCacheList(data:List<SecondLangCacheData>)

    @Query("SELECT * FROM first_lang_cache")
    suspend fun getFirstCache(): List<FirstLangCacheData>

    @Query("SELECT * FROM second_lang_cache")
    suspend fun getSecondCache(): List<SecondLangCacheData>

    @Delete
    suspend fun deleteFirstLangCode(data: FirstLangCacheData)

    /**
     * Room matches the row to delete by langCode, its primary key, so saveDate need not match.
     */
    @Delete
    suspend fun deleteSecondLangCode(data: SecondLangCacheData)

    @Query("SELECT * FROM first_lang_cache")
    fun getFirstCacheLiveData(): LiveData<List<FirstLangCacheData>>

    @Query("SELECT * FROM second_lang_cache")
    fun getSecondCacheLiveData(): LiveData<List<SecondLangCacheData>>

    @Query("SELECT * FROM first_lang_cache")
    fun getFirstCacheFlow(): Flow<List<FirstLangCacheData>>

    @Query("SELECT * FROM second_lang_cache")
    fun getSecondCacheFlow(): Flow<List<SecondLangCacheData>>


}
