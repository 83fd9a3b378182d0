package lantevik.ringtone.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lantevik.ringtone.R;
import lantevik.ringtone.item.ItemRingtone;

/**
 * Saves the ringtone to Music/<app name> on external storage as title + id + ".mp3", the same
 * place RingtoneModelDownload uses. doInBackground returns "1" for a new download, "2" if the file
 * already exists and "0" on any exception.
 */
public class RingtoneDownload extends AsyncTask<String, String, String> {

    private final Context context;
    private final ItemRingtone itemRingtone;

    public RingtoneDownload(Context context, ItemRingtone itemRingtone) {
        this.context = context;
        this.itemRingtone = itemRingtone;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            File folder = new File(Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_MUSIC + File.separator + context.getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File outputFile = new File(folder, itemRingtone.getTitle() + itemRingtone.getId() + ".mp3");
            // Rejects titles with separators or ".." that would resolve outside the app folder.
            if (!outputFile.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + outputFile.getName());
            }
            if (outputFile.exists()) {
                return "2";
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(itemRingtone.getRingtoneURL()).openConnection();
            connection.setRequestProperty("Accept", "*/*");
            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if (s.equals("0")) {
            Toast.makeText(context, context.getString(R.string.error_download), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getString(R.string.download_done), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(s);
    }
}
