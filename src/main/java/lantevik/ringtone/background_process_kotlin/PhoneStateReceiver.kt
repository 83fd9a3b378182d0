/*
 * Counts incoming calls and rotates the ringtone set once a budget taken from the local table is
 * used up. Each ringing PHONE_STATE broadcast adds one to "calls" in the "CallCounting"
 * preferences. Each idle broadcast compares that count with checkRingtoneCounts and then sets a
 * ringtone. When the count reaches the budget, the receiver wipes local files, rows and the
 * counter, advances "pageCount" in "setting_app", and queues DataSyncWorker to fill the table
 * again. Off-hook broadcasts only log.
 */
package lantevik.ringtone.background_process_kotlin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import lantevik.ringtone.item.RingtoneModel
import lantevik.ringtone.utils.FileUtil
import lantevik.ringtone.utils.SetRingtone
import lantevik.ringtone.utils.helper.DBHelper

class PhoneStateReceiver : BroadcastReceiver() {

    private var dbHelper: DBHelper? = null

    companion object {
        private const val TAG = "PhoneStateReceiver"
    }

    /**
     * A null intent, or one with any other action, falls through with no effect beyond the log
     * line.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        dbHelper = DBHelper(context)
        Log.d(TAG, "onReceive: ")

        if (intent != null && intent.action == "android.intent.action.PHONE_STATE") {
            val phoneState: String? = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            if (phoneState == TelephonyManager.EXTRA_STATE_RINGING) {
                // Phone is ringing
                Log.d(TAG, "onReceive: Ringing")
                val phoneNumber: String? = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                Log.d(TAG, "Incoming call from: $phoneNumber")
                val mySharedCount = context?.getSharedPreferences("CallCounting", Context.MODE_PRIVATE)
                val editor:SharedPreferences.Editor?=mySharedCount?.edit()
                // A missing key reads as 0, so the first ring stores 1. The count goes up once per
                // ringing broadcast received, not once per finished call.
                var callCount= mySharedCount?.getInt("calls",0)
                callCount= callCount?.plus(1)
                if(callCount!=null&& editor!=null){
                    editor.putInt("calls",callCount)
                }
                editor?.apply()

            } else if (phoneState == TelephonyManager.EXTRA_STATE_IDLE) {
                // Call ended or not answered
                Log.d(TAG, "Phone is idle")
                // The budget is computed before the counter is read on each idle broadcast, so
                // rows added by a running sync change it from one call to the next.
                val totalRingtonesCount= checkRingtoneCounts(context)

                val mySharedCount = context?.getSharedPreferences("CallCounting", Context.MODE_PRIVATE)
                var callCount= mySharedCount?.getInt("calls",0)
                if(callCount!=null)
                    Log.d("callCounting","$callCount ?? $totalRingtonesCount")
                if (callCount != null) {
                    // An empty table (a sync still running, or none yet) has no budget to use up.
                    // Once it passes, files, rows and the counter are cleared. pageCount goes up by
                    // one (it starts at 1, so the first move stores 2), and DataSyncWorker fetches
                    // that page.
                    if (totalRingtonesCount > 0 && callCount >= totalRingtonesCount) {
                        val dbHelper = DBHelper(context)
                        //delete existing files from downloaded folder
                        FileUtil.deleteAllMusicFiles(context)
                        //delete Existing db
                        dbHelper.deleteAllRingtones()
                        val callCountPref = context?.getSharedPreferences("CallCounting", Context.MODE_PRIVATE)
                        val editorCountPref = callCountPref?.edit()
                        // clear removes every key in CallCounting. The next getInt then falls back
                        // to 0, so counting restarts.
                        editorCountPref?.clear()?.apply()
                        // move on to the next page of ringtones
                        val settingPref = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE)
                        val editorSetting = settingPref.edit()
                        val currentPage = settingPref.getInt("pageCount", 1)
                        Log.d("Page count ", currentPage.toString())
                        editorSetting.putInt("pageCount", currentPage + 1).apply()
                        val workManager = WorkManager.getInstance(context)
                        // The request is one-time and has no constraints. DataSyncWorker runs the
                        // file and row deletes again before its fetch.
                        val request = OneTimeWorkRequest.Builder(DataSyncWorker::class.java).build()
                        workManager.enqueue(request)
                    }
                }
                // Runs on every idle broadcast, whether or not a rotation was just started, so it
                // also runs right after the table was cleared.
                SetRingtone.setRingtone(context)

            } else if (phoneState == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                // Call answered
                Log.d(TAG, "Phone is off hook")

            }
        }
    }


    /**
     * The budget is the sum of playTime over entries whose isHype is "1", plus one for each entry
     * whose isHype is "0". Entries with any other isHype value add nothing. Example: hype entries
     * with playTime 3 and 5 plus four "0" entries give 3 + 5 + 4 = 12, so rotation happens at the
     * first idle after 12 rings are counted.
     */
    private fun checkRingtoneCounts(context: Context?): Int {
        val dbHelper = DBHelper(context)
        Log.d("SetRingtone", "setRingtone: ")

        // fetch data from local db
        var arrayListRingtone: MutableList<RingtoneModel> = dbHelper.allRingtones
        Log.d("SetRingtone", "setRandomRingtone: Descending Size -  ${arrayListRingtone.size}")
        if (arrayListRingtone.isEmpty()) {
            return 0
        }
        var playBudget = 0
        // Hype
        var hypeFlag = "1"
        val hypeRingtones = arrayListRingtone.filter { ringtoneModel -> ringtoneModel.isHype==hypeFlag }.toMutableList()
        hypeRingtones.forEach { ringtoneModel -> playBudget += ringtoneModel.playTime.toInt() }

        // Random
        hypeFlag = "0"
        val randomRingtones = arrayListRingtone.filter { ringtoneModel -> ringtoneModel.isHype==hypeFlag}.toMutableList()

        // Each non-hype entry adds exactly one, whatever its playTime.
        playBudget += randomRingtones.size

        return playBudget
    }

}
