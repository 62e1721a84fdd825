/*
 * Covers the home screen. It checks the three entries, the side menu opened by the menu button and
 * closed by a tap on the frame, each side-menu entry, and the back press. Back raises RateDialog
 * while the DIALOG preference is unset or true; closing that dialog finishes the app. Once DIALOG
 * is false, back closes the app directly. Rating opens the store page and writes false.
 */
package com.lanriren.recover.deleted.photo.video

import android.content.Intent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.preference.PreferenceManager
import com.lanriren.recover.deleted.photo.video.ui.dialogs.PremDialog
import com.lanriren.recover.deleted.photo.video.ui.dialogs.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestBase() {

    @Test
    fun startShowsHomeWithItsThreeEntries() {
        launch()
        assertEquals(R.id.homeFragment, destination)
        // Other texts may be on screen; only these three must be present.
        assertTrue(texts().containsAll(listOf("Photo recovery", "Video recovery", "Contacts recovery")))
        assertEquals(1f, find<MotionLayout>(R.id.menuFrame).progress)
    }

    @Test
    fun menuButtonOpensSideMenuAndTapOnFrameClosesIt() {
        launch()
        val mainFrame = find<MotionLayout>(R.id.mainFrame)
        find<View>(R.id.menuFrame).performClick()
        settle(500)
        // A tap on the frame before the menu is open leaves mainFrame at 0.
        assertEquals("a tap while closed does nothing", 0f, mainFrame.progress)
        find<View>(R.id.menu).performClick()
        // The menu button animates mainFrame toward 1, so the test polls rather than checking
        // once.
        waitUntil("the side menu is open") { mainFrame.progress == 1f }
        find<View>(R.id.menuFrame).performClick()
        waitUntil("the side menu is closed") { mainFrame.progress == 0f }
    }

    @Test
    fun sideMenuEntriesDoTheirJobs() {
        launch()
        find<View>(R.id.menuClick1).performClick()
        settle(300)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("prem") is PremDialog)
        (activity.supportFragmentManager.findFragmentByTag("prem") as PremDialog).dismiss()

        // Dismissing the menu's rate dialog must not finish the activity, unlike the dialog that
        // back raises.
        find<View>(R.id.menuItemIcon3).performClick()
        settle(300)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("rate") is RateDialog)
        (activity.supportFragmentManager.findFragmentByTag("rate") as RateDialog).dismiss()
        settle(300)
        assertFalse("closing a rate dialog from the menu keeps the app", activity.isFinishing)

        // Sharing goes through a chooser that wraps an ACTION_SEND intent. Its text is the store
        // page address.
        find<View>(R.id.menuClick4).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details"))

        find<View>(R.id.menuClick5).performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertTrue(policy.dataString!!.startsWith("https://docs.google.com/document/"))

        // This runs last because it leaves home.
        find<View>(R.id.menuClick2).performClick()
        settle(500)
        assertEquals(R.id.contactUsFragment, destination)
    }

    /**
     * Launches, presses back and returns the RateDialog that back raised. The cast fails if none
     * was shown.
     */
    private fun backOnHome(): RateDialog {
        launch()
        activity.onBackPressed()
        settle(300)
        return activity.supportFragmentManager.findFragmentByTag("rate") as RateDialog
    }

    @Test
    fun backOnHomeAsksForRatingThenClosesTheApp() {
        backOnHome().requireView().findViewById<View>(R.id.closeButton).performClick()
        settle(300)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onceRatedBackOnHomeLeavesTheApp() {
        launch()
        // With DIALOG stored as false before back, no dialog is shown and the activity finishes.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("DIALOG", false).apply()
        activity.onBackPressed()
        settle(300)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratingOpensTheStoreAndStopsTheAsking() {
        backOnHome().requireView().findViewById<View>(R.id.rateButton).performClick()
        settle(300)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The data ends in id= plus the package name, pointing at this app's own listing.
        assertTrue(store.dataString!!.endsWith("id=" + activity.packageName))
        // The read defaults to true, so false here means rating wrote false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("DIALOG", true))
    }
}
