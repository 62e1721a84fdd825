/*
 * Hosts the app's navigation fragment and a MotionLayout bottom dialog whose delete and restore
 * buttons open the recovery-done screen with the chosen action. The dialog expands or collapses
 * through changeStateOfDialog, and it collapses on its own whenever the injected MediaScanner's
 * image LiveData holds anything but a Result. The back button on the home screen goes to the rate
 * dialog, controlled by a shared preference. On any other screen, back waits on the ad helper
 * first.
 */
package com.lanriren.recover.deleted.photo.video.ui

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.preference.PreferenceManager
import com.brinotix.ads.AdHelper
import com.brinotix.data_recovery.MediaScanner
import com.brinotix.data_recovery.ScannerState
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.ui.dialogs.RateDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {

    /**
     * This stays null when the layout has no R.id.dialogMotion. Every later use goes through ?.,
     * so those calls then do nothing.
     */
    var dialogMotion: MotionLayout? = null
    lateinit var navController: NavController
    lateinit var sharedPref: SharedPreferences
    private val mediaScanner: MediaScanner by inject()
    internal val adHelper: AdHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.Theme_Main)
        setContentView(R.layout.activity_main)
        initBottomDialog()

        // This is assigned after initBottomDialog. That works because navController is only read
        // inside the click handlers, which run after onCreate returns.
        navController = Navigation.findNavController(findViewById<View>(R.id.fragment))
    }

    private fun statusBarColor(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun initBottomDialog() {
        dialogMotion = findViewById(R.id.dialogMotion)
        if (dialogMotion != null) {
            val deleteButton = findViewById<View>(R.id.deleteButton)
            val restoreButton = findViewById<View>(R.id.restoreButton)
            deleteButton?.setOnClickListener {
                navigate("delete")
            }
            restoreButton?.setOnClickListener {
                navigate("restore")
            }

            // Hide the bottom dialog once the scanner no longer holds a result
            mediaScanner.resImageLiveData.observe(this) {
                // Only a dialog resting at R.id.end is collapsed. One at the start or
                // mid-transition is left alone.
                if (it !is ScannerState.Result)
                    if (dialogMotion?.currentState == R.id.end) dialogMotion?.transitionToStart()
            }
        }
    }

    override fun onBackPressed() {
        val currentFragment = navController.currentDestination
        // On the home screen leaving the app goes through the rate dialog; "closeApp" is written
        // first so that dialog can see the exit was requested. With "DIALOG" false, back leaves
        // the app at once.
        if (currentFragment?.id == R.id.homeFragment) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
            if (sharedPref.getBoolean("DIALOG", true)) {
                sharedPref.edit().putBoolean("closeApp", true).apply()
                RateDialog.showRateUs(this)
            } else {
                super.onBackPressed()
            }
        } else {
            lifecycleScope.launch {
                // super.onBackPressed runs only inside the callback given to showInterstitial, so
                // the navigation pop waits for the ad helper to call it.
                adHelper.showInterstitial(this@MainActivity) { super.onBackPressed() }
            }
        }
    }

    /**
     * A transition starts only from the opposite rest state. For example, show=true at R.id.start
     * calls transitionToEnd, while show=true at R.id.end returns early. When currentState is
     * neither R.id.start nor R.id.end, no branch matches and the call does nothing.
     */
    fun changeStateOfDialog(show: Boolean) {
        if (show && dialogMotion?.currentState == R.id.end) return
        if (!show && dialogMotion?.currentState == R.id.start) return

        if (show && dialogMotion?.currentState == R.id.start)
            dialogMotion?.transitionToEnd()

        if (!show && dialogMotion?.currentState == R.id.end)
            dialogMotion?.transitionToStart()

    }

    private fun navigate(action: String) {
        // The "action" argument carries either "delete" or "restore", depending on which button
        // was tapped.
        val bundle = bundleOf("action" to action)
        val scan = findViewById<View>(R.id.scanerMainBack)
        val scan1 = findViewById<View>(R.id.scanerMainBack1)
        val scan2 = findViewById<View>(R.id.scanerMainBack2)

        // These pair the three scanner background views with their shared-element transition names
        // for the destination screen.
        val extras = FragmentNavigatorExtras(
            scan to "mainBack",
            scan1 to "mainBack1",
            scan2 to "mainBack2"
        )

        // Only the two result screens lead anywhere. From any other destination, or when
        // currentDestination is null, a button tap does nothing.
        when (navController.currentDestination?.id) {
            R.id.mediaRezultFragment -> navController.navigate(
                R.id.action_mediaRezultFragment_to_mediaRecoveringDoneFragment2,
                bundle, null, extras
            )
            R.id.mediaRezultFolderListFragment -> navController.navigate(
                R.id.action_mediaRezultFragment_to_mediaRecoveringDoneFragment,
                bundle, null, extras
            )
        }
    }
}
