/*
 * Checks or requests the permission to write contacts. ifCheck returns the present grant state
 * without any prompt; check registers a listener with Dexter, which asks for the permission and
 * calls action with true when it is granted and false when it is denied, followed on denial by a
 * long toast.
 */
package com.lanriren.recover.deleted.photo.video.utils

import android.Manifest.permission.WRITE_CONTACTS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

object Check_WRITE_CONTACTS {
    fun ifCheck(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, WRITE_CONTACTS) == PERMISSION_GRANTED
    }

    /**
     * Callers must act inside action, since check itself returns no result.
     */
    fun check(activity: Activity, action: (hasPermission: Boolean) -> Unit) {
        val dialogPermissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                action(true)
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                action(false)
                // Runs only on denial, after action(false).
                Toast.makeText(activity, "Permission dinaed", Toast.LENGTH_LONG).show()
            }

            override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken?) {
                // No rationale is shown; the request simply continues to the system prompt.
                token?.continuePermissionRequest()
                // The caller hears nothing yet: Dexter calls this listener again with the answer.
            }
        }
        Dexter.withContext(activity).withPermission(WRITE_CONTACTS).withListener(dialogPermissionListener).check()
    }
}
