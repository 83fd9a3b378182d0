/*
 * Fetches the app's settings from the API on a background thread and copies them into static
 * fields of Callback, where they stay after the task ends. onPreExecute calls the listener's
 * onStart, doInBackground posts an "app_details" request and walks the LANTEVIK_APP array, and
 * onPostExecute passes the result code, status and message to onEnd. Each array element is either
 * a settings record or a status record carrying "success" and "MSG". A settings record fills the
 * about info, feature flags, update info, ad setup and recent limit. Fields are written as they
 * are parsed, so a failure partway leaves the earlier ones changed.
 */
package lantevik.ringtone.asyncTask;

import android.content.Context;
import android.os.AsyncTask;

import androidx.nemosofts.Envato;

import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.interfaces.AboutListener;
import lantevik.ringtone.item.ItemAbout;
import lantevik.ringtone.utils.ApplicationUtil;
import lantevik.ringtone.utils.helper.Helper;
import lantevik.ringtone.utils.helper.SPHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadAbout extends AsyncTask<String, String, String> {

    private final AboutListener aboutListener;
    /**
     * Stays "0", and message stays empty, unless a status record is found, so a settings-only
     * response reports "0" here even when the result is "1".
     */
    private String verifyStatus = "0";
    private String message = "";
    private final Helper helper;
    private final SPHelper spHelper;
    private final Envato envato;

    public LoadAbout(Context context, AboutListener aboutListener) {
        this.aboutListener = aboutListener;
        helper = new Helper(context);
        spHelper = new SPHelper(context);
        envato = new Envato(context);
    }

    @Override
    protected void onPreExecute() {
        aboutListener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Asks for "app_details" with page 0 and the stored user id, with every other request
            // argument blank or null. Any network or parse error from here on lands in the catch
            // and yields "0".
            String json = ApplicationUtil.responsePost(Callback.API_URL, helper.getAPIRequest("app_details", 0, "", "", "", "", spHelper.getUserId(), "", "", "", "", "", "", "", null));
            JSONObject mainJson = new JSONObject(json);
            // LANTEVIK_APP must be an array here; if it is an object or missing, getJSONArray
            // throws and the task returns "0".
            JSONArray jsonArray  = mainJson.getJSONArray("LANTEVIK_APP");
            // If several records of one kind arrive, each later one overwrites what the earlier
            // one set.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (!jsonObject.has("success")){
                    // These six keys are required: if any is missing, getString throws before
                    // itemAbout is replaced, and the task returns "0".
                    String app_email = jsonObject.getString("app_email");
                    String app_author = jsonObject.getString("app_author");
                    String app_contact = jsonObject.getString("app_contact");
                    String app_website = jsonObject.getString("app_website");
                    String app_descr = jsonObject.getString("app_description");
                    String app_developed_by = jsonObject.getString("app_developed_by");
                    // An absent URL becomes an empty string rather than an error.
                    String more_apps_url = jsonObject.has("more_apps_url") ? jsonObject.getString("more_apps_url") : "";

                    // Set before the remaining required keys are read, so a later missing key
                    // still leaves this new itemAbout in place while the task reports "0".
                    Callback.itemAbout = new ItemAbout(app_email,app_author,app_contact,app_website,app_descr,app_developed_by,more_apps_url);

                    // The key must be present, but an empty value leaves whatever key was set
                    // before untouched.
                    String envato_api_key = jsonObject.getString("envato_api_key");
                    if (!envato_api_key.isEmpty()) {
                        envato.setEnvatoKEY(envato_api_key);
                    }

                    // Each flag is optional and keeps its previous value when absent.
                    // Boolean.parseBoolean is true only for "true" in any letter case, so a value
                    // of "1" or "yes" gives false.
                    if (jsonObject.has("isRTL")){
                        Callback.isRTL = Boolean.parseBoolean(jsonObject.getString("isRTL"));
                    }
                    if (jsonObject.has("isVPN")){
                        Callback.isVPN = Boolean.parseBoolean(jsonObject.getString("isVPN"));
                    }
                    if (jsonObject.has("isAPK")){
                        Callback.isAPK = Boolean.parseBoolean(jsonObject.getString("isAPK"));
                    }
                    if (jsonObject.has("isMaintenance")){
                        Callback.isMaintenance = Boolean.parseBoolean(jsonObject.getString("isMaintenance"));
                    }
                    if (jsonObject.has("isScreenshot")){
                        Callback.isScreenshot = Boolean.parseBoolean(jsonObject.getString("isScreenshot"));
                    }
                    if (jsonObject.has("isLogin")){
                        Callback.isLogin = Boolean.parseBoolean(jsonObject.getString("isLogin"));
                    }
                    if (jsonObject.has("isGoogleLogin")){
                        Callback.isGoogleLogin = Boolean.parseBoolean(jsonObject.getString("isGoogleLogin"));
                    }

                    // The version, description and redirect URL are read only when the update
                    // status parses as true; otherwise their previous values remain.
                    if (jsonObject.has("app_update_status")) {
                        Callback.isAppUpdate = Boolean.parseBoolean(jsonObject.getString("app_update_status"));
                        if (Callback.isAppUpdate) {
                            // An empty version string keeps the previous number, while a
                            // non-numeric one such as "2.1" throws NumberFormatException and the
                            // task returns "0".
                            if (!jsonObject.getString("app_new_version").isEmpty()) {
                                Callback.app_new_version = Integer.parseInt(jsonObject.getString("app_new_version"));
                            }
                            Callback.app_update_desc = jsonObject.getString("app_update_desc");
                            Callback.app_redirect_url = jsonObject.getString("app_redirect_url");
                        }
                    }

                    // Ad status is saved to preferences before any ad key is read, so it stays
                    // saved even if a later ad key is missing and the task fails.
                    if (jsonObject.has("ad_status")) {
                        Callback.isAdsStatus = Boolean.parseBoolean(jsonObject.getString("ad_status"));
                        spHelper.setIsads(Callback.isAdsStatus);
                        if (Callback.isAdsStatus) {
                            // The assignment stores the network name in Callback.adNetwork and
                            // then switches on it. A name matching no case reads no network IDs,
                            // but the placement flags below are still read.
                            switch (Callback.adNetwork = jsonObject.getString("ad_network")) {
                                case "admob":
                                    Callback.admobPublisherID = jsonObject.getString("admob_publisher_id");
                                    Callback.admobBannerAdID = jsonObject.getString("admob_banner_unit_id");
                                    Callback.admobInterstitialAdID = jsonObject.getString("admob_interstitial_unit_id");
                                    Callback.admobNativeAdID = jsonObject.getString("admob_native_unit_id");
                                    Callback.admobOpenAdID = jsonObject.getString("admob_app_open_ad_unit_id");
                                    break;
                                case "unity":
                                    Callback.unityGameID = jsonObject.getString("unity_game_id");
                                    Callback.unityBannerAdID = jsonObject.getString("unity_banner_placement_id");
                                    Callback.unityInterstitialAdID = jsonObject.getString("unity_interstitial_placement_id");
                                    break;
                                case "applovin":
                                    Callback.applovinBannerAdID = jsonObject.getString("applovin_banner_ad_unit_id");
                                    Callback.applovinInterstitialAdID = jsonObject.getString("applovin_interstitial_ad_unit_id");
                                    Callback.applovinNativeAdID = jsonObject.getString("applovin_native_ad_manual_unit_id");
                                    Callback.applovinOpenAdID = jsonObject.getString("applovin_app_open_ad_unit_id");
                                    break;
                                case "meta":
                                    Callback.mataBannerAdID = jsonObject.getString("mata_banner_ad_unit_id");
                                    Callback.mataInterstitialAdID = jsonObject.getString("mata_interstitial_ad_unit_id");
                                    Callback.mataNativeAdID = jsonObject.getString("mata_native_ad_manual_unit_id");
                                    break;
                                case "yandex":
                                    Callback.yandexBannerAdID = jsonObject.getString("yandex_banner_ad_unit_id");
                                    Callback.yandexInterstitialAdID = jsonObject.getString("yandex_interstitial_ad_unit_id");
                                    Callback.yandexNativeAdID = jsonObject.getString("yandex_native_ad_manual_unit_id");
                                    Callback.yandexOpenAdID = jsonObject.getString("yandex_app_open_ad_unit_id");
                                    break;
                                case "startapp":
                                    Callback.startappAppID = jsonObject.getString("startapp_app_id");
                                    break;
                                case "ironsource":
                                    Callback.ironsourceAppKey = jsonObject.getString("ironsource_app_key");
                                    break;
                                case "wortise":
                                    Callback.wortiseAppID = jsonObject.getString("wortise_app_id");
                                    Callback.wortiseBannerAdID = jsonObject.getString("wortise_banner_unit_id");
                                    Callback.wortiseInterstitialAdID = jsonObject.getString("wortise_interstitial_unit_id");
                                    Callback.wortiseNativeAdID = jsonObject.getString("wortise_native_unit_id");
                                    Callback.wortiseOpenAdID = jsonObject.getString("wortise_app_open_unit_id");
                                    break;
                            }

                            // When ads are on, these eight keys are required; a missing one throws
                            // and the task returns "0", with the network IDs above already set.
                            Callback.isOpenAd = Boolean.parseBoolean(jsonObject.getString("app_open_ad_on_start"));
                            Callback.isBannerAdHome = Boolean.parseBoolean(jsonObject.getString("banner_home"));
                            Callback.isBannerAdPostDetails = Boolean.parseBoolean(jsonObject.getString("banner_post_details"));
                            Callback.isBannerAdCatDetails = Boolean.parseBoolean(jsonObject.getString("banner_category_details"));
                            Callback.isBannerAdSearch = Boolean.parseBoolean(jsonObject.getString("banner_search"));
                            Callback.isInterAd = Boolean.parseBoolean(jsonObject.getString("interstitial_post_list"));
                            Callback.isNativeAdPost = Boolean.parseBoolean(jsonObject.getString("native_ad_post_list"));
                            Callback.isNativeAdCat = Boolean.parseBoolean(jsonObject.getString("native_ad_category_list"));


                            // An empty count keeps the previous value. For example "3" sets
                            // interstitialAdShow to 3, while "abc" throws and fails the task. The
                            // native position below follows the same rule.
                            if (!jsonObject.getString("interstital_ad_click").equals("")) {
                                Callback.interstitialAdShow = Integer.parseInt(jsonObject.getString("interstital_ad_click"));
                            }
                            if (!jsonObject.getString("native_position").equals("")) {
                                Callback.nativeAdShow = Integer.parseInt(jsonObject.getString("native_position"));
                            }
                        }
                    }

                    // Read whether or not ads are on, so this key is required in every settings
                    // record. An empty value keeps the previous limit.
                    if (!jsonObject.getString("api_latest_limit").isEmpty()) {
                        Callback.recentLimit = Integer.parseInt(jsonObject.getString("api_latest_limit"));
                    }
                } else {
                    // A status record sets what the caller sees as verifyStatus and message; it
                    // does not stop the loop.
                    verifyStatus = jsonObject.getString("success");
                    message = jsonObject.getString("MSG");
                }
            }
            // "1" means the response was parsed without error, not that the server approved the
            // request; verifyStatus carries that.
            return "1";
        } catch (Exception ee) {
            ee.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread after doInBackground, passing the values set by the last status
        // record, or their defaults.
        aboutListener.onEnd(result, verifyStatus, message);
        super.onPostExecute(result);
    }
}
