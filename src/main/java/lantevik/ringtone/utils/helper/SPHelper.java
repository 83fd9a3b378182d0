/*
 * Reads and writes the signed-in user's details and some app flags in one private
 * SharedPreferences file. setLoginDetails writes the profile fields together, while the logged-in
 * and ads flags each have their own setter. Getters fall back to defaults when a key is missing:
 * "" for the id and name, false for the remember, logged-in and ads flags, true for is_first.
 */
package lantevik.ringtone.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and a few app flags, kept in the "user_details" preferences file.
 */
public class SPHelper {

    private static final String PREF_NAME = "user_details";

    /**
     * Every SPHelper opens the same file with these keys; renaming a key leaves values saved under
     * the old name unread.
     */
    private static final String TAG_UID = "user_id", TAG_USERNAME = "user_name", TAG_PHONE = "user_phone",
            TAG_EMAIL = "user_email", TAG_GENDER = "user_gender", TAG_PROFILE_IMG = "profile_img",
            TAG_PASSWORD = "user_password", TAG_REMEMBER = "is_remember", TAG_AUTH_ID = "auth_id",
            TAG_LOGIN_TYPE = "login_type", TAG_LOGGED = "is_logged", TAG_FIRST = "is_first",
            TAG_ADS = "is_ads";

    private final SharedPreferences sharedPreferences;

    public SPHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setLoginDetails(String id, String name, String phone, String email, String gender,
                                String profileImg, String password, Boolean isRemember,
                                String authId, String loginType) {
        // One editor and one apply for all ten values; apply writes to disk in the background
        // while getters see the new values at once. is_logged is not part of this write and is set
        // only through setIsLogged.
        sharedPreferences.edit()
                .putString(TAG_UID, id)
                .putString(TAG_USERNAME, name)
                .putString(TAG_PHONE, phone)
                .putString(TAG_EMAIL, email)
                .putString(TAG_GENDER, gender)
                .putString(TAG_PROFILE_IMG, profileImg)
                .putString(TAG_PASSWORD, password)
                .putBoolean(TAG_REMEMBER, isRemember)
                .putString(TAG_AUTH_ID, authId)
                .putString(TAG_LOGIN_TYPE, loginType)
                .apply();
    }

    public String getUserId() {
        // "" means no user id is stored; the request builders still send it as user_id.
        return sharedPreferences.getString(TAG_UID, "");
    }

    public String getUserName() {
        return sharedPreferences.getString(TAG_USERNAME, "");
    }

    public Boolean getIsRemember() {
        return sharedPreferences.getBoolean(TAG_REMEMBER, false);
    }

    public Boolean getIsLogged() {
        // Stays false until setIsLogged(true) is called, whether or not login details are stored.
        return sharedPreferences.getBoolean(TAG_LOGGED, false);
    }

    public void setIsLogged(Boolean isLogged) {
        sharedPreferences.edit().putBoolean(TAG_LOGGED, isLogged).apply();
    }

    /**
     * True until something stores false under is_first; nothing in the app does.
     */
    public Boolean getIsFirst() {
        return sharedPreferences.getBoolean(TAG_FIRST, true);
    }

    /**
     * Nothing in the app sells a subscription, so the user is never subscribed.
     */
    public Boolean getIsSubscribed() {
        return false;
    }

    public void setIsads(Boolean isAds) {
        sharedPreferences.edit().putBoolean(TAG_ADS, isAds).apply();
    }

    public boolean isAdOn() {
        // Defaults to false, so ads count as off until setIsads(true) has been stored.
        return sharedPreferences.getBoolean(TAG_ADS, false);
    }
}
