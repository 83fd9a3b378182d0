package lantevik.ringtone.fragment;

import okhttp3.RequestBody;

/**
 * The most viewed ringtones, listed like FragmentLatest.
 */
public class FragmentMost extends FragmentLatest {

    @Override
    protected RequestBody getRequestBody() {
        return helper.getAPIRequest("get_most_viewed", 1, "", "", "", "", spHelper.getUserId(), "", "", "", "", "", "", "", null);
    }
}
