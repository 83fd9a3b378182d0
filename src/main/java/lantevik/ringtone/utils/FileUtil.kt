/*
 * Deletes every audio entry that the MediaStore lists under the app's Music subfolder, except the
 * one whose URI matches the ringtone URI saved in shared preferences. It queries only IDs and
 * builds each item's content URI from the external collection before deleting through the content
 * resolver. Any exception ends the run with just a log line, so deletions made before a failure
 * stay done.
 */
package lantevik.ringtone.utils

import android.content.ContentUris
import android.content.Context
import android.os.Environment
import android.provider.MediaStore.Audio.Media
import android.util.Log

import lantevik.ringtone.R

object FileUtil {

    const val TAG = "DeleteFiles"

    fun deleteAllMusicFiles(context: Context) {

        try {
            val resolver = context.contentResolver

            // Query to get all audio files in the app's folder of the Music directory
            val collection = Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(Media._ID)
            val selection = Media.RELATIVE_PATH + " LIKE ?"
            // The trailing % lets LIKE match any relative path that begins with this prefix, such
            // as "Music/<app name>/" and its subfolders.
            val selectionArgs = arrayOf(Environment.DIRECTORY_MUSIC + "/" + context.getString(R.string.app_name) + "%")

            Log.d(TAG, "deleteAllMusicFiles: - $selectionArgs")

            // A null cursor skips the loop, so nothing is deleted.
            val cursor = resolver.query(collection, projection, selection, selectionArgs, null)

            if (cursor != null) {
                cursor.use { c ->
                    val idColumn = c.getColumnIndexOrThrow(Media._ID)
                    Log.d(TAG, "deleteAllMusicFiles: id - $idColumn")
                    while (c.moveToNext()) {
                        val id = c.getLong(idColumn)
                        val fileUri = ContentUris.withAppendedId(collection, id)
                        Log.d(TAG, "deleteAllMusicFiles: - " + fileUri)

                        val pref = context.getSharedPreferences("RingtoneSharedPref", Context.MODE_PRIVATE)
                        // The saved value must equal the exact string form of this content URI, or
                        // the file is deleted.
                        val ringtoneUriString: String? = pref.getString("RingtoneUri", null)

                        // Check if the file is currently being used as a default ringtone.
                        if (ringtoneUriString != null &&
                            ringtoneUriString == fileUri.toString()
                        ) {
                            Log.d(TAG, "deleteAllMusicFiles: Not Deleting - $fileUri")
                        } else {
                            // The ID-based URI with no selection targets only this one entry.
                            resolver.delete(fileUri, null, null)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Log.d(TAG, "deleteAllMusicFiles: Exception - " + e.message)
        }
    }
}
