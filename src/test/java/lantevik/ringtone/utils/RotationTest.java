/*
 * Robolectric tests that drive ringtone rotation from outside: SetRingtone, PhoneStateReceiver,
 * DataSyncWorker, RingtoneModelDownload, FileUtil.deleteAllMusicFiles and PermissionManager. Each
 * test seeds the DBHelper ringtone table, MediaStore or shared preferences, runs the code under
 * test, then reads the same stores back. The helpers turn those stores into plain values: the
 * current ringtone's file name, a row's played count, the number of audio entries and the call
 * counter. Background work is awaited with waitFor, and the server URL is swapped only inside a
 * try whose finally block restores it.
 */
package lantevik.ringtone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import lantevik.ringtone.AppTestBase;
import lantevik.ringtone.background_process_kotlin.DataSyncWorker;
import lantevik.ringtone.background_process_kotlin.PhoneStateReceiver;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.interfaces.RingtoneModelDownloadListener;
import lantevik.ringtone.item.RingtoneModel;
import lantevik.ringtone.utils.helper.DBHelper;

/** The rotation: set ringtone, call counting, background sync, music clean-up, permissions. */
public class RotationTest extends AppTestBase {

    /**
     * Rebuilt in setUp before each test, so every test works through its own helper over that
     * test's application.
     */
    private Application app;
    private DBHelper db;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = new DBHelper(app);
        resolver = app.getContentResolver();
    }

    /**
     * Writes a small real file named tone<id>.mp3 so that setting this row has a file to register,
     * then stores the row with the given id, hype flag and play count and the file's absolute
     * path; every other argument is fixed.
     */
    private void addRow(String id, String isHype, String playTime) throws Exception {
        File file = new File(app.getFilesDir(), "tone" + id + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("ID3 tone " + id).getBytes());
        }
        db.addToRingtone(new RingtoneModel("1", "Classic", id, false, "4", "Tone " + id, "", "1", "1", "1", "1",
                isHype, playTime, file.getAbsolutePath(), "2024-01-01", "0"));
    }

    /** The file name of the entry that is the default ringtone now. */
    private String currentRingtone() {
        // Also asserts that the system default and the URI saved under RingtoneUri agree, and
        // fails with a NullPointerException if no default is set.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertEquals(uri.toString(), app.getSharedPreferences("RingtoneSharedPref", Context.MODE_PRIVATE).getString("RingtoneUri", null));
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // getName drops any folder part, so the result is comparable to names such as
            // tone7.mp3.
            return new File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))).getName();
        }
    }

    /**
     * A linear search over all rows; an unknown id fails the test with that id as the message.
     */
    private String played(String id) {
        for (RingtoneModel model : db.getAllRingtones()) {
            if (model.getId().equals(id)) return model.getPlayed();
        }
        throw new AssertionError(id);
    }

    /**
     * Counts every external audio entry; the tests expect one new entry for each ringtone that is
     * actually set.
     */
    private int musicEntries() {
        try (Cursor c = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void hypeRingtoneIsUsedForItsPlayCountThenTheSequenceGoesOn() throws Exception {
        // Row 8 is the only hype row, with a play count of 2; rows 7 and 9 are plain rows with a
        // play count of 1.
        addRow("7", "0", "1");
        addRow("8", "1", "2");
        addRow("9", "0", "1");
        List<String> set = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SetRingtone.Companion.setRingtone(app);
            set.add(currentRingtone());
            // After the second set, the hype row's played value has reached its play count of 2.
            if (i == 1) assertEquals("2", played("8"));
        }
        assertEquals(List.of("tone8.mp3", "tone8.mp3", "tone7.mp3"), set);
        assertEquals("1", played("8"));
        // Played is back to 1, so the hype ringtone comes once more before the sequence.
        SetRingtone.Companion.setRingtone(app);
        assertEquals("tone8.mp3", currentRingtone());
        // Four sets leave four audio entries, one for each call.
        assertEquals(4, musicEntries());
    }

    @Test
    public void aStoredRowKeepsItsCategoryAndFavourite() {
        // The first argument is the category id and the fourth is the favourite flag, with a null
        // file path here.
        db.addToRingtone(new RingtoneModel("7", "Beats", "12", true, "4", "Tone 12", "", "1", "1", "140", "1",
                "0", "1", null, "2024-01-01", "0"));
        RingtoneModel stored = db.getAllRingtones().get(0);
        assertEquals("7", stored.getCatId());
        assertTrue(stored.isFavorite());
    }

    @Test
    public void aHypeRingtoneWhoseFileIsGoneIsNeitherSetNorCounted() throws Exception {
        addRow("8", "1", "2");
        // Deletes the only file, so the one candidate row has nothing to register.
        new File(app.getFilesDir(), "tone8.mp3").delete();
        SetRingtone.Companion.setRingtone(app);
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertEquals(0, musicEntries());
        // played keeps the "0" it was stored with, so a failed set does not count as a play.
        assertEquals("0", played("8"));
    }

    @Test
    public void withoutHypeTheSequenceWalksAndWraps() throws Exception {
        // Setting on an empty table must register nothing and must not throw.
        SetRingtone.Companion.setRingtone(app);
        assertEquals(0, musicEntries());
        addRow("7", "0", "1");
        addRow("9", "0", "1");
        List<String> set = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SetRingtone.Companion.setRingtone(app);
            set.add(currentRingtone());
        }
        // Two plain rows are taken in id order, and the third set wraps back to the first.
        assertEquals(List.of("tone7.mp3", "tone9.mp3", "tone7.mp3"), set);
    }

    private void phoneState(String state) {
        // Calls onReceive directly with a PHONE_STATE intent instead of sending a broadcast, so
        // the receiver's work is done by the time it returns.
        new PhoneStateReceiver().onReceive(app, new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, state));
    }

    private int calls() {
        // The receiver's call counter; 0 when nothing has been stored.
        return app.getSharedPreferences("CallCounting", Context.MODE_PRIVATE).getInt("calls", 0);
    }

    @Test
    public void callsAreCountedAndTheNextPageIsFetchedWhenTheBudgetIsUsed() throws Exception {
        // With no rows yet (a sync still running) an ended call moves no page on.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The default of 1 makes this pass whether pageCount is unset or 1, so it only rules out a
        // move to a later page.
        assertEquals(1, app.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getInt("pageCount", 1));

        addRow("7", "1", "2");
        addRow("9", "0", "1");
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Each RINGING adds one call and IDLE does not reset the counter while it is below the
        // budget.
        assertEquals(2, calls());

        // Below the budget of 3 (play count 2 plus one plain row): only the next ringtone is set.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(2, db.getAllRingtones().size());
        assertEquals(1, musicEntries());
        assertEquals("tone7.mp3", currentRingtone());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The third call reaches the budget of 3, so the counter is reset, the table is cleared
        // and the next page is queued.
        assertEquals(0, calls());
        assertEquals(0, db.getAllRingtones().size());
        // The default here is 0, so this demands that the value 2 was actually stored.
        assertEquals(2, app.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getInt("pageCount", 0));
        WorkManager workManager = WorkManager.getInstance(app);
        assertEquals(1, workManager.getWorkInfosByTag(DataSyncWorker.class.getName()).get().size());
        // That DataSyncWorker fetches page 2 (ids 4 to 6) and sets one of them (run here, not by
        // WorkManager's own thread, so the test knows when it ends).
        workManager.cancelAllWorkByTag(DataSyncWorker.class.getName());
        ListenableFuture<ListenableWorker.Result> result =
                TestListenableWorkerBuilder.from(app, DataSyncWorker.class).build().startWork();
        // Waits until the worker has finished, its three rows are stored and a ringtone other than
        // tone7 has been set.
        waitFor(() -> result.isDone() && db.getAllRingtones().size() == 3
                && !currentRingtone().equals("tone7.mp3"));
        assertEquals("Drum Loop4.mp3", currentRingtone());
        assertEquals("4", db.getAllRingtones().get(0).getId());
    }

    @Test
    public void dataSyncWorkerStoresTheFetchedPageAndEndsOnServerError() throws Exception {
        addRow("7", "0", "1");
        DataSyncWorker worker = TestListenableWorkerBuilder.from(app, DataSyncWorker.class).build();
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        // The worker's result completes first, while the rows and the default ringtone are awaited
        // on their own below.
        waitFor(result::isDone);
        assertEquals(ListenableWorker.Result.success(), result.get());
        waitFor(() -> db.getAllRingtones().size() == 3
                && RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
        assertEquals("1", db.getAllRingtones().get(0).getId());

        // Points the worker at a path on the test server that gives an error; the finally block
        // restores the URL so later tests reach the working endpoint.
        String url = Callback.API_URL;
        Callback.API_URL = server.baseUrl() + "missing.php";
        try {
            ListenableFuture<ListenableWorker.Result> failed =
                    TestListenableWorkerBuilder.from(app, DataSyncWorker.class).build().startWork();
            waitFor(failed::isDone);
            assertEquals(ListenableWorker.Result.retry(), failed.get());
            // The run that ends on a server error is expected to leave the table empty, not just
            // unchanged.
            assertEquals(0, db.getAllRingtones().size());
        } finally {
            Callback.API_URL = url;
        }
    }

    @Test
    public void downloadCutOffPartwayLeavesNoFileAndIsFetchedAgain() throws Exception {
        try (MockWebServer mock = new MockWebServer()) {
            // The first response sends 1024-byte chunks and drops the connection before all 8192
            // bytes arrive; the second sends them all.
            mock.enqueue(new MockResponse().setChunkedBody(new Buffer().write(new byte[8192]), 1024)
                    .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            mock.enqueue(new MockResponse().setBody(new Buffer().write(new byte[8192])));
            RingtoneModel model = new RingtoneModel("1", "Classic", "31", false, "4", "Cut", mock.url("/cut.mp3").toString(),
                    "1", "1", "1", "1", "0", "1", null, "2024-01-01", "0");
            // A one-element array so the anonymous listener can record the status it receives.
            String[] status = new String[1];
            RingtoneModelDownloadListener listener = new RingtoneModelDownloadListener() {
                @Override public void onStart() {}
                @Override public void onEnd(String success, String verifyStatus, String message, File downloadedPath) {
                    status[0] = verifyStatus;
                }
            };
            // The saved file is expected to be named from the model's name "Cut" plus its id "31".
            File file = new File(android.os.Environment.getExternalStorageDirectory(), "Music/Lantevik Ringtone/Cut31.mp3");
            new RingtoneModelDownload(app, model, listener).execute();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            // A cut-off download must not leave a partial file, or the next try would find a file
            // already there.
            assertFalse(file.exists());

            // The next try downloads it anew (status "1", not "2" for a file already there).
            new RingtoneModelDownload(app, model, listener).execute();
            waitFor(() -> status[0] != null);
            assertEquals("1", status[0]);
            // All 8192 bytes of the second response are on disk.
            assertEquals(8192, file.length());
        }
    }

    @Test
    public void deletingMusicKeepsTheCurrentRingtone() {
        List<Uri> uris = new ArrayList<>();
        // Two entries in the app's music folder and one in another folder, so the test can check
        // which ones are deleted.
        for (String folder : new String[]{"Music/Lantevik Ringtone", "Music/Lantevik Ringtone", "Music/Other"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            uris.add(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
        }
        // commit writes at once, so deleteAllMusicFiles reads the current ringtone URI that was
        // just stored.
        app.getSharedPreferences("RingtoneSharedPref", Context.MODE_PRIVATE).edit()
                .putString("RingtoneUri", uris.get(1).toString()).commit();
        FileUtil.INSTANCE.deleteAllMusicFiles(app);
        try (Cursor c = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Two remain: the current ringtone and the entry outside the app's folder.
            assertEquals(2, c.getCount());
        }
        try (Cursor c = resolver.query(uris.get(0), null, null, null, null)) {
            assertFalse(c.moveToFirst());
        }
        try (Cursor c = resolver.query(uris.get(1), null, null, null, null)) {
            assertTrue(c.moveToFirst());
        }
    }

    @Test
    public void permissionManagerRequestsWhatIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionManager manager = new PermissionManager(activity);
        // Only the phone state permission is granted, so the storage permission is the one still
        // missing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertFalse(manager.checkAndRequestPermissions());
        // Guards the dereference of the last request on the next line.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With both permissions granted, the check passes without making a new request.
        assertTrue(manager.checkAndRequestPermissions());
    }
}
