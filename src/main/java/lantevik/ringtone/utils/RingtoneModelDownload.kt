/*
 * Downloads one ringtone's audio into the app's folder under external Music storage on a
 * background thread and reports the outcome on the main thread. doInBackground returns a status
 * string: "1" means newly downloaded, "2" means the file already existed and "0" means failure.
 * onPostExecute turns that status into a listener call or an error toast. downloadedFilePath is
 * set in the background step and read afterwards, carrying the file between the two.
 */
package lantevik.ringtone.utils

import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.widget.Toast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import lantevik.ringtone.R
import lantevik.ringtone.interfaces.RingtoneModelDownloadListener
import lantevik.ringtone.item.RingtoneModel
import lantevik.ringtone.utils.helper.Helper

class RingtoneModelDownload(
    private val ctx: Context,
    private val itemRingtone: RingtoneModel,
    private val ringtoneModelDownloadListener: RingtoneModelDownloadListener
) : AsyncTask<String, String, String>() {

    /**
     * This is assigned before the transfer starts, so on failure it names the partial file to
     * delete, and on success it is handed to the listener.
     */
    private var downloadedFilePath: File? = null
    private val helper: Helper = Helper(ctx)

    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg param: String): String {
        try {
            val path = Environment.getExternalStorageDirectory().toString() + File.separator +
                    Environment.DIRECTORY_MUSIC + File.separator + ctx.getString(R.string.app_name)
            val file = File(path)
            if (!file.exists()) {
                // The result of mkdirs is ignored; if it fails, opening the output stream throws
                // and the task returns "0".
                file.mkdirs()
            }
            val downloadFileUrl = URL(itemRingtone.ringtoneUrl)
            // The name is the title followed by the id, so title "Bell" with id "42" gives
            // "Bell42.mp3".
            val outputFile = File(path, itemRingtone.ringtoneTitle + itemRingtone.id + ".mp3")
            // This rejects titles that resolve outside the folder, such as ones containing "../".
            // The added separator also stops a sibling folder that shares the same prefix from
            // passing.
            if (!outputFile.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
                throw IOException("Invalid file name: " + outputFile.name)
            }
            Log.d("FILE NAME", itemRingtone.ringtoneTitle)
            downloadedFilePath = outputFile
            // Only the name is checked; an existing file is neither verified nor downloaded again.
            if (!outputFile.exists()) {
                Log.d("file not exist", itemRingtone.ringtoneTitle + outputFile.absolutePath)
                val fos = getFileOutputStream(downloadFileUrl, outputFile)
                // getFileOutputStream leaves its stream open, so it is closed here.
                fos.close()
                return "1"
            } else {
                return "2"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A download cut off partway leaves no file behind to be taken as saved next time.
            downloadedFilePath?.delete()
        }
        return "0"
    }

    // Downloads the URL into outfile and returns the still open output stream.
    private fun getFileOutputStream(downloadFileUrl: URL, outfile: File): FileOutputStream {
        val inputStream: InputStream
        // The connection type is chosen by a substring test on the URL text, not by the parsed
        // protocol.
        if (itemRingtone.ringtoneUrl.contains("https://")) {
            val httpsConnection = downloadFileUrl.openConnection() as HttpsURLConnection
            httpsConnection.setRequestProperty("Accept", "*/*")
            httpsConnection.requestMethod = "GET"
            httpsConnection.connect() //connect() before getting inputstream
            inputStream = httpsConnection.inputStream
        } else {
            val connection = downloadFileUrl.openConnection() as HttpURLConnection
            connection.setRequestProperty("Accept", "*/*")
            connection.requestMethod = "GET"
            connection.connect() //connect() before getting inputstream
            inputStream = connection.inputStream
        }
        val fos = FileOutputStream(outfile)
        val buffer = ByteArray(1024) //Set buffer size
        var length: Int
        try {
            while ((inputStream.read(buffer).also { length = it }) > 0) {
                fos.write(buffer, 0, length)
            }
        } catch (e: IOException) {
            // The output is closed before rethrowing so the catch in doInBackground can delete the
            // partial file; the input is closed either way by finally.
            fos.close()
            throw e
        } finally {
            inputStream.close()
        }
        return fos
    }

    override fun onPostExecute(s: String) {
        when (s) {
            "0" -> {
                // On failure only a toast is shown, and the listener receives no call.
                Toast.makeText(ctx, ctx.getString(R.string.error_download), Toast.LENGTH_SHORT).show()
            }
            "1" -> {

                // Both success cases send the same first argument and message. They differ only in
                // the second argument: "1" for a new download and "2" for an existing file.
                ringtoneModelDownloadListener.onEnd("1", "1", "Success", downloadedFilePath)
            }
            "2" -> {

                ringtoneModelDownloadListener.onEnd("1", "2", "Success", downloadedFilePath)
            }
            else -> {
                Toast.makeText(ctx, ctx.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
            }
        }
        super.onPostExecute(s)
    }
}
