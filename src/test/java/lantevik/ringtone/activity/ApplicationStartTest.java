/*
 * Checks what starting the application leaves behind: database tables, a periodic sync job, and
 * the server's app settings stored locally and restored into Callback's static fields. Callback's
 * statics are shared across tests. Tests therefore blank them with forgetSettings before proving
 * that a value came back from the database, and reset API_URL and isAdsStatus in finally blocks.
 * loadAbout runs LoadAbout and spins the main looper until its listener reports a success flag.
 */
package lantevik.ringtone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lantevik.ringtone.AppTestBase;
import lantevik.ringtone.asyncTask.LoadAbout;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.interfaces.AboutListener;
import lantevik.ringtone.item.ItemAbout;
import lantevik.ringtone.utils.helper.DBHelper;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** MyApplication's start and the stored settings. */
public class ApplicationStartTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Blanks the three settings the assertions read, so a later match can only come from getAbout
     * reading the database.
     */
    private static void forgetSettings() {
        Callback.itemAbout = new ItemAbout("", "", "", "", "", "", "");
        Callback.adNetwork = "";
        Callback.admobOpenAdID = "";
    }

    @Test
    public void startCreatesTablesKeepsSyncWorkAndStoresServerSettings() throws Exception {
        DBHelper db = new DBHelper(app);
        List<String> tables = new ArrayList<>();
        // sqlite_master lists every schema object; the bound type parameter keeps only tables,
        // leaving out indexes and views.
        try (Cursor c = db.getReadableDatabase().rawQuery("select name from sqlite_master where type = ?", new String[]{"table"})) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        // containsAll tolerates extra tables, and the message prints the actual list on failure.
        assertTrue(tables.toString(), tables.containsAll(List.of("about", "recent", "ringtones")));

        WorkManager workManager = WorkManager.getInstance(app);
        // Unique work is enqueued asynchronously, so poll until the name has an entry. The checked
        // exception from get is rethrown as an assertion failure.
        waitFor(() -> {
            try {
                return !workManager.getWorkInfosForUniqueWork("dataSyncWork").get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        WorkInfo work = workManager.getWorkInfosForUniqueWork("dataSyncWork").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // 20 minutes in milliseconds, 1 200 000.
        assertEquals(TimeUnit.MINUTES.toMillis(20), work.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());

        // LoadAbout, started by the application, stores the server's settings; getAbout puts them back.
        waitFor(db::getAbout);
        forgetSettings();
        assertTrue(db.getAbout());
        assertEquals("support@example.com", Callback.itemAbout.getEmail());
        assertEquals("admob", Callback.adNetwork);
        // The day-mode start gives theme page 0; the night qualifier test below expects 2.
        assertEquals(0, new ThemeEngine(app).getThemePage());
    }

    /**
     * A one-slot array because the anonymous listener cannot assign a local variable; null means
     * onEnd has not run yet.
     */
    private String loadAbout() throws InterruptedException {
        String[] result = new String[1];
        new LoadAbout(app, new AboutListener() {
            @Override public void onStart() {}
            @Override public void onEnd(String success, String verifyStatus, String message) {
                result[0] = success;
            }
        }).execute();
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void adSettingsRoundTripAndIncompleteReplyKeepsEarlierValues() throws Exception {
        // Fetches a real app_details reply from the shared server and edits it, so the mock
        // replies keep every other field the parser needs.
        JsonObject reply = JsonParser.parseString(post("\"helper_name\":\"app_details\"")).getAsJsonObject();
        JsonObject settings = reply.getAsJsonArray("LANTEVIK_APP").get(0).getAsJsonObject();
        settings.addProperty("ad_status", "true");
        settings.addProperty("admob_app_open_ad_unit_id", "open-unit-7");
        String url = Callback.API_URL;
        try (MockWebServer mock = new MockWebServer()) {
            // The first reply is serialized now, before the edits below, so it still has
            // app_author and the original email.
            mock.enqueue(new MockResponse().setBody(reply.toString()));
            // The second reply lacks app_author and has a different email. For it, loadAbout must
            // return "0" and the earlier values must survive.
            settings.remove("app_author");
            settings.addProperty("app_email", "other@example.com");
            mock.enqueue(new MockResponse().setBody(reply.toString()));
            // With Callback.API_URL pointed at the mock, the two LoadAbout runs take the queued
            // replies in order.
            Callback.API_URL = mock.url("/api.php").toString();

            assertEquals("1", loadAbout());
            // The values asserted after forgetSettings can only come from what addtoAbout stored
            // and getAbout read back.
            new DBHelper(app).addtoAbout();
            forgetSettings();
            assertTrue(new DBHelper(app).getAbout());
            assertEquals("admob", Callback.adNetwork);
            assertEquals("open-unit-7", Callback.admobOpenAdID);
            assertEquals("support@example.com", Callback.itemAbout.getEmail());

            // The incomplete reply yields "0" and leaves the email and open-ad id as the first
            // reply set them.
            assertEquals("0", loadAbout());
            assertEquals("support@example.com", Callback.itemAbout.getEmail());
            assertEquals("open-unit-7", Callback.admobOpenAdID);
        } finally {
            Callback.API_URL = url;
            // isAdsStatus is a shared static; it is reset so later tests start with ads off.
            Callback.isAdsStatus = false;
        }
    }

    @Test
    @Config(qualifiers = "night")
    public void firstLaunchInNightModeTakesTheDarkTheme() {
        try {
            // With the night qualifier, the first launch picks theme page 2 and sets the default
            // night mode to yes.
            assertEquals(2, new ThemeEngine(app).getThemePage());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // The default night mode is static in AppCompatDelegate, so it is put back for the
            // tests that follow.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
