/*
 * Checks by reflection that each generated view binding class in this package inflates its layout
 * under the app theme and returns a non-null root view.
 */
package lantevik.ringtone.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import lantevik.ringtone.AppTestBase;
import lantevik.ringtone.R;

public class BindingsTest extends AppTestBase {

    /** Every binding inflates its layout and finds each view it binds, of the type it casts to. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets layouts that resolve theme attributes inflate as they would
        // inside the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Finds the folder that holds the compiled binding classes from the location of one known
        // class, so the lookup only works when classes sit in a directory rather than in a jar.
        File folder = new File(BindingsTest.class.getResource("ActivityLoginBinding.class").toURI()).getParentFile();
        String[] names = folder.list((dir, name) -> name.endsWith("Binding.class"));
        // File listing order is unspecified, so sorting gives every run the same order of
        // inflation.
        Arrays.sort(names);
        // The count is pinned, so adding or removing a binding class fails here until this number
        // changes with it.
        assertEquals(41, names.length);
        for (String name : names) {
            Class<?> binding = Class.forName("lantevik.ringtone.databinding." + name.replace(".class", ""));
            // inflate is the static one-argument factory, hence the null receiver.
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getMethod("getRoot").invoke(bound));
        }
    }
}
