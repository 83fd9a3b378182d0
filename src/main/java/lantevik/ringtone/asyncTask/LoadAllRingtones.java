package lantevik.ringtone.asyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.nemosofts.Envato;

import java.util.ArrayList;

import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.interfaces.RingtoneModelListener;
import lantevik.ringtone.item.RingtoneModel;
import lantevik.ringtone.utils.ApplicationUtil;
import lantevik.ringtone.utils.helper.Helper;
import lantevik.ringtone.utils.helper.SPHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asynchronous task for loading ringtones from an API.
 */
public class LoadAllRingtones extends AsyncTask<String, String, String> {

    private final RingtoneModelListener ringtoneModelListener;
    private String verifyStatus = "0"; // Verification status of the operation
    private String message = ""; // Message from the API response
    private final ArrayList<RingtoneModel> arrayList; // List to store ringtone objects
    private final Helper helper;
    private final SPHelper spHelper;
    private final Envato envato;
    Context context;

    /**
     * Constructor for the LoadAllRingtones AsyncTask.
     *
     * @param context           The application context
     * @param ringtoneModelListener     The listener for handling events during the task
     */
    public LoadAllRingtones(Context context, RingtoneModelListener ringtoneModelListener) {
        this.ringtoneModelListener = ringtoneModelListener;
        this.arrayList = new ArrayList<>();
        this.helper = new Helper(context);
        this.spHelper = new SPHelper(context);
        this.envato = new Envato(context);
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        ringtoneModelListener.onStart(); // Notify the listener that the task has started
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            String json = ApplicationUtil.responsePost(Callback.API_URL, helper.getAPIRequest("get_ringtones",context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getInt("pageCount", 1),
                    "","","",
                    "", spHelper.getUserId(),
                    "","","",
                    "","",
                    "","", null)); // Make a POST request to the API
            JSONObject mainJson = new JSONObject(json); // Create a JSONObject from the API response
            JSONObject jsonObj = mainJson.getJSONObject("LANTEVIK_APP"); // Get the root JSONObject
            JSONArray jsonArray = jsonObj.getJSONArray("data"); // Get the array of ringtone data

            // total_page is saved before any ringtone is parsed, so it stays stored even if a
            // later element fails and the task returns "0".
            int totalPage = jsonObj.getInt("total_page");
            jsonObj.getInt("current_page");
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit().putInt("totalPage", totalPage).apply();
            Log.d("LoadRingtone", "doInBackground: UserId - " + spHelper.getUserId() + " Size - " + jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                // Iterate through each JSON object in the array
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // An element with "success" is a status record rather than a ringtone, and both
                // kinds can appear in one response.
                if (!jsonObject.has("success")) {
                    // If the object does not contain a "success" field, parse it as a ringtone object
                    String cat_id = jsonObject.getString("cat_id");
                    String category_name = jsonObject.getString("category_name");
                    String id = jsonObject.getString("id");
                    String is_favorite = jsonObject.getString("is_favorite");
                    String rate_avg = jsonObject.getString("rate_avg");
                    String ringtone_title = jsonObject.getString("ringtone_title");
                    String ringtone_url = jsonObject.getString("ringtone_url");
                    String total_download = jsonObject.getString("total_download");
                    String total_rate = jsonObject.getString("total_rate");
                    String total_views = jsonObject.getString("total_views");
                    String user_id = jsonObject.getString("user_id");
                    String is_hyped = jsonObject.getString("is_hyped");
                    String play_times = jsonObject.getString("play_times");
                    String created_at = jsonObject.getString("created_at");
                    // Every model built here gets status "0" and an empty string in the slot
                    // before created_at.
                    String status = "0";

                    // Create a RingtoneModel object and add it to the list
                    RingtoneModel objAudio = new RingtoneModel(cat_id,category_name,id, Boolean.parseBoolean(is_favorite),rate_avg,ringtone_title,ringtone_url,
                            total_download,total_rate,total_views,user_id,is_hyped,play_times,"", created_at, status);
                    // The list is handed to the listener even on failure, so it may hold the
                    // ringtones parsed before the error.
                    arrayList.add(objAudio);
                } else {
                    // If the object contains a "success" field, parse the success status and message
                    verifyStatus = jsonObject.getString("success");
                    message = jsonObject.getString("MSG");
                }
            }
            return "1"; // Return success code
        } catch (Exception e) {
            e.printStackTrace();
            return "0"; // Return failure code in case of an exception
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the UI thread. The listener receives the same list instance that this task
        // filled.
        ringtoneModelListener.onEnd(result, verifyStatus, message, arrayList); // Notify the listener when the task has finished
        super.onPostExecute(result);
    }
}
