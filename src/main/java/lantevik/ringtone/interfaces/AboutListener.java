/*
 * Callback pair for a load: a start call, then success, verify status and message.
 */
package lantevik.ringtone.interfaces;

public interface AboutListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message);
}
