/*
 * Runs the app under Robolectric: it launches the launcher activity, follows one hop if that
 * activity finishes after starting another, and lets queued main-thread work run. It then prints
 * the visible texts of the resulting screen and renders that screen into a PNG file.
 */
package lantevik.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): under Robolectric, with the server stand-in up and ringtone.server pointed at
 * it, creates the application, launches the LAUNCHER activity, follows it to the screen it opens,
 * prints that screen's texts and saves it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so no activity class is
        // named in the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed: an activity that finishes after starting another is replaced
        // by that one, and any further redirect is ignored.
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        // Two seconds of main looper for the server's replies (states, cities) to arrive.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The sleep lets background threads post their results, which the next idle then runs.
            Thread.sleep(40);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(screen);

        // The screen is measured and laid out at a fixed 1080 by 1920 before drawing, so the
        // bitmap and the views have the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // try-with-resources closes the stream even if compress throws; the target directory must
        // already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Invisible or gone views are skipped together with all their children, since recursion
        // stops here.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text that is shown comes first; an empty EditText prints its hint in brackets, so an
            // empty field with hint Name prints [Name], and an empty plain TextView prints
            // nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : view instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) System.out.println(shown);
        } else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            System.out.println("(" + ((Spinner) view).getSelectedItem() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
