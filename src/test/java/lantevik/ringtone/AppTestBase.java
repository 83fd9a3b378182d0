package lantevik.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
