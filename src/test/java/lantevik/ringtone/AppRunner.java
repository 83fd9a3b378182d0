package lantevik.ringtone;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.ApiServer;

/**
 * Robolectric with the api.php stand-in started once for the JVM and the app's setting
 * (ringtone.server) pointed at it before any app class loads. The server's classes stay outside
 * the sandbox, so tests and the server share one instance.
 */
public class AppRunner extends RobolectricTestRunner {

    public static final ApiServer SERVER = ApiServer.start(0);

    static {
        System.setProperty("ringtone.server", SERVER.baseUrl());
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .build();
    }
}
