/*
 * Wraps one context for three jobs: checking connectivity, building the multipart request body the
 * list calls send, and adding AdMob banners. getAPIRequest takes every request field positionally
 * and leaves the empty optional ones out of the JSON. initializeAds and showBannerAd both read the
 * static Callback ad settings, so changing those flags changes both.
 */
package lantevik.ringtone.utils.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonObject;

import java.io.File;

import lantevik.ringtone.callback.Callback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Network state, the api.php request body and the AdMob banner for one context.
 */
public class Helper {

    /**
     * Sent as application_id in every body getAPIRequest builds.
     */
    private static final String APPLICATION_ID = "lantevik.ringtone.app";

    private final Context context;

    public Helper(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and that case counts as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * One multipart part "data" holding the JSON request: application_id, helper_name, page and
     * user_id always, every other field only when it is not empty. A file goes in as part "file".
     */
    public RequestBody getAPIRequest(String helperName, int page, String postID, String catID,
                                     String searchText, String rate, String userID, String userName,
                                     String userEmail, String userPassword, String phone,
                                     String message, String ids, String type, File file) {
        // For example FragmentLatest's call yields only application_id, helper_name "get_latest",
        // page 1 and user_id; user_id is included even when it is "", which is what SPHelper
        // returns when no user is stored.
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("application_id", APPLICATION_ID);
        jsObj.addProperty("helper_name", helperName);
        jsObj.addProperty("page", page);
        jsObj.addProperty("user_id", userID);
        addIfNotEmpty(jsObj, "post_id", postID);
        addIfNotEmpty(jsObj, "cat_id", catID);
        addIfNotEmpty(jsObj, "search_text", searchText);
        addIfNotEmpty(jsObj, "rate", rate);
        addIfNotEmpty(jsObj, "user_name", userName);
        addIfNotEmpty(jsObj, "user_email", userEmail);
        addIfNotEmpty(jsObj, "user_password", userPassword);
        addIfNotEmpty(jsObj, "phone_number", phone);
        addIfNotEmpty(jsObj, "message", message);
        // FragmentRecent passes its recent ids here, so an empty recent list sends no ids key at
        // all.
        addIfNotEmpty(jsObj, "ids", ids);
        addIfNotEmpty(jsObj, "type", type);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("data", jsObj.toString());
        if (file != null) {
            // The file is streamed under its own name as application/octet-stream; with a null
            // file the body holds only the data part.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
        }
        return builder.build();
    }

    private void addIfNotEmpty(JsonObject jsObj, String key, String value) {
        // null and "" are both treated as absent, so callers can pass either.
        if (value != null && !value.isEmpty()) {
            jsObj.addProperty(key, value);
        }
    }

    public void initializeAds() {
        // The SDK is started only when ads are on and the network is AdMob; in any other case
        // nothing is initialised.
        if (Callback.isAdsStatus && Callback.AD_TYPE_ADMOB.equals(Callback.adNetwork)) {
            MobileAds.initialize(context);
        }
    }

    /**
     * Adds an AdMob banner to the layout when ads are on, the network is AdMob and the page's
     * banner flag is set.
     */
    public void showBannerAd(LinearLayout linearLayout, String page) {
        // All three checks must pass; any failing one returns before a view is created, leaving
        // the layout unchanged.
        if (!Callback.isAdsStatus || !Callback.AD_TYPE_ADMOB.equals(Callback.adNetwork) || !isBannerOn(page)) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(Callback.admobBannerAdID);
        adView.setAdSize(AdSize.BANNER);
        linearLayout.addView(adView);
        // The view is added before it loads, so it stays in the layout whether or not an ad is
        // filled.
        adView.loadAd(new AdRequest.Builder().build());
    }

    private boolean isBannerOn(String page) {
        // Page names not listed here fall to default and get no banner.
        switch (page) {
            case Callback.PAGE_HOME:
                return Callback.isBannerAdHome;
            case Callback.PAGE_POST_DETAILS:
                return Callback.isBannerAdPostDetails;
            case Callback.PAGE_CAT_DETAILS:
                return Callback.isBannerAdCatDetails;
            case Callback.PAGE_SEARCH:
                return Callback.isBannerAdSearch;
            default:
                return false;
        }
    }
}
