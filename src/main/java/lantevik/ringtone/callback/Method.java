/*
 * Collects the names of server operations as String constants, plus the two login type labels.
 * Since they are static final compile-time constants, Java copies their values into each class
 * that uses them, so changing a value here reaches a caller only once that caller is also
 * recompiled. The class holds no state and has no methods.
 */
package lantevik.ringtone.callback;

public class Method {

    /**
     * Names are sent as exact strings, so each value is case- and spelling-sensitive; METHOD_HOME
     * and METHOD_HOME_DETAILS are distinct keys despite the shared prefix.
     */
    public static final String METHOD_HOME                 = "get_home";
    public static final String METHOD_HOME_DETAILS         = "home_collections";
    public static final String METHOD_CAT                  = "cat_list";
    public static final String METHOD_RINGTONE_BY_CAT      = "cat_ringtone";
    public static final String METHOD_CAT_ALL              = "get_cat_list_all";
    public static final String METHOD_GET_RINGTONES        = "get_ringtones";

    public static final String METHOD_GET_RATINGS          = "get_rating";
    public static final String METHOD_LATEST               = "get_latest";
    public static final String METHOD_MOST_VIEWED          = "get_most_viewed";
    public static final String METHOD_RECENT               = "get_recent";
    public static final String METHOD_POST_BY_FAV          = "get_favourite";
    public static final String METHOD_RINGTONE_BY_BANNER   = "banner_ringtone";

    /**
     * Account and profile operations; nothing here ties an operation to login state, that depends
     * on the code that uses these names.
     */
    public static final String METHOD_REGISTER             = "user_register";
    public static final String METHOD_LOGIN                = "user_login";
    public static final String METHOD_FORGOT_PASSWORD      = "forgot_pass";
    public static final String METHOD_GET_STATES           = "get_states";
    public static final String METHOD_GET_CITIES           = "get_cities";
    public static final String METHOD_PROFILE              = "user_profile";
    public static final String METHOD_USER_IMAGES_UPDATE   = "user_images_update";
    public static final String METHOD_EDIT_PROFILE         = "edit_profile";
    public static final String METHOD_DO_FAV               = "favourite_post";
    public static final String METHOD_RATINGS              = "post_rating";

    public static final String METHOD_ADD_RINGTONE         = "add_ringtone";
    public static final String METHOD_DOWNLOAD             = "get_post_download";
    public static final String METHOD_VIEW                 = "get_post_views";

    public static final String METHOD_NOTIFICATION         = "get_notification";
    public static final String METHOD_REMOVE_NOTIFICATION  = "remove_notification";

    public static final String METHOD_REPORT               = "post_report";
    public static final String METHOD_USER_ID_BY           = "get_user_by";
    public static final String METHOD_SEARCH               = "get_search_ringtone";
    public static final String METHOD_APP_DETAILS          = "app_details";
    public static final String METHOD_ACCOUNT_DELETE       = "account_delete";

    /**
     * Login labels are capitalized, unlike the lower-case method names above; equals is
     * case-sensitive, so "normal" would not match LOGIN_TYPE_NORMAL.
     */
    public static final String LOGIN_TYPE_NORMAL           = "Normal";
    public static final String LOGIN_TYPE_GOOGLE           = "Google";

}
