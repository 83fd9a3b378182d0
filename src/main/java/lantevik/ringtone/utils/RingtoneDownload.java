package lantevik.ringtone.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import lantevik.ringtone.R;
import lantevik.ringtone.interfaces.RingtoneModelDownloadListener;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.item.RingtoneModel;

/**
 * Saves the ringtone to Music/<app name> as title + id + ".mp3" through RingtoneModelDownload,
 * which toasts its own error; a new or an already saved file is reported as downloaded.
 */
public class RingtoneDownload {

    private final Context context;
    private final ItemRingtone itemRingtone;

    public RingtoneDownload(Context context, ItemRingtone itemRingtone) {
        this.context = context;
        this.itemRingtone = itemRingtone;
    }

    public void execute() {
        // RingtoneModelDownload reads only the id, the title and the url.
        RingtoneModel ringtone = new RingtoneModel("", itemRingtone.getCategoryName(), itemRingtone.getId(),
                itemRingtone.IsFavourite(), itemRingtone.getAverageRating(), itemRingtone.getTitle(),
                itemRingtone.getRingtoneURL(), itemRingtone.getTotalDownload(), itemRingtone.getTotalRate(),
                itemRingtone.getTotalViews(), itemRingtone.getUserID(), "0", "", null, "", "0");
        new RingtoneModelDownload(context, ringtone, new RingtoneModelDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String success, String verifyStatus, String message, File downloadedPath) {
                Toast.makeText(context, context.getString(R.string.download_done), Toast.LENGTH_SHORT).show();
            }
        }).execute();
    }
}
