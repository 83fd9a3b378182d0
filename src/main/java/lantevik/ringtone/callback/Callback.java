/*
 * Holds the app's shared settings and runtime state as public static fields, plus fixed string
 * constants for dialog kinds, page slots and ad network names. Every field is static, so each
 * class that reads or writes one, for example adNetwork or arrayList_play, sees the same value
 * across the process. The values written here are only starting defaults until other code assigns
 * new ones. The class has no methods, so no call order is enforced, and a read made before any
 * assignment gets the default shown.
 */
package lantevik.ringtone.callback;

import java.io.Serializable;
import java.util.ArrayList;

import lantevik.ringtone.item.ItemAbout;
import lantevik.ringtone.item.ItemDownload;
import lantevik.ringtone.item.ItemRingtone;

@SuppressWarnings({"FieldCanBeLocal", "unused", "CharsetObjectCanBeUsed"})
public class Callback implements Serializable {

    public static final String TAG_ROOT = "LANTEVIK_APP";
    public static final String TAG_MSG  = "MSG";
    public static final String TAG_SUCCESS  = "success";

    // Plain string values, compared by content: a value that differs only in case, such as
    // "Upgrade", matches none of these.
    public static final String DIALOG_TYPE_VPN          = "vpn";
    public static final String DIALOG_TYPE_UPDATE       = "upgrade";
    public static final String DIALOG_TYPE_MAINTENANCE  = "maintenance";
    public static final String DIALOG_TYPE_DEVELOPER    = "developer";

    public static final String PAGE_HOME             = "banner_home";
    public static final String PAGE_POST_DETAILS     = "post_details";
    public static final String PAGE_CAT_DETAILS      = "category_details";
    public static final String PAGE_SEARCH           = "search_page";
    public static final String PAGE_NATIVE_POST      = "post_native";
    public static final String PAGE_NATIVE_CAT       = "category_native";

    // Lower-case network names; adNetwork below starts as AD_TYPE_ADMOB, so until it is reassigned
    // it holds "admob".
    public static final String AD_TYPE_ADMOB      = "admob";
    public static final String AD_TYPE_STARTAPP   = "startapp";
    public static final String AD_TYPE_UNITY      = "unity";
    public static final String AD_TYPE_YANDEX     = "yandex";
    public static final String AD_TYPE_WORTISE    = "wortise";
    public static final String AD_TYPE_META       = "meta";
    public static final String AD_TYPE_APPLOVIN   = "applovin";
    public static final String AD_TYPE_IRONSOURCE = "ironsource";

    // Static fields are never written by Java serialization, so an instance of this class
    // serializes with no field values at all; this id only versions that empty form.
    private static final long serialVersionUID = 1L;

    // Public and non-final, so any code can repoint every request made through this field at
    // runtime. The system property ringtone.server (a base URL ending in "/") points it at another
    // server.
    public static String API_URL = System.getProperty("ringtone.server") == null ? "https://backend.example/api.php" : System.getProperty("ringtone.server") + "api.php";

    // isProfileUpdate is a boxed Boolean while is_recreate is a primitive boolean; only the boxed
    // kind can be set to null.
    public static Boolean isProfileUpdate  = false;
    public static boolean is_recreate      = false;

    // Built with seven empty strings so the field is non-null from class load; assigning a new
    // ItemAbout changes what every reader of this field sees.
    public static ItemAbout itemAbout  = new ItemAbout("", "", "", "", "", "", "");

    public static int recentLimit          = 10;

    // These flags are boxed Booleans that start as false; if any of them is ever set to null, a
    // read such as if (isVPN) unboxes it and throws NullPointerException.
    public static Boolean isRTL            = false;
    public static Boolean isVPN            = false;
    public static Boolean isAPK            = false;
    public static Boolean isMaintenance    = false;
    public static Boolean isScreenshot     = false;

    public static Boolean isLogin          = false;
    public static Boolean isGoogleLogin    = false;
    public static Boolean isPurchases      = false;

    // Update defaults: no update flagged, version 1, and empty description and redirect URL.
    public static Boolean isAppUpdate      = false;
    public static int app_new_version      = 1;
    public static String app_update_desc   = "";
    public static String app_redirect_url  = "";

    public static String search_item       = "";

    // arrayList_play and playPos form one pair: playPos is a plain index into that list, so it
    // must stay below arrayList_play.size() when used, e.g. a list of 3 items allows 0 to 2.
    // Replacing the list without resetting playPos can leave the index out of range.
    public static ArrayList<ItemRingtone> arrayList_play = new ArrayList<>();
    public static int playPos               = 0;

    // Separate list and index pair with the same rule as arrayList_play/playPos; the two pairs
    // share no state, so moving one index never moves the other.
    public static ArrayList<ItemDownload> arrayList_play_rc = new ArrayList<>();
    public static int playPos_rc            = 0;

    //Ads
    public static String adNetwork         = AD_TYPE_ADMOB;
    // Ads start switched off; the ints below are unbounded plain fields, so nothing here stops
    // zero or negative values being assigned.
    public static Boolean isAdsStatus      = false;
    public static int adCount              = 0;
    public static int interstitialAdShow   = 5;
    public static int nativeAdShow         = 6;
    public static int rewardCredit         = 5;

    //Admob
    public static String admobPublisherID    = "";
    public static String admobBannerAdID     = "";
    public static String admobInterstitialAdID = "";
    public static String admobNativeAdID     = "";
    public static String admobOpenAdID       = "";
    public static String admobRewardAdID     = "";

    //StartApp
    public static String startappAppID      = "";

    //Unity
    public static String unityGameID          = "";
    public static String unityBannerAdID      = "";
    public static String unityInterstitialAdID = "";
    public static String unityRewardAdID      = "";

    //Applovin
    public static String applovinBannerAdID      = "";
    public static String applovinInterstitialAdID = "";
    public static String applovinNativeAdID      = "";
    public static String applovinOpenAdID        = "";
    public static String applovinRewardAdID      = "";

    //IronSource
    public static String ironsourceAppKey        = "";

    //Meta
    public static String mataBannerAdID      = "";
    public static String mataInterstitialAdID  = "";
    public static String mataNativeAdID      = "";

    //Yandex
    public static String yandexBannerAdID = "";
    public static String yandexInterstitialAdID = "";
    public static String yandexNativeAdID = "";
    public static String yandexOpenAdID = "";

    //Wortise
    public static String wortiseAppID    = "";
    public static String wortiseBannerAdID = "";
    public static String wortiseInterstitialAdID = "";
    public static String wortiseNativeAdID = "";
    public static String wortiseOpenAdID = "";
    public static String wortiseRewardAdID = "";


    //Ad placements
    public static Boolean isOpenAd            = false;
    public static Boolean isAppOpenAdShown    = false;
    public static Boolean isBannerAdHome      = false;
    public static Boolean isBannerAdPostDetails = false;
    public static Boolean isBannerAdCatDetails = false;
    public static Boolean isBannerAdSearch    = false;
    public static Boolean isInterAd           = false;
    public static Boolean isNativeAdPost      = false;
    public static Boolean isNativeAdCat       = false;
    public static Boolean isRewardAd          = false;

}
