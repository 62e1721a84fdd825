/*
 * Fills a RawContactsProvider with seven raw contacts, three of them marked deleted, and drives
 * the contacts screen's ViewPager2. The tests check four things: the sorted list with its ad row,
 * restoring two deleted contacts through the dialog and the provider, the restore dialog after
 * recreation, and an empty page when contact reading is denied through Dexter's request activity.
 */
package com.lanriren.recover.deleted.photo.video

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.provider.ContactsContract.RawContacts
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brinotix.data_recovery.ContactRestoring
import com.karumi.dexter.DexterActivity
import devicestub.RawContactsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsTest : AppTestBase() {
    private lateinit var provider: RawContactsProvider

    @Before
    fun fillDevice() {
        // Registering under ContactsContract.AUTHORITY routes the app's contacts queries to these
        // rows.
        provider = Robolectric.setupContentProvider(RawContactsProvider::class.java, ContactsContract.AUTHORITY)
        // deleted is 0 or 1. Alice, Carl, Dana and Finn are live; Bob, Eve and Gus are deleted.
        // Names go in out of alphabetical order, and the pages show them sorted.
        listOf("Dana" to 0, "Bob" to 1, "Alice" to 0, "Carl" to 0, "Eve" to 1, "Finn" to 0, "Gus" to 1).forEach { (name, deleted) ->
            provider.insert(RawContacts.CONTENT_URI, ContentValues().apply {
                put("display_name", name)
                put("deleted", deleted)
            })
        }
    }

    private fun grant(vararg permissions: String) = shadowOf(activity.application as Application).grantPermissions(*permissions)

    /**
     * Uses the third home entry, then settles so the pager's pages can attach before the pager is
     * returned.
     */
    private fun openContacts(): ViewPager2 {
        find<View>(R.id.menuItem3).performClick()
        waitUntil("the contacts screen opens") { destination == R.id.contactsRecoveringFragment }
        settle(1000)
        return find(R.id.viewPager)
    }

    /** The list on the pager's current page. */
    private fun currentList(pager: ViewPager2): RecyclerView =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            .itemView.findViewById(R.id.rv)

    /** The rows the pager's current page shows: names, and null for an ad row. */
    private fun page(pager: ViewPager2): List<String?> =
        rows(currentList(pager)).map { it.findViewById<TextView?>(R.id.contactName)?.text?.toString() }

    @Test
    fun deletedContactIsRestored() {
        launch()
        // Granted before the contacts screen opens. In the denied test, the request only starts
        // once that screen is open.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val pager = openContacts()
        // Four live contacts fill five rows. The fourth row is an ad, and its missing contactName
        // reads as null.
        waitUntil("all contacts are listed") { page(pager).size == 5 }
        assertEquals(listOf("Alice", "Carl", "Dana", null, "Finn"), page(pager))

        // deletedBack switches the pager to the deleted page.
        find<View>(R.id.deletedBack).performClick()
        settle(1000)
        // The three deleted names are followed by an ad row, again in fourth place.
        waitUntil("deleted contacts are listed") { page(pager) == listOf("Bob", "Eve", "Gus", null) }
        // The restorer's LiveData holds the three names with no ad entry, so ad rows exist only in
        // the list.
        assertEquals(listOf("Bob", "Eve", "Gus"), koin<ContactRestoring>().deletedContactLiveData.value!!.map { it.contactName })
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<MotionLayout>(R.id.dialogMotion)
        // At progress 0 the dialog's MotionLayout is at its start state, before any row is
        // checked. The dialog is up at 1.
        assertEquals(0f, dialog.progress)

        // Rows are fetched anew on each pass. Each check mark is confirmed through its drawable's
        // resource id before the next row is clicked.
        for (row in 0..1) {
            rows(currentList(pager))[row].performClick()
            waitUntil("row $row is checked") {
                shadowOf(rows(currentList(pager))[row].findViewById<ImageView>(R.id.itemCheck).drawable)
                    .createdFromResId == R.drawable.ic_select
            }
        }
        waitUntil("the restore dialog is up") { dialog.progress == 1f }

        dialog.findViewById<View>(R.id.restoreButton).performClick()
        // Only Gus remains, and with one name no ad row follows.
        waitUntil("Bob and Eve leave the deleted list") { page(pager) == listOf("Gus") }
        // Exactly two rows match, both now with deleted 0. Restoring cleared the flag on the
        // existing raw contacts without adding copies.
        provider.query(RawContacts.CONTENT_URI, null, "display_name IN (?, ?)", arrayOf("Bob", "Eve"), null)!!.use {
            assertEquals(2, it.count)
            while (it.moveToNext()) assertEquals(0, it.getInt(it.getColumnIndex("deleted")))
        }
    }

    @Test
    fun afterRecreationASelectionStillBringsUpTheRestoreDialog() {
        launch()
        grant(Manifest.permission.READ_CONTACTS)
        openContacts()
        // recreate builds a new activity. The field is reassigned so find and the fragment manager
        // use the new one.
        controller.recreate()
        activity = controller.get()
        settle(1000)
        val pager = find<ViewPager2>(R.id.viewPager)
        find<View>(R.id.deletedBack).performClick()
        settle(1000)
        waitUntil("deleted contacts are listed") { page(pager) == listOf("Bob", "Eve", "Gus", null) }
        // One checked row is enough to bring the dialog up after recreation.
        rows(currentList(pager))[0].performClick()
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<MotionLayout>(R.id.dialogMotion)
        waitUntil("the restore dialog is up") { dialog.progress == 1f }
    }

    @Test
    fun withReadDeniedNothingIsListed() {
        launch()
        val pager = openContacts()
        // Without a grant, the screen's request starts Dexter's activity. The test builds it from
        // the captured intent and answers with a denial.
        val request = shadowOf(activity).nextStartedActivity
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        dexter.onRequestPermissionsResult(42, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_DENIED))
        settle(1000)
        // A denied read leaves the page with no rows at all, not even an ad row.
        // allContactLiveData is never set.
        assertEquals(emptyList<String?>(), page(pager))
        assertNull(koin<com.brinotix.data_recovery.ContactRestoring>().allContactLiveData.value)
    }
}
