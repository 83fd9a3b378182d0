/*
 * Callback pair for loading home sections: start, then success, message and ItemPost list.
 */
package lantevik.ringtone.interfaces;

import java.util.ArrayList;

import lantevik.ringtone.item.ItemPost;

public interface HomeListener {
    void onStart();
    void onEnd(String success, String message, ArrayList<ItemPost> arrayListPost);
}
