/*
 * Sets up the application process. onCreate registers this object for activity callbacks and the
 * process lifecycle, then creates the ad manager and preferences helper, refreshes the stored
 * about data, and initialises push, ads, theme and WorkManager. Finally it schedules the periodic
 * sync. onActivityStarted records the last activity started while no ad is showing. The
 * process-level onStart uses that activity to show an app-open ad whenever the app returns to the
 * foreground. appOpenAdManager and spHelper must be assigned in onCreate before these callbacks
 * fire, since the callbacks dereference them with !!.
 */
package lantevik.ringtone.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.nemosofts.Application
import androidx.nemosofts.theme.ThemeEngine
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lantevik.ringtone.R
import lantevik.ringtone.asyncTask.LoadAbout
import lantevik.ringtone.background_process_kotlin.DataSyncWorker
import lantevik.ringtone.callback.Callback
import lantevik.ringtone.interfaces.AboutListener
import lantevik.ringtone.utils.advertising.AppOpenAdManager
import lantevik.ringtone.utils.helper.DBHelper
import lantevik.ringtone.utils.helper.Helper
import lantevik.ringtone.utils.helper.SPHelper
import java.util.concurrent.TimeUnit

class MyApplication : Application(), android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, Configuration.Provider {

    override fun setProductID(): String = "YOUR_PRODUCT_ID"
    override fun setApplicationID(): String = "ringtone.shuffle.app"

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing MultiDex in attachBaseContext loads the secondary dex files before any other
        // application code runs.
        MultiDex.install(this)
    }

    @JvmField
    var appOpenAdManager: AppOpenAdManager? = null

    private var spHelper: SPHelper? = null
    /**
     * Host activity for the app-open ad, set only in onActivityStarted.
     */
    private var currentActivity: Activity? = null

    override fun onCreate() {
        super<Application>.onCreate()
        Log.d("DataSyncWorker","onCreate: ")
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Both helpers are assigned before any activity can start, because onActivityStarted and
        // onStart use !! on them.
        appOpenAdManager = AppOpenAdManager(applicationContext)
        spHelper = SPHelper(applicationContext)
        FirebaseAnalytics.getInstance(applicationContext)

        // A VmPolicy built with no detections replaces any existing VM policy with one that
        // detects nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        try {
            val dbBackend = DBHelper(applicationContext)
            dbBackend.onCreate(dbBackend.writableDatabase)
            dbBackend.about
            // Fresh settings from the server replace the stored row once they are parsed.
            LoadAbout(applicationContext, object : AboutListener {
                override fun onStart() {}
                override fun onEnd(success: String, verifyStatus: String, message: String) {
                    // Only the exact string "1" counts as success; any other value leaves the
                    // stored row unchanged.
                    if (success == "1") dbBackend.addtoAbout()
                }
            }).execute()
        } catch (e: Exception) {
            // Any failure in the database or loader setup is only printed, so the rest of startup
            // still runs.
            e.printStackTrace()
        }

        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
        Helper(applicationContext).initializeAds()
        setThemeEngine()

        // WorkManager.initialize throws IllegalStateException if WorkManager is already
        // initialised, so it must run once and before the getInstance calls in launchDataWorker.
        WorkManager.initialize(
            this,
            workManagerConfiguration
        )

        launchDataWorker()
    }

    /**
     * The getter builds a fresh Configuration on each access, with logging at DEBUG level.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While isShowingAd is true, a newly started activity is not recorded, so currentActivity
        // keeps pointing at the activity that was current before the ad.
        if (!appOpenAdManager!!.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * The process-level onStart fires when the app moves to the foreground. The ad is shown only
     * if open ads are enabled and none has been shown yet. For example, isSubscribed true with
     * isAdOn false returns early, while isSubscribed true with isAdOn true still shows the ad.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (Callback.isOpenAd && !Callback.isAppOpenAdShown) {
            if (spHelper!!.isSubscribed && !spHelper!!.isAdOn) {
                return
            }
            appOpenAdManager!!.showAdIfAvailable(currentActivity!!)
        }
    }

    /**
     * Does nothing if open ads are off or spHelper is still null, applying the same subscription
     * check as onStart before loading.
     */
    fun loadAd(activity: Activity) {
        if (Callback.isOpenAd) {
            if (spHelper != null) {
                if (spHelper!!.isSubscribed && !spHelper!!.isAdOn) {
                    return
                }
                appOpenAdManager!!.loadAd(activity)
            }
        }
    }

    private fun setThemeEngine() {
        try {
            // Runs only while isFirst is true, aligning the theme with the system night mode.
            if (SPHelper(applicationContext).isFirst == true) {
                val themeEngine = ThemeEngine(applicationContext)
                // Light mode maps to themePage 0 and dark mode to page 2; any other night-mode
                // value leaves the theme untouched. For example, a dark device with page 0
                // switches to dark mode and page 2.
                when (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
                    android.content.res.Configuration.UI_MODE_NIGHT_NO -> {
                        if (themeEngine.themePage != 0) {
                            themeEngine.setThemeMode(false)
                            themeEngine.themePage = 0
                        }
                    }

                    android.content.res.Configuration.UI_MODE_NIGHT_YES -> {
                        if (themeEngine.themePage != 2) {
                            themeEngine.setThemeMode(true)
                            themeEngine.themePage = 2
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchDataWorker() {
        Log.d("DataSyncWorker","launchDataWorker: ")
        val myConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // Only when the network is connected.
            .build()

        // A 20-minute interval sits above WorkManager's 15-minute minimum for periodic work.
        val dataSyncWorkRequest = PeriodicWorkRequest.Builder(
            DataSyncWorker::class.java,
            20,  // repeating interval
            TimeUnit.MINUTES // repeating interval unit
        ).setConstraints(myConstraints).build()

        // This scope is never cancelled, so the flow is observed for the life of the process, and
        // every emission re-runs the check.
        CoroutineScope(Dispatchers.Main).launch {
            WorkManager.getInstance(applicationContext)
                .getWorkInfosForUniqueWorkFlow("dataSyncWork")
                .collect {
                    val isRunning = it.any { workInfo ->
                        workInfo.state == WorkInfo.State.RUNNING || workInfo.state == WorkInfo.State.ENQUEUED
                    }
                    Log.d("DataSyncWorker","launchDataWorker: - $isRunning")
                    // An empty list on first install, or one whose only entry is CANCELLED or
                    // FAILED, gives false and enqueues the work; KEEP leaves any existing
                    // unfinished work as it is.
                    if (!isRunning) {
                        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                            "dataSyncWork",
                            ExistingPeriodicWorkPolicy.KEEP,
                            dataSyncWorkRequest
                        )
                    }
                }
        }
    }
}
