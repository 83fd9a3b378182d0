package lantevik.ringtone.utils;

import android.content.Context;

/**
 * DBHelper builds one of these and calls nothing on it.
 */
public class EncryptData {

    public EncryptData(Context context) {
    }
}
