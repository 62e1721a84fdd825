/*
 * Inflates dialog_rate and wires its rate and close buttons. Both flags are kept in the default
 * shared preferences.
 */
package com.lanriren.recover.deleted.photo.video.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.lanriren.recover.deleted.photo.video.R

/**
 * Asks the user to rate the app in the store. Once rated, "DIALOG" is false and back on the home
 * screen stops asking; when "closeApp" is set (back on home opened it), closing it ends the activity.
 */
class RateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        view.findViewById<View>(R.id.rateButton).setOnClickListener {
            // Written before the store is opened, so the flag is stored even if starting the store
            // screen fails or the user never rates.
            preferences.edit().putBoolean("DIALOG", false).apply()
            val storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            startActivity(Intent(Intent.ACTION_VIEW, storePage))
            // Dismissing here also runs onDismiss, so when closeApp is set, the activity finishes
            // right after the store page is started.
            dismiss()
        }
        view.findViewById<View>(R.id.closeButton).setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity is null once the fragment is detached; then there is nothing to finish, and the
        // flag is left as it is.
        val activity = activity ?: return
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        if (preferences.getBoolean("closeApp", false)) {
            // Cleared before finishing, so a later dismissal that was not opened from back on home
            // leaves the activity running.
            preferences.edit().putBoolean("closeApp", false).apply()
            activity.finish()
        }
    }

    companion object {
        fun showRateUs(activity: AppCompatActivity) {
            // Each call adds a new instance under the tag "rate", so two calls show two dialogs.
            RateDialog().show(activity.supportFragmentManager, "rate")
        }
    }
}
