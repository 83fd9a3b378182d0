package lantevik.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubs.media.MediaStoreProvider;
import stubs.server.ApiServer;

/** Shared set-up for the app's tests: the device's MediaStore and Retrofit's callback thread. */
@RunWith(AppRunner.class)
public abstract class AppTestBase {

    private static boolean retrofitOnMainThread;

    protected final ApiServer server = AppRunner.SERVER;

    @Before
    public void setUpHost() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // A device has an external storage volume (Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir("external");
        // Retrofit picks its callback thread from java.vm.name: a device reports Dalvik and gets
        // the main thread. Present that value while Retrofit loads, then restore it.
        if (!retrofitOnMainThread) {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            retrofitOnMainThread = true;
        }
    }

    /** Each test gets a new application, which initialises WorkManager anew. */
    @After
    public void tearDownHost() throws Exception {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
    }

    /** Posts one request to the server stand-in as the app does: part "data" holding the JSON. */
    protected String post(String json) throws IOException {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", "{\"application_id\":\"lantevik.ringtone.app\"," + json + "}").build();
        try (okhttp3.Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.baseUrl() + "api.php").post(body).build()).execute()) {
            return response.body().string();
        }
    }

    /** A user the server knows, signed up with a code it generated. */
    protected void registerUser(String phone, String name) throws IOException {
        post("\"helper_name\":\"generate_otp\",\"phone_number\":\"" + phone + "\"");
        post("\"helper_name\":\"signup\",\"user_name\":\"" + name + "\",\"user_phone\":\"" + phone
                + "\",\"user_gender\":\"Female\",\"state_id\":\"1\",\"city_id\":\"11\",\"user_dob\":\"1990-01-01\","
                + "\"otp\":\"" + server.lastOtp(phone) + "\"");
    }

    /** Stores the user as the OTP screens do after a login. */
    protected static void logIn(android.content.Context context, String id, String name) {
        lantevik.ringtone.utils.helper.SPHelper sp = new lantevik.ringtone.utils.helper.SPHelper(context);
        sp.setLoginDetails(id, name, "9000000000", "", "Female", "", "", false, "", "");
        sp.setIsLogged(true);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // A frame's worth of main looper time: tasks, layout and selection events run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
