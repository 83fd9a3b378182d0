/*
 * Picks a ringtone from the rows DBHelper returns and makes it the device's default ringtone.
 * setRingtone first looks at the rows whose isHype is "1": the first one is reused until its
 * played count reaches playTime. Otherwise the code rotates through all rows, using an index
 * stored in the "RingtoneSequence" preferences. Both paths end in set, which publishes the file as
 * a new MediaStore audio entry, points the default ringtone at it, and saves that URI in
 * "RingtoneSharedPref".
 */
package lantevik.ringtone.utils

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import lantevik.ringtone.R
import lantevik.ringtone.item.RingtoneModel
import lantevik.ringtone.utils.helper.DBHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class SetRingtone {
    companion object {

        const val TAG = "SetRingtone"

        fun setRingtone(context: Context?) {
            val dbHelper = DBHelper(context)
            Log.d(TAG, "setRingtone: ")
            val allRingtones = dbHelper.allRingtones

            Log.d(TAG, "setRandomRingtone: Descending Size -  " + allRingtones.size)
            if (allRingtones.isEmpty()) {
                return
            }

            // setHypeRingtone only ever reads index 0 of this list, so the order DBHelper returns
            // decides which marked row is used.
            val hypeRingtoneList = allRingtones.filter { it.isHype == "1" }
            Log.d(TAG, "setRingtone: isHypeRingtoneListEmpty Size ->  " + hypeRingtoneList.size)
            if (hypeRingtoneList.isEmpty()) {
                setLatestRingtoneSequentially(context!!, allRingtones)
            } else {
                setHypeRingtone(context, dbHelper, hypeRingtoneList, allRingtones)
            }
        }
        private fun setHypeRingtone(
            context: Context?,
            dbHelper: DBHelper,
            hypeRingtoneList: List<RingtoneModel>,
            allRingtones: List<RingtoneModel>
        ) {
            val hypeRingtone = hypeRingtoneList[0]
            // Example: with playTime "3" and played "1", 1 < 3 holds, so the file is set and
            // played is stored as "2". With played "3" the else branch runs. A playTime of 0 or
            // less never counts as time remaining. toInt throws NumberFormatException if either
            // string is not a decimal integer.
            val isPlayTimeRemaining = hypeRingtone.playTime.toInt() > 0 && hypeRingtone.played.toInt() < hypeRingtone.playTime.toInt()
            val increaseTimePlayed = hypeRingtone.played.toInt() + 1

            if (isPlayTimeRemaining) {
                Log.d(TAG, "onEnd: DownloadedPath - isPlayTimeRemaining - $isPlayTimeRemaining , increasePlayedTime -$increaseTimePlayed")
                // Only a play that was really set is counted.
                if (set(context!!, File(hypeRingtone.downloadedPath.toString()))) {
                    dbHelper.updateRingtone(hypeRingtone.id, increaseTimePlayed.toString())
                }
            } else {
                // Once the allowance is spent, this call falls back to the rotation and stores
                // played as "1". With playTime "3", the next two calls then take the hype path
                // again.
                setLatestRingtoneSequentially(context!!, allRingtones)
                dbHelper.updateRingtone(hypeRingtone.id, "1")
            }
        }

        private fun setLatestRingtoneSequentially(context: Context, allRingtones: List<RingtoneModel>) {
            // The index has its own preference file so it persists between calls, and it always
            // holds the position to use on the next call.
            val sharedPref: SharedPreferences = context.getSharedPreferences("RingtoneSequence", Context.MODE_PRIVATE)
            val editor: Editor = sharedPref.edit()

            // Get the current index from SharedPreferences
            var currentIndex: Int = sharedPref.getInt("sequenceIndex", 0)
            Log.d("LoadRingtone", "setLatestRingtoneSequentially: Sequence - $currentIndex")
            // The list may have shrunk since the index was stored
            if (currentIndex >= allRingtones.size) currentIndex = 0

            // Get the ringtone at the current index
            val ringtone = allRingtones[currentIndex]
            val destinationFile = File(ringtone.downloadedPath!!)
            Log.d(TAG, "setRandomRingtone: SetRingtone id - " + ringtone.id)
            set(context, destinationFile)

            // Update the index for the next set
            currentIndex = if (currentIndex == allRingtones.size - 1) 0 else currentIndex + 1
            Log.d("LoadRingtone", "setLatestRingtoneSequentially: Updated sequence - $currentIndex")
            editor.putInt("sequenceIndex", currentIndex)
            editor.apply()
        }

        /**
         * Each call inserts a new audio entry under Music/<app name>, copies the file into it,
         * then makes that entry the default ringtone. If either step fails, the entry is removed
         * and false is returned.
         */
        private fun set(applicationContext: Context, destinationFile: File): Boolean {
            Log.d(TAG, "set: Start ")
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.TITLE, destinationFile.name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
            values.put(MediaStore.MediaColumns.SIZE, destinationFile.length())
            values.put(MediaStore.Audio.Media.IS_MUSIC, false)
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
            values.put(MediaStore.Audio.Media.IS_ALARM, false)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MUSIC}/${applicationContext.getString(R.string.app_name)}")
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, destinationFile.name)
            val uri: Uri? =
                applicationContext.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            Log.d(TAG, "set: insert")
            // The source is read into one byte array sized from its length and written to the new
            // entry's stream in a single write. On IOException the inserted row is deleted before
            // false is returned.
            applicationContext.contentResolver.openOutputStream(uri!!).use { os ->
                val size = destinationFile.length().toInt()
                val bytes = ByteArray(size)
                try {
                    val buf = BufferedInputStream(FileInputStream(destinationFile))
                    buf.read(bytes, 0, bytes.size)
                    buf.close()
                    os!!.write(bytes)
                    os.close()
                    os.flush()
                    Log.d(TAG, "set: file saved")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.d(TAG, "set: " + e.message)
                    applicationContext.contentResolver.delete(uri, null, null)
                    return false
                }
            }
            try {
                // Any exception here, such as a SecurityException when the app may not write
                // system settings, deletes the new entry and returns false. In that case the
                // stored URI below is not updated.
                RingtoneManager.setActualDefaultRingtoneUri(
                    applicationContext,
                    RingtoneManager.TYPE_RINGTONE, uri
                )

                Log.d(TAG, "set: ringtone set - $uri")

                // RingtoneUri is written only after the default was changed, so it names the entry
                // most recently made the default.
                val sharedPref = applicationContext.getSharedPreferences("RingtoneSharedPref", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString("RingtoneUri", uri.toString())
                editor.apply()
            } catch (e: java.lang.Exception) {
                Log.d("Download", "startDownloadProcess: " + e.message)
                applicationContext.contentResolver.delete(uri, null, null)
                return false
            }
            return true
        }
    }
}
