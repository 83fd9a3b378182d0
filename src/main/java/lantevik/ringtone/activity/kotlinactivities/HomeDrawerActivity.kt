/*
 * Runs the signed-in home screen: users without a stored name are sent to registration, and
 * everyone else gets the toolbar and drawer and starts a permission chain. The chain asks for
 * runtime permissions first, then opens the system write-settings screen, then calls
 * performTaskRequiringPermissions. Each activity-result callback re-enters
 * checkAndRequestPermissions until everything is granted. Once it is, the "isLoggedIn" flag in
 * "MyAppPreferences" gates a refresh: local music files and DB rows are wiped, the ringtone list
 * is fetched, each item is downloaded and stored, and SetRingtone runs. Logging out clears that
 * flag, so the next pass through the chain refreshes again.
 */
package lantevik.ringtone.activity.kotlinactivities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import lantevik.ringtone.R
import lantevik.ringtone.activity.MainActivity
import lantevik.ringtone.asyncTask.LoadAllRingtones
import lantevik.ringtone.databinding.ActivityHomeDrawerBinding
import lantevik.ringtone.databinding.ContentHomeBinding
import lantevik.ringtone.interfaces.RingtoneModelDownloadListener
import lantevik.ringtone.interfaces.RingtoneModelListener
import lantevik.ringtone.item.RingtoneModel
import lantevik.ringtone.utils.CustomPhoneStateListener
import lantevik.ringtone.utils.FileUtil
import lantevik.ringtone.utils.PermissionManager
import lantevik.ringtone.utils.RingtoneModelDownload
import lantevik.ringtone.utils.SetRingtone
import lantevik.ringtone.utils.helper.DBHelper
import lantevik.ringtone.utils.helper.Helper
import lantevik.ringtone.utils.helper.SPHelper

/**
 * Besides the permission chain started in onCreate, every onResume on API 30 and above asks for
 * all-files access while it is missing, separately from that chain.
 */
class HomeDrawerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeDrawerBinding
    var helper : Helper? = null
    /**
     * Text buffer filled only by printLog; each call adds a blank-line separator before the new
     * entry.
     */
    var logs = ""

    private lateinit var contentHomeBinding: ContentHomeBinding
    private lateinit var permissionManager: PermissionManager
    private lateinit var telephonyManager: TelephonyManager

    /**
     * Request code that navigateToAppSettings passes to startActivityForResult and that
     * onActivityResult matches, so the permission check runs again on return.
     */
    val APP_SETTING_CODE=15
    var dbHelper: DBHelper? = null
    var spHelper: SPHelper? = null
    private var customPhoneStateListener: CustomPhoneStateListener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeDrawerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Wraps the views of the included layout in their own binding class, reusing the views
        // already inflated through binding.
        contentHomeBinding = ContentHomeBinding.bind(binding.includeLayout.root)
        permissionManager=PermissionManager(this)
        helper = Helper(this)
        dbHelper = DBHelper(this)
        spHelper = SPHelper(this)
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A null or empty stored user name counts as not registered. The login flag is reset
        // synchronously with commit, registration opens, and this activity finishes without
        // building any UI or asking for permissions.
        if (spHelper?.getUserName().isNullOrEmpty()){
            val editor = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit()
            editor.putBoolean("isLoggedIn", false).commit()
            startActivity(Intent(this, RegisterActivity::class.java))
            finish()
        }else {
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.title = "Welcome ${spHelper?.getUserName()}"

            val drawer: DrawerLayout = findViewById(R.id.activity_drawer_layout)
            val nav = findViewById<NavigationView>(R.id.home_nav_view)
            val toggle = ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            val logoutItem = nav.menu.findItem(R.id.nav_logout)
            // Logging out clears the flag that performTaskRequiringPermissions checks, so the next
            // time the chain completes it wipes and reloads the ringtones.
            logoutItem.setOnMenuItemClickListener {
                val editor = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit()
                editor.putBoolean("isLoggedIn", false)
                editor.apply()
                finish()
                Intent(this, LoginActivity::class.java).apply {
                    startActivity(this)
                }
                true
            }
            nav.menu.findItem(R.id.nav_home).setOnMenuItemClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                true
            }
            // With the drawer indicator disabled, the toggle shows ic_menu and sends navigation
            // clicks to the listener set next instead of toggling itself, so a tap opens the
            // drawer from the start edge.
            toggle.isDrawerIndicatorEnabled = false
            toggle.setHomeAsUpIndicator(R.drawable.ic_menu)
            toggle.toolbarNavigationClickListener = View.OnClickListener { drawer.openDrawer(Gravity.START) }
            drawer.addDrawerListener(toggle)
            toggle.syncState()
            val imageView = findViewById<ImageView>(R.id.imageMain)

            Glide.with(this)
                .asGif()
                .load(R.drawable.home)
                .into(imageView)

            // Reached only on the registered path; every later step is driven by the result
            // callbacks below.
            checkAndRequestPermissions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Offline, it does nothing but show a dialog, and only if spHelper.isFirst is TRUE. A null
     * isFirst counts as false.
     */
    internal fun loadAllRingtones() {
        // Online path: one LoadAllRingtones task fetches the list, then one RingtoneModelDownload
        // task runs per item, and each successful download is saved to the DB on its own.
        if (helper!!.isNetworkAvailable) {
            Log.d("LoadRingtone", "loadAllRingtones: ")
            LoadAllRingtones(this, object : RingtoneModelListener {
                override fun onStart() {

                }
                override fun onEnd(
                    success: String,
                    verifyStatus: String,
                    message: String,
                    arrayListRingtone: ArrayList<RingtoneModel>
                ) {
                    // success is compared as a string; any value other than "1" only logs and
                    // leaves the DB as it is.
                    if (success == "1"){
                        Log.d("LoadRingtone", "onEnd: Ringtone size - " + arrayListRingtone.size)
                            for (i in arrayListRingtone.indices) {
                                val model: RingtoneModel = arrayListRingtone[i]
                                RingtoneModelDownload(
                                    this@HomeDrawerActivity,
                                    model,
                                    object : RingtoneModelDownloadListener {
                                        override fun onStart() {

                                        }

                                        override fun onEnd(
                                            success: String,
                                            verifyStatus: String,
                                            message: String,
                                            downloadedPath: File
                                        ) {
                                            if (success == "1") {
                                                // Copies the server model field by field, with the
                                                // absolute path of the downloaded file and a final
                                                // "0" argument, so the DB row points at local
                                                // storage.
                                                val ringtoneModelLocal = RingtoneModel(
                                                    model.catId,
                                                    model.categoryName,
                                                    model.id,
                                                    model.isFavorite,
                                                    model.rateAvg,
                                                    model.ringtoneTitle,
                                                    model.ringtoneUrl,
                                                    model.totalDownload,
                                                    model.totalRate,
                                                    model.totalViews,
                                                    model.userId,
                                                    model.isHype,
                                                    model.playTime,
                                                    downloadedPath.absolutePath,
                                                    model.timeStamp,
                                                    "0"
                                                )

                                                dbHelper!!.addToRingtone(ringtoneModelLocal)
                                                // Only the callback for the last index can call
                                                // SetRingtone, and only when that download succeeds;
                                                // with 5 models, only i == 4 does, whatever happens
                                                // to the other downloads.
                                                if (i == arrayListRingtone.size - 1) {
                                                    SetRingtone.setRingtone(this@HomeDrawerActivity)
                                                }
                                            }
                                        }
                                    }).execute()
                            }

                    } else{
                        Log.d("Error", "onEnd: server error")
                    }

                }
            }).execute()
        } else{
            if (java.lang.Boolean.TRUE == spHelper!!.isFirst) {
                errorDialog(getString(R.string.err_internet_not_connected), getString(R.string.err_try_internet_connected))
            }
        }
    }


    /**
     * The dialog cannot be cancelled. A Retry button with an empty click handler appears only for
     * the two connection-error titles, and Exit finishes the activity.
     */
    private fun errorDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this, R.style.dialogTheme)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        if (title == getString(R.string.err_internet_not_connected) || title == getString(R.string.err_server_not_connected)) {
            builder.setNegativeButton(getString(R.string.retry)) { dialog, which -> }
        }
        builder.setPositiveButton(getString(R.string.exit)) { dialog, which -> finish() }
        builder.show()
    }

    /**
     * Launcher for the system write-settings screen, registered as a property so it exists before
     * the activity starts, as the Activity Result API requires. The result code is ignored and
     * canWrite is read again instead.
     */
    private val requestWriteSettingsPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (Settings.System.canWrite(this)) {
            performTaskRequiringPermissions()
        } else {
            Toast.makeText(this, "System settings permission required", Toast.LENGTH_SHORT).show()
            // Re-entering the check reopens the write-settings screen while the runtime
            // permissions are still granted, so the user is asked until they grant it or leave.
            checkAndRequestPermissions()
        }
    }

    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allPermissionsGranted =
                permissions.values.all { it }
            Log.d("PermissionsCheck", "Are permissions granted: $allPermissionsGranted")

            if (allPermissionsGranted) {
                if (Settings.System.canWrite(this)) {
                    performTaskRequiringPermissions()
                } else {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        data = Uri.parse("package:$packageName")
                    }
                    Log.d("PermissionsCheck", "writepermiision: rquesermultiple")

                    // Runtime permissions are done, so write settings is the next step of the
                    // chain.
                    requestWriteSettingsPermission.launch(intent)
                }
            } else {
                Toast.makeText(
                    this,
                    "All permissions are required to proceed",
                    Toast.LENGTH_SHORT
                ).show()
                // Any denial sends the user to the app details screen, and onActivityResult then
                // runs the whole check again.
                navigateToAppSettings()
            }
        }

    private fun performTaskRequiringPermissions() {
        // Perform tasks requiring granted permissions here.
        Log.d("PermissionsCheck", "performTaskRequiringPermissions: ")
        // isLoggedIn works as a one-shot gate. A false value, which is the default when the key is
        // missing, means wipe and reload; it is then set true, so later passes through the chain
        // do nothing here.
        val sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        val isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false)
        if (!isLoggedIn){
            val editor = sharedPreferences.edit()
            editor.putBoolean("isLoggedIn", true)
            editor.apply()
            triggerCleanup()
        }
    }

    private fun navigateToAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, APP_SETTING_CODE)
        }
    }

    private fun checkAndRequestPermissions() {
        val permissionsToRequest = mutableListOf<String>()
        // READ_PHONE_STATE is always requested and the media permissions depend on the SDK level,
        // giving 3 permissions on API 33 and above and 2 below.
        permissionsToRequest += Manifest.permission.READ_PHONE_STATE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        Log.d("PermissionsCheck", "checkAndRequestPermissions: ${permissionsToRequest.size}")

        val permissionsNotGranted = permissionsToRequest.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        when {
            permissionsNotGranted.isNotEmpty() -> {
                // If there are permissions not granted, launch the permission request.
                Log.d("PermissionsCheck", "checkAndRequestPermissions: Launch Permission multiple")
                // The full list is launched, not only the missing entries, so the callback's map
                // covers every permission and its all() check sees each of them.
                requestMultiplePermissions.launch(permissionsToRequest.toTypedArray())

            }

            // Checked only once every runtime permission is granted, which keeps the order:
            // runtime permissions first, then write settings.
            !Settings.System.canWrite(this) -> {
                // All standard permissions granted, but need to check if WRITE_SETTINGS granted
                Log.d(
                    "PermissionsCheck",
                    "WRITE_SETTINGS permission not granted, requesting now."
                )
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                requestWriteSettingsPermission.launch(intent)
            }

            else -> {
                // All permissions granted, including WRITE_SETTINGS
                Log.d("PermissionsCheck", "All permissions granted, proceeding with task.")
                performTaskRequiringPermissions()
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, every activity in this task's affinity is finished too,
        // so going back from here leaves the app instead of returning to earlier screens.
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from app details restarts the check; other request codes are only logged.
        if (requestCode == APP_SETTING_CODE) {
            checkAndRequestPermissions()
        }
        Log.d("PermissionsCheck", "onActivityResult: $requestCode")

    }

    fun printLog(str: String) {
        // Example: with logs empty, printLog("a") gives " \n\n a", and a second call with "b"
        // appends " \n\n b" after it.
        logs = "$logs \n\n $str"
    }

    /**
     * On API 30 and above this shows a notice and opens the system all-files access list; on lower
     * levels it only shows a toast. The result is not awaited, and onResume checks the state again
     * when the user comes back.
     */
    fun requestManageExternalStoragePermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(
                context,
                "This app needs Manage External Storage permission to function correctly.",
                Toast.LENGTH_LONG
            ).show()
            context.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                )
            )
        } else {
            Toast.makeText(
                context,
                "Manage External Storage permission is not applicable for this Android version.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun triggerCleanup() {
        // A new scope on the main dispatcher. The three steps run in order inside it, so the files
        // and rows are gone before loadAllRingtones starts fetching.
        val coroutineScope = CoroutineScope(Dispatchers.Main)

        coroutineScope.launch {
            supervisorScope {
                FileUtil.deleteAllMusicFiles(this@HomeDrawerActivity)
                dbHelper?.deleteAllRingtones()
                loadAllRingtones()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isExternalStorageManager exists from API 30 (R) only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d("PermissionsCheck", "onResume: ${Environment.isExternalStorageManager()}")
            if (!Environment.isExternalStorageManager()) {
                // Runs on every resume while access is missing, so returning from that screen
                // without granting opens it again.
                requestManageExternalStoragePermission(this)
            }
        }

    }
}
