/*
 * Runs one request off the main thread and reports the result code, status, message and parsed
 * list through the listener's onStart and onEnd callbacks, in AsyncTask order.
 */
package lantevik.ringtone.asyncTask;

import android.os.AsyncTask;

import java.util.ArrayList;

import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.interfaces.RingtoneListener;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.utils.ApplicationUtil;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts the given request body and parses LANTEVIK_APP as a flat array of ringtones, which may be
 * mixed with a status record.
 */
public class LoadRingtone extends AsyncTask<String, String, String> {

    private final RingtoneListener listener;
    private String verifyStatus = "0";
    private String message = "";
    private final ArrayList<ItemRingtone> arrayList;
    private final RequestBody requestBody;

    public LoadRingtone(RingtoneListener listener, RequestBody requestBody) {
        this.listener = listener;
        this.arrayList = new ArrayList<>();
        this.requestBody = requestBody;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // A reply that is not valid JSON, or that lacks the LANTEVIK_APP array, throws below and
        // yields "0".
        String json = ApplicationUtil.responsePost(Callback.API_URL, requestBody);
        try {
            JSONObject mainJson = new JSONObject(json);
            JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objJson = jsonArray.getJSONObject(i);
                // Elements without a "success" key are treated as ringtones, and each must carry
                // every key read below except active and status.
                if(!objJson.has("success")) {
                    String id = objJson.getString("id");
                    String audioName = objJson.getString("ringtone_title");
                    String audioUrl = objJson.getString("ringtone_url");
                    String userId = objJson.getString("user_id");
                    String cId = objJson.getString("cat_id");
                    String catName = objJson.getString("category_name");
                    String trRate = objJson.getString("total_rate");
                    String avgRate = objJson.getString("rate_avg");
                    String tlView = objJson.getString("total_views");
                    String tlDownload = objJson.getString("total_download");
                    // getBoolean accepts a JSON boolean or the strings "true"/"false". Any other
                    // value fails the whole parse.
                    boolean isFav = objJson.getBoolean("is_favorite");

                    // active and status are optional and default to "1" when absent.
                    String active = "1";
                    if (objJson.has("active")){
                        active = objJson.getString("active");
                    }
                    String status = "1";
                    if (objJson.has("status")){
                        status = objJson.getString("status");
                    }

                    ItemRingtone objAudio = new ItemRingtone(id, audioName, audioUrl, userId, cId, catName, trRate, avgRate, tlView, tlDownload,isFav ,active, status);
                    arrayList.add(objAudio);
                } else {
                    // Status records set verifyStatus and message, and a later one overwrites an
                    // earlier one.
                    verifyStatus = objJson.getString("success");
                    message = objJson.getString("MSG");
                }
            }
            // "1" is returned even when the array held only a status record and the list is empty.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // onEnd runs on the main thread with the same list instance that the background loop
        // filled.
        listener.onEnd(s, verifyStatus, message, arrayList);
        super.onPostExecute(s);
    }
}
