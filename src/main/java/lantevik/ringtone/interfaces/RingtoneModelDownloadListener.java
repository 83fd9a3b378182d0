/*
 * Callback pair for a download: start, then result strings and saved file.
 */
package lantevik.ringtone.interfaces;

import java.io.File;

public interface RingtoneModelDownloadListener {
    void onStart();
    void onEnd(String success, String verifyStatus, String message, File downloadedPath);
}
