/*
 * Runs against the AppDatabase from Koin, emptied before each test. Writes and reads run in
 * runBlocking. Flow checks go through flowSeesWrite, which collects the first two emissions on IO.
 * LiveData checks observe forever and poll with waitUntil. The cases cover four areas: single-row
 * tables that a later write replaces, a nullable dark-theme setting, history ordering and
 * deletion, and an append-only launch table alongside the language selections and caches.
 */
package com.lanriren.recover.deleted.photo.video

import androidx.lifecycle.Observer
import com.brinotix.database.AppDatabase
import com.brinotix.database.CameraUsageDB
import com.brinotix.database.FastTranslationUsage
import com.brinotix.database.FirstLangCacheData
import com.brinotix.database.FirstSelectedLang
import com.brinotix.database.HistoryDB
import com.brinotix.database.Prem
import com.brinotix.database.SecondLangCacheData
import com.brinotix.database.SecondSelectedLang
import com.brinotix.database.SettingsDB
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every DAO of the database that databaseModule builds as App starts. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTestBase() {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // koin() takes AppDatabase from the field's type.
        db = koin()
        // clearAllTables is moved to IO, off the main thread that the test body runs on.
        runBlocking { db.clearAllTablesOffMain() }
    }

    private suspend fun AppDatabase.clearAllTablesOffMain() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { clearAllTables() }

    /** The flow's first value, then the value after [write]. */
    private fun <T> flowSeesWrite(flow: Flow<T>, write: suspend () -> Unit): List<T> = runBlocking {
        // take(2) ends collection after the first value and one change. The 5000 ms timeout fails
        // the test if the write never reaches the flow.
        val values = async(kotlinx.coroutines.Dispatchers.IO) { withTimeout(5000) { flow.take(2).toList() } }
        // The pause lets the collector get its first value before the write. If the write came
        // first, the first value could already hold it, and a second would never come.
        Thread.sleep(300)
        write()
        values.await()
    }

    @Test
    fun premRowIsOverwrittenAndItsFlowFollows() = runBlocking {
        // An empty prem table gives null, not a default row.
        assertNull(db.premDao().getPrem())
        val seen = flowSeesWrite(db.premDao().getPremFlow()) { db.premDao().updatePrem(Prem(0, false)) }
        // The flow emits null, then the written row.
        assertEquals(listOf(null, Prem(0, false)), seen)
        // A second write with the same id 0 replaces the first row.
        db.premDao().updatePrem(Prem(0, true))
        assertEquals(Prem(0, true), db.premDao().getPrem())
        // Read through raw SQL: the boolean prIdNeeded is stored as the integer 1 for true.
        db.openHelper.readableDatabase.query("SELECT prIdNeeded FROM prem_token").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun settingsKeepTheirThirdDarkThemeState() = runBlocking {
        // darkTheme null is a third state, kept apart from true and false.
        db.settingsDao().updateSettings(SettingsDB(1, overlay = true, autoSpeak = false, darkTheme = null))
        assertEquals(SettingsDB(1, true, false, null), db.settingsDao().getSettings())
        val seen = flowSeesWrite(db.settingsDao().getSettingsFlow()) {
            db.settingsDao().updateSettings(SettingsDB(1, overlay = false, autoSpeak = true, darkTheme = true))
        }
        // Only the value after the write is checked, and its darkTheme is true.
        assertEquals(true, seen.last()!!.darkTheme)
    }

    @Test
    fun historyAddsRowsAndDeletesById() {
        val rows = runBlocking {
            // Both rows are passed id 0 and both are kept, so ids are assigned on insert.
            db.historyDao().addHistory(HistoryDB(0, "en", "hello", "de", "hallo", Date(1000)))
            db.historyDao().addHistory(HistoryDB(0, "en", "bye", "de", "tschüss", Date(2000)))
            db.historyDao().getHistory()
        }
        // getHistory lists the oldest first. The flow and LiveData below list the newest first.
        assertEquals(listOf("hello", "bye"), rows.map { it.text })
        assertEquals(Date(2000), rows[1].saveData)
        assertEquals("the flow lists the newest first", listOf("bye", "hello"),
            runBlocking { db.historyDao().getHistoryFlow().first() }.map { it.text })
        val live = db.historyDao().getHistoryLiveData()
        val observer = Observer<List<HistoryDB>> {}
        // observeForever keeps the LiveData active without a lifecycle owner. The observer is
        // removed once the order is seen.
        live.observeForever(observer)
        waitUntil("the LiveData lists the newest first") { live.value?.map { it.text } == listOf("bye", "hello") }
        live.removeObserver(observer)
        // This deletes by the "hello" row as getHistory returned it, with its assigned id.
        runBlocking { db.historyDao().delete(rows[0]) }
        assertEquals(listOf("bye"), runBlocking { db.historyDao().getHistoryFlow().first() }.map { it.text })
    }

    @Test
    fun usageKeepsEveryLaunchAndOneCounter() = runBlocking {
        // Seven launches, each with id 0, are all kept in write order. Their dates run from 1000
        // to 7000 ms.
        for (i in 1..7) db.optionUsageDao().updateCameraUsage(CameraUsageDB(0, Date(i * 1000L)))
        assertEquals((1..7).map { Date(it * 1000L) }, db.optionUsageDao().getCameraUsage().map { it.launchDate })
        assertNull(db.optionUsageDao().getFastTranslationUsage())
        // Two writes with id 0 leave one counter row holding the later count, 2.
        db.optionUsageDao().updateFastTranslationUsage(FastTranslationUsage(0, 1))
        db.optionUsageDao().updateFastTranslationUsage(FastTranslationUsage(0, 2))
        assertEquals(FastTranslationUsage(0, 2), db.optionUsageDao().getFastTranslationUsage())
    }

    @Test
    fun languagesAndTheirCaches() = runBlocking {
        val languages = db.languageDao()
        languages.updateFirstLang(FirstSelectedLang(0, "fr"))
        // The first language is a single row, so "de" replaces "fr".
        languages.updateFirstLang(FirstSelectedLang(0, "de"))
        assertEquals(FirstSelectedLang(0, "de"), languages.getFirstLang())
        // Only langCode is given, so the other fields take their defaults.
        languages.updateSecondLang(SecondSelectedLang(langCode = "es"))
        assertEquals("es", languages.getSecondLang()!!.langCode)
        languages.updateFirstCacheList(listOf(FirstLangCacheData("en", 1), FirstLangCacheData("it", 2)))
        // "en" is written twice and keeps its last value, 3.
        languages.updateFirstCache(FirstLangCacheData("en", 3))
        // "it" was stored with 2 and is deleted with 0, so the delete matches on the language code
        // alone.
        languages.deleteFirstLangCode(FirstLangCacheData("it", 0))
        assertEquals(listOf(FirstLangCacheData("en", 3)), languages.getFirstCache())
        val seen = flowSeesWrite(languages.getSecondCacheFlow()) { languages.updateSecondCache(SecondLangCacheData("pt", 4)) }
        // The second cache's flow starts as an empty list, not null.
        assertEquals(listOf(emptyList(), listOf(SecondLangCacheData("pt", 4))), seen)
    }

    @Test
    fun liveDataSeesALaterWrite() {
        val live = db.languageDao().getFirstLangLiveData()
        val values = mutableListOf<FirstSelectedLang?>()
        val observer = Observer<FirstSelectedLang?> { values.add(it) }
        live.observeForever(observer)
        settle(500)
        // The write comes after the observer has had half a second to get its first value, so the
        // update arrives as a later value.
        runBlocking { db.languageDao().updateFirstLang(FirstSelectedLang(0, "ja")) }
        waitUntil("the LiveData sees the write") { values.lastOrNull()?.langCode == "ja" }
        live.removeObserver(observer)
    }
}
