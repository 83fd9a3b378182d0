/*
 * Replaces the locally stored ringtone set in a background job. doWork clears the downloaded music
 * files and the ringtone table, then fetches a ringtone list and hands it to updateLocalDatabase.
 * The fetch in fetchOnlineData reports through callbacks, so a CompletableDeferred carries its
 * outcome back to the coroutine and doWork suspends until a callback completes it.
 * updateLocalDatabase starts one download per entry and writes each table row from that download's
 * callback rather than in its own loop. Because the deletes run before the fetch, a run that ends
 * in retry leaves files and table empty until a later run succeeds.
 */
package lantevik.ringtone.background_process_kotlin

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CompletableDeferred
import lantevik.ringtone.asyncTask.LoadAllRingtones
import lantevik.ringtone.interfaces.RingtoneModelDownloadListener
import lantevik.ringtone.interfaces.RingtoneModelListener
import lantevik.ringtone.item.RingtoneModel
import lantevik.ringtone.utils.FileUtil
import lantevik.ringtone.utils.RingtoneModelDownload
import lantevik.ringtone.utils.SetRingtone
import lantevik.ringtone.utils.helper.DBHelper
import java.io.File

class DataSyncWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {



    companion object {
        private const val TAG = "DataSyncWorker"
    }

    /**
     * Runs on the IO dispatcher because it does file and database work. Any exception, from the
     * deletes, the fetch setup or the store step, becomes Result.retry, so WorkManager schedules
     * the job again.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.d(TAG, "doWork: ")
        return@withContext try {
            // Only the first complete call has any effect; later calls return false and change
            // nothing.
            val fetchedRingtones=CompletableDeferred<List<RingtoneModel>?>()
            val dbHelper = DBHelper(applicationContext)
            //delete existing file from downloaded folder
            FileUtil.deleteAllMusicFiles(applicationContext)
            //delete Existing db
            dbHelper.deleteAllRingtones()

            // The fetch reports back through callbacks: a successful fetch completes with its list,
            // a failure with null.
            fetchOnlineData(applicationContext, { ringtoneList ->
                Log.d(TAG, "doWork: Fetch Success -> ${ringtoneList.size}")
                fetchedRingtones.complete(ringtoneList)
            }, { message ->
                Log.d(TAG, "doWork: Fetch failed -> $message")
                fetchedRingtones.complete(null)
            })

            // Waits for the fetch: a failed one ends the run with a retry, a fetched list is stored.
            updateLocalDatabase(applicationContext, fetchedRingtones.await() ?: return@withContext Result.retry())
            Result.success()
        } catch (e: Exception) {
            Log.d(TAG, "doWork: Exception - ${e.message}")
            Result.retry()
        }
    }

    /**
     * Adapts the LoadAllRingtones listener to two lambdas. A success value of "1" passes the list
     * on; any other value sends a fixed message to onRingtoneFailed, and the server's status and
     * message are dropped.
     */
    private fun fetchOnlineData(
        context: Context,
        onRingtoneLoaded: (List<RingtoneModel>) -> Unit,
        onRingtoneFailed: (String) -> Unit
    ) {
        val loadAllRingtones = LoadAllRingtones(context, object : RingtoneModelListener {
            override fun onStart() {}
            override fun onEnd(
                success: String,
                status: String,
                message: String,
                arrayList: ArrayList<RingtoneModel>
            ) {
                if (success == "1") {
                    onRingtoneLoaded(arrayList)
                } else {
                    Log.d(TAG, "onFailed: server error")
                    onRingtoneFailed("Ringtone fetch failed")
                }
            }
        })
        // The result reaches doWork only through onEnd above, never as a return value of this
        // method.
        loadAllRingtones.execute()
    }


    /**
     * Creates its own DBHelper and clears nothing itself. doWork's earlier deleteAllRingtones is
     * what keeps rows from piling up across runs.
     */
    fun updateLocalDatabase(context: Context, arrayListRingtone: List<RingtoneModel>) {
        val dbHelper = DBHelper(context)
        Log.d(TAG, "updateLocalDatabase: All Clean")
        val size: Int = arrayListRingtone.size
        for (i in 0 until size) {
            val ringtoneModel: RingtoneModel = arrayListRingtone[i]
            val ringtoneModelDownload =
                RingtoneModelDownload(context, ringtoneModel, object : RingtoneModelDownloadListener {
                    override fun onStart() {}
                    override fun onEnd(
                        success: String,
                        status: String,
                        message: String,
                        downloadedPath: File
                    ) {
                        // Only success "1" writes a row. Any other result leaves that ringtone out
                        // of the table without a log entry.
                        when (success) {
                            "1" -> {
                                // The stored copy keeps every server field but swaps in the
                                // absolute path of the downloaded file, and it sets the last field
                                // to "0".
                                val ringtoneModelLocal = RingtoneModel(
                                    ringtoneModel.catId,
                                    ringtoneModel.categoryName,
                                    ringtoneModel.id,
                                    ringtoneModel.isFavorite,
                                    ringtoneModel.rateAvg,
                                    ringtoneModel.ringtoneTitle,
                                    ringtoneModel.ringtoneUrl,
                                    ringtoneModel.totalDownload,
                                    ringtoneModel.totalRate,
                                    ringtoneModel.totalViews,
                                    ringtoneModel.userId,
                                    ringtoneModel.isHype,
                                    ringtoneModel.playTime,
                                    downloadedPath.absolutePath,
                                    ringtoneModel.timeStamp,
                                    "0"
                                )
                                // The ringtone is set only when the entry at the last index
                                // succeeds, using the i captured by this callback. With 3 entries,
                                // i == 2 triggers it even if entries 0 and 1 are still pending or
                                // failed. If the last entry fails, nothing here sets a ringtone.
                                dbHelper.addToRingtone(ringtoneModelLocal)

                                // set Now ringtone
                                if (i == arrayListRingtone.size - 1) {
                                    Log.d(TAG, "onEnd: Added now set one")
                                    SetRingtone.setRingtone(context)
                                }
                            }
                        }
                    }
                })
            ringtoneModelDownload.execute()
        }
    }

}
