/*
 * Opens the home drawer screen as a logged-in user with phone-state, audio and notification
 * permissions granted. It checks the first load after login, a repeat open, drawer navigation and
 * logout, and the offline dialog. The first open fills the ringtone table from the test server,
 * saves three files under Music and sets a default ringtone. A second open in the same login keeps
 * the rows.
 */
package lantevik.ringtone.activity.kotlinactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import lantevik.ringtone.AppTestBase;
import lantevik.ringtone.R;
import lantevik.ringtone.activity.MainActivity;
import lantevik.ringtone.utils.helper.DBHelper;

/** The home drawer after login: once-per-login reload, offline dialog, drawer items. */
public class HomeDrawerActivityTest extends AppTestBase {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // logIn stores a user with id "5", so every test here starts logged in.
        logIn(app, "5", "Asha");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void firstOpenAfterLoginWipesAndReloadsRingtones() throws Exception {
        DBHelper db = new DBHelper(app);
        HomeDrawerActivity activity = Robolectric.buildActivity(HomeDrawerActivity.class).setup().get();
        assertEquals("Welcome Asha", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // The three rows and the default ringtone URI both come from background work, so both are
        // polled in one condition.
        waitFor(() -> db.getAllRingtones().size() == 3
                && RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
        File music = new File(Environment.getExternalStorageDirectory(), "Music/Lantevik Ringtone");
        assertEquals(3, music.list().length);
        // The screen records the login in its own preferences file; logout later clears the same
        // flag.
        assertTrue(app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false));
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(c.getCount() >= 1);
        }

        // Opening the screen again in the same login keeps the rows (and their play counts).
        db.updateRingtone("2", "5");
        // A second instance in the same login; the drawer used below still belongs to the first
        // activity.
        Robolectric.buildActivity(HomeDrawerActivity.class).setup();
        assertEquals(3, db.getAllRingtones().size());
        assertEquals("5", db.getAllRingtones().get(1).getPlayed());

        NavigationView nav = activity.findViewById(R.id.home_nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout clears isLoggedIn, starts the login screen and finishes the activity.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertFalse(app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).getBoolean("isLoggedIn", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineFirstRunShowsRetryAndExit() {
        // A null active network makes the device look offline before the activity is built.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeDrawerActivity activity = Robolectric.buildActivity(HomeDrawerActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The negative button carries the retry label; the positive button, clicked below, ends
        // the activity.
        assertEquals(app.getString(R.string.retry), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(app.getString(R.string.err_try_internet_connected),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the click run before finishing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
