/*
 * Callback pair for a RingtoneModel list load: start, then success, verify status, message and the
 * models.
 */
package lantevik.ringtone.interfaces;

import java.util.ArrayList;

import lantevik.ringtone.item.RingtoneModel;

public interface RingtoneModelListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, ArrayList<RingtoneModel> arrayListRingtone);
}
