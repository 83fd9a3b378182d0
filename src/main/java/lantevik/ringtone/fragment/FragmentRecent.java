package lantevik.ringtone.fragment;

import lantevik.ringtone.callback.Callback;

import okhttp3.RequestBody;

/**
 * The recently played ringtones (ids from DBHelper, newest first), listed like FragmentLatest.
 */
public class FragmentRecent extends FragmentLatest {

    @Override
    protected RequestBody getRequestBody() {
        return helper.getAPIRequest("get_recent", 1, "", "", "", "", spHelper.getUserId(), "", "", "", "", "",
                dbHelper.getRecentIDs(String.valueOf(Callback.recentLimit)), "", null);
    }
}
