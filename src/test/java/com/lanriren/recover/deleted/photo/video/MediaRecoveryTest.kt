/*
 * Places files on Robolectric's external storage and drives the scan from home through the results
 * screens to restore or delete. The scan is expected to report only the folders whose names start
 * with a dot, largest first. Photos are judged by extension or by content. Further tests cover
 * restored copies, deletion, recreating the results screen, select-all in two places, a permission
 * asked again after a rationale, and a denied storage permission.
 */
package com.lanriren.recover.deleted.photo.video

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinotix.data_recovery.MediaScanner
import com.brinotix.data_recovery.ScannerState
import com.google.android.gms.ads.AdView
import com.karumi.dexter.DexterActivity
import com.lanriren.recover.deleted.photo.video.utils.CheckWriteStorage
import com.lanriren.recover.deleted.photo.video.utils.Check_READ_CONTACTS
import com.lanriren.recover.deleted.photo.video.utils.Check_WRITE_CONTACTS
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaRecoveryTest : AppTestBase() {
    /**
     * The getter reads the external storage directory on each use.
     */
    private val storage get() = Environment.getExternalStorageDirectory()
    /**
     * Starts like a JPEG with three payload bytes after, so a restored copy can be compared byte
     * for byte.
     */
    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3)
    private val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 4, 5)

    /**
     * Missing parent folders are created so nested paths like .cache/deep can be written.
     */
    private fun put(path: String, bytes: ByteArray) = File(storage, path).apply {
        parentFile!!.mkdirs()
        writeBytes(bytes)
    }

    private fun placeFiles() {
        put(".thumbs/a.jpg", jpeg)
        put(".thumbs/b.png", png)
        put(".thumbs/noext", jpeg)
        // This file is listed nowhere: the .txt extension rules it out even though it sits in
        // .thumbs.
        put(".thumbs/notes.txt", byteArrayOf(1, 2))
        put(".cache/deep/c.jpeg", jpeg)
        // Only four bytes, since video detection goes by extension.
        put(".cache/deep/clip.mp4", byteArrayOf(0, 0, 0, 0x18))
        // These two files sit outside the dot folders, and the scan is expected to skip them.
        put("Pictures/seen.jpg", jpeg)
        put("Movies/seen.mp4", byteArrayOf(0, 0, 0, 0x18))
    }

    /**
     * Granted after launch but before Scan is pressed, where CheckWriteStorage asks for it.
     */
    private fun grantStorage() = shadowOf(activity.application as Application)
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val scanner get() = koin<MediaScanner>()

    /** From the home screen: the entry, then Scan, until the results screen lists its folders. */
    private fun scan(entry: Int): RecyclerView {
        // Navigation to the results happens only when the screen's own scan yields a Result.
        find<View>(entry).performClick()
        settle(1000)
        assertEquals(R.id.mediaRecoveryFragment, destination)
        find<View>(R.id.scanButton).performClick()
        waitUntil("the results screen opens") { destination == R.id.mediaRezultFragment }
        val list = find<RecyclerView>(R.id.rv)
        // The adapter is set once the folders are ready, so a non-null adapter marks a filled
        // list.
        waitUntil("the folders are listed") { list.adapter != null }
        return list
    }

    /**
     * Reads the scanner's state directly. The cast fails unless the last state is a Result.
     */
    private fun folders() = (scanner.resImageLiveData.value as ScannerState.Result).imageMap

    @Test
    fun photoScanListsOnlyHiddenImagesLargestFolderFirst() {
        placeFiles()
        launch()
        grantStorage()
        val list = scan(R.id.menuItem1)
        // .thumbs with three images comes before .cache/deep with one. Pictures is absent.
        assertEquals(listOf("$storage/.thumbs", "$storage/.cache/deep"), folders().map { it.path })
        // Names are sorted because the order inside a folder is not checked. noext is kept because
        // of its JPEG content.
        assertEquals(listOf(listOf("a.jpg", "b.png", "noext"), listOf("c.jpeg")),
            folders().map { folder -> folder.files.map { File(it.path).name }.sorted() })
        // The label is the count plus " files", even for a single file.
        assertEquals(listOf("3 files", "1 files"), rows(list).map { it.findViewById<TextView>(R.id.folderSize).text.toString() })
        settle(500)
        // The results screen puts a banner AdView into adHolderB.
        assertTrue(find<FrameLayout>(R.id.adHolderB).getChildAt(0) is AdView)
    }

    @Test
    fun videoScanListsOnlyTheVideos() {
        placeFiles()
        launch()
        grantStorage()
        scan(R.id.menuItem2)
        // Only clip.mp4 qualifies; Movies/seen.mp4 sits outside the dot folders.
        assertEquals(listOf(listOf("$storage/.cache/deep/clip.mp4")), folders().map { f -> f.files.map { it.path } })
    }

    /** Opens the largest folder and selects the JPEG files in it through their check marks. */
    private fun selectJpegsOfFirstFolder() {
        // The first row is .thumbs, the largest folder.
        rows(find(R.id.rv))[0].performClick()
        settle(1000)
        assertEquals(R.id.mediaRezultFolderListFragment, destination)
        val folder = folders()[0]
        val images = rows(find(R.id.rv))
        // Row index follows folder.files. b.png is skipped, so a.jpg and noext end up selected.
        folder.files.forEachIndexed { index, image ->
            if (File(image.path).name != "b.png") images[index].findViewById<View>(R.id.select).performClick()
        }
        val dialog = find<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.dialogMotion)
        // A selection brings up the restore and delete dialog by animating its MotionLayout to 1.
        waitUntil("the restore and delete dialog is up") { dialog.progress == 1f }
    }

    @Test
    fun restoreCopiesTheSelectionIntoTheAppFolder() {
        placeFiles()
        launch()
        grantStorage()
        scan(R.id.menuItem1)
        selectJpegsOfFirstFolder()
        find<View>(R.id.restoreButton).performClick()
        settle(500)
        assertEquals(R.id.mediaRecoveringDoneFragment, destination)
        waitUntil("the done state shows") { activity.findViewById<View?>(R.id.doneButton)?.visibility == View.VISIBLE }
        // Copies go into a folder named after app_name at the storage root.
        val restored = File(storage, activity.getString(R.string.app_name))
        // noext gains a .jpg extension from its content; a.jpg keeps its name.
        assertEquals(listOf("a.jpg", "noext.jpg"), restored.list()!!.sorted())
        // The copy's bytes match the original exactly.
        assertArrayEquals(jpeg, File(restored, "noext.jpg").readBytes())
        find<View>(R.id.doneButton).performClick()
        settle(500)
        assertEquals(R.id.homeFragment, destination)
    }

    @Test
    fun deleteRemovesTheSelectionFromDiskAndList() {
        placeFiles()
        launch()
        grantStorage()
        scan(R.id.menuItem1)
        selectJpegsOfFirstFolder()
        find<View>(R.id.deleteButton).performClick()
        waitUntil("the done state shows") { destination == R.id.mediaRecoveringDoneFragment && activity.findViewById<View?>(R.id.doneButton)?.visibility == View.VISIBLE }
        // Deletion removes the selected files from disk and leaves the unselected b.png.
        assertFalse(File(storage, ".thumbs/a.jpg").exists())
        assertFalse(File(storage, ".thumbs/noext").exists())
        assertTrue(File(storage, ".thumbs/b.png").exists())
        // The scanner's Result is updated as well: .thumbs lists only b.png, and .cache/deep is
        // untouched.
        assertEquals(listOf(listOf("b.png"), listOf("c.jpeg")), folders().map { f -> f.files.map { File(it.path).name } })
    }

    @Test
    fun resultsAreListedAgainAfterTheScreenIsRecreated() {
        placeFiles()
        launch()
        grantStorage()
        scan(R.id.menuItem1)
        // After recreation the results screen comes back and fills its list again without a new
        // scan.
        controller.recreate()
        activity = controller.get()
        settle(1000)
        assertEquals(R.id.mediaRezultFragment, destination)
        waitUntil("the folders are listed again") { find<RecyclerView>(R.id.rv).adapter != null }
    }

    private fun icon(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun selectAllInAFolderAndOnTheResultsScreenLeavingOldRowsAlone() {
        placeFiles()
        launch()
        grantStorage()
        // This row view belongs to the first results list. After going back, a new list is built
        // and this view is left behind.
        val firstRow = rows(scan(R.id.menuItem1))[0]
        firstRow.performClick()
        settle(1000)
        find<View>(R.id.selectAll).performClick()
        settle(500)
        // With every file selected, selectAll shows ic_select and the dialog comes up.
        assertEquals(R.drawable.ic_select, icon(activity.window.decorView, R.id.selectAll))
        waitUntil("the restore and delete dialog is up") { find<MotionLayout>(R.id.dialogMotion).progress == 1f }

        // Back returns to the results screen, whose list is bound anew.
        activity.onBackPressed()
        waitUntil("the results are listed again") { destination == R.id.mediaRezultFragment && find<RecyclerView>(R.id.rv).adapter != null }
        find<View>(R.id.selectAll).performClick()
        settle(500)
        assertEquals(R.drawable.ic_select, icon(rows(find(R.id.rv))[0], R.id.select))
        // The view from before navigation is not updated and still shows ic_unselect.
        assertEquals("the row of the view left behind follows nothing", R.drawable.ic_unselect, icon(firstRow, R.id.select))
    }

    @Test
    fun aPermissionAskedAgainAfterARationaleIsAnsweredOnce() {
        launch()
        // The three checkers share one function signature, so a single loop runs them through the
        // same rationale path.
        listOf<Pair<String, (android.app.Activity, (Boolean) -> Unit) -> Unit>>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE to CheckWriteStorage::check,
            Manifest.permission.READ_CONTACTS to Check_READ_CONTACTS::check,
            Manifest.permission.WRITE_CONTACTS to Check_WRITE_CONTACTS::check,
        ).forEach { (permission, check) ->
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, true)
            // Every answer is collected, which shows each checker answers exactly once.
            val answers = mutableListOf<Boolean>()
            check(activity) { answers += it }
            // The checker's request starts Dexter's activity. Building it from that intent lets
            // the test deliver a grant.
            val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            settle(200)
            dexter.get().onRequestPermissionsResult(42, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
            settle(200)
            // Exactly one true: the grant after a rationale is reported once, not twice and not as
            // false.
            assertEquals(permission, listOf(true), answers)
        }
    }

    @Test
    fun withStoragePermissionDeniedNoScanStarts() {
        placeFiles()
        launch()
        find<View>(R.id.menuItem1).performClick()
        settle(1000)
        find<View>(R.id.scanButton).performClick()
        val request = shadowOf(activity).nextStartedActivity
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        dexter.onRequestPermissionsResult(42, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial makes CheckWriteStorage answer false. The fragment then neither sets its flag
        // nor starts the scanner, so no Result appears and the screen stays put.
        settle(1000)
        assertFalse(scanner.resImageLiveData.value is ScannerState.Result)
        assertEquals(R.id.mediaRecoveryFragment, destination)
    }
}
