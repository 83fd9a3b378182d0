/*
 * Checks two runtime permissions for the wrapped activity and asks for only the missing ones in a
 * single request under code 1001. It returns true when nothing is missing. False means a dialog
 * was launched, not that anything was denied, and the answer arrives in the activity's permission
 * result callback carrying this code.
 */
package lantevik.ringtone.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
class PermissionManager (private val activity: Activity) {

    companion object {
        /**
         * The activity compares the request code in its permission result callback with this value
         * to recognise this request.
         */
        const val PERMISSION_REQUEST_CODE = 1001
    }

    fun checkAndRequestPermissions(): Boolean {
        val permissionsNeeded = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
            Log.d("Permission", "checkAndRequestPermissions: Phone state")
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            Log.d("Permission", "checkAndRequestPermissions:  read")
        }

        Log.d("Permission", "checkAndRequestPermissions: " + permissionsNeeded.size + " - " + permissionsNeeded.isNotEmpty())
        if (permissionsNeeded.isNotEmpty()) {

            ActivityCompat.requestPermissions(
                activity,
                permissionsNeeded.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
            return false
        }
        return true
    }

    fun cheackReadWriteImage(): Boolean {
        return true
    }
}
