/*
 * Callback pair for a ringtone list load: start, then success, verify status, message and the
 * ItemRingtone results.
 */
package lantevik.ringtone.interfaces;

import java.util.ArrayList;

import lantevik.ringtone.item.ItemRingtone;

public interface RingtoneListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<ItemRingtone> arrayListRingtone);
}
