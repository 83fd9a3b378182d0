// Stand-in for androidx.nemosofts.Envato (not served by any registry): keeps the key it is given.
package androidx.nemosofts;

import android.content.Context;
import android.content.SharedPreferences;

public class Envato {
    private final SharedPreferences prefs;

    public Envato(Context context) {
        prefs = context.getSharedPreferences("envato", Context.MODE_PRIVATE);
    }

    public void setEnvatoKEY(String key) {
        prefs.edit().putString("envato_key", key).apply();
    }
}
