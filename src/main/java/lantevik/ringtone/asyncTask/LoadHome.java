/*
 * Posts a caller-built request body and turns the LANTEVIK_APP object into a list of home
 * sections, each an ItemPost holding either banners or ringtones. Sections are added in a fixed
 * order: banners, trending, latest, then recently played, each only when its key is present. If
 * the body is not in that shape, the task falls back to reading LANTEVIK_APP as an array whose
 * first element carries "success" and "MSG". onPostExecute hands the result code, message and
 * sections to the listener's onEnd.
 */
package lantevik.ringtone.asyncTask;

import android.os.AsyncTask;

import java.util.ArrayList;

import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.interfaces.HomeListener;
import lantevik.ringtone.item.ItemHomeSlider;
import lantevik.ringtone.item.ItemPost;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.utils.ApplicationUtil;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadHome extends AsyncTask<String, String, String> {

    HomeListener homeListener;
    RequestBody requestBody;
    ArrayList<ItemPost> arrayListPost = new ArrayList<>();
    /**
     * Default result when the fallback path is never taken. The fallback overwrites it with the
     * server's success value.
     */
    String successAPI = "1";
    String message = "";

    public LoadHome(HomeListener homeListener, RequestBody requestBody) {
        this.homeListener = homeListener;
        this.requestBody = requestBody;
    }

    @Override
    protected void onPreExecute() {
        homeListener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Declared outside the first try so the fallback in the second catch can reread the same
        // parsed response.
        JSONObject mainJson;
        try {
            String json = ApplicationUtil.responsePost(Callback.API_URL, requestBody);
            mainJson = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }

        try {
            JSONObject jsonObj = mainJson.getJSONObject("LANTEVIK_APP");

            // The banner section is added whenever the key exists, even for an empty array, unlike
            // the ringtone sections below.
            if (jsonObj.has("slider")) {

                JSONArray jsonArray = jsonObj.getJSONArray("slider");

                // The banner section has an empty first argument, the title "Home Banners" and the
                // tag "slider". Its banners go in through setArrayListBanner rather than the
                // ringtone list.
                ItemPost itemPost = new ItemPost("", "Home Banners", "slider", false);

                ArrayList<ItemHomeSlider> arrayList = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject objJson = jsonArray.getJSONObject(j);

                    String id = objJson.getString("bid");
                    String title = objJson.getString("banner_title");
                    String desc = objJson.getString("banner_info");
                    String image = objJson.getString("banner_image");
                    // Spaces are escaped for use in a URL. For example "top banner.jpg" becomes
                    // "top%20banner.jpg".
                    image = image.replace(" ", "%20");
                    // An empty image string is replaced by the text "null", not by a null
                    // reference.
                    if (image.equals("")) {
                        image = "null";
                    }

                    ItemHomeSlider itemHomeSlider = new ItemHomeSlider(id, title, desc, image);
                    arrayList.add(itemHomeSlider);
                }
                itemPost.setArrayListBanner(arrayList);
                arrayListPost.add(itemPost);
            }

            if (jsonObj.has("trending_ringtone")) {
                JSONArray jsonArray = jsonObj.getJSONArray("trending_ringtone");

                // Ringtone sections are added only when the array has at least one entry.
                if (jsonArray.length() > 0) {
                    ItemPost itemPost = new ItemPost("", "Trending Ringtone", "trending", false);

                    ArrayList<ItemRingtone> arrayList = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject objJson = jsonArray.getJSONObject(j);

                        // active and status are fixed to "1" here rather than read from the
                        // response. getBoolean accepts a JSON boolean or the strings
                        // "true"/"false" and throws for anything else, which sends control to the
                        // catch.
                        ItemRingtone itemRingtone = new ItemRingtone(
                                objJson.getString("id"),
                                objJson.getString("ringtone_title"),
                                objJson.getString("ringtone_url"),
                                objJson.getString("user_id"),
                                objJson.getString("cat_id"),
                                objJson.getString("category_name"),
                                objJson.getString("total_rate"),
                                objJson.getString("rate_avg"),
                                objJson.getString("total_views"),
                                objJson.getString("total_download"),
                                objJson.getBoolean("is_favorite"),
                                "1",
                                "1");
                        arrayList.add(itemRingtone);
                    }
                    itemPost.setArrayListRingtone(arrayList);
                    arrayListPost.add(itemPost);
                }
            }

            if (jsonObj.has("latest_ringtone")) {
                JSONArray jsonArray = jsonObj.getJSONArray("latest_ringtone");

                if (jsonArray.length() > 0) {
                    ItemPost itemPost = new ItemPost("", "Latest Ringtone", "latest", false);

                    ArrayList<ItemRingtone> arrayList = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject objJson = jsonArray.getJSONObject(j);

                        // Same field mapping as the trending section; only the section title and
                        // tag differ.
                        ItemRingtone itemRingtone = new ItemRingtone(
                                objJson.getString("id"),
                                objJson.getString("ringtone_title"),
                                objJson.getString("ringtone_url"),
                                objJson.getString("user_id"),
                                objJson.getString("cat_id"),
                                objJson.getString("category_name"),
                                objJson.getString("total_rate"),
                                objJson.getString("rate_avg"),
                                objJson.getString("total_views"),
                                objJson.getString("total_download"),
                                objJson.getBoolean("is_favorite"),
                                "1",
                                "1");
                        arrayList.add(itemRingtone);
                    }
                    itemPost.setArrayListRingtone(arrayList);
                    arrayListPost.add(itemPost);
                }
            }
            // Recently played ringtones form the last section. A failure while parsing any section
            // jumps to the catch, and the sections already added stay in the list.
            if (jsonObj.has("recently_ringtone")) {
                JSONArray jsonArray = jsonObj.getJSONArray("recently_ringtone");

                if (jsonArray.length() > 0) {
                    ItemPost itemPost = new ItemPost("", "Recently Played", "recent", false);

                    ArrayList<ItemRingtone> arrayList = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject objJson = jsonArray.getJSONObject(j);

                        ItemRingtone itemRingtone = new ItemRingtone(
                                objJson.getString("id"),
                                objJson.getString("ringtone_title"),
                                objJson.getString("ringtone_url"),
                                objJson.getString("user_id"),
                                objJson.getString("cat_id"),
                                objJson.getString("category_name"),
                                objJson.getString("total_rate"),
                                objJson.getString("rate_avg"),
                                objJson.getString("total_views"),
                                objJson.getString("total_download"),
                                objJson.getBoolean("is_favorite"),
                                "1",
                                "1");
                        arrayList.add(itemRingtone);
                    }
                    itemPost.setArrayListRingtone(arrayList);
                    arrayListPost.add(itemPost);
                }
            }
            return "1";
        } catch (Exception e) {
            // The root may instead be an array carrying a status and message
            try {
                // Only the first element is read. If LANTEVIK_APP is an object, this throws and
                // the task returns "0".
                JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
                // getJSONObject(0) throws for an empty array, which also gives "0".
                JSONObject jsonObject = jsonArray.getJSONObject(0);

                successAPI = jsonObject.getString("success");
                message = jsonObject.getString("MSG");

                // The first error is printed only after the status record has been read.
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
                return "0";
            }
            // A status record passes on its own success value. The caller gets its MSG as the
            // message, along with whatever sections were built before the error.
            return successAPI;
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // When a section failed to parse and the task returned "0", arrayListPost may still hold
        // the sections added before the failure.
        homeListener.onEnd(s, message, arrayListPost);
        super.onPostExecute(s);
    }
}
