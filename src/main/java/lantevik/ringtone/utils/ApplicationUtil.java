package lantevik.ringtone.utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApplicationUtil {

    private static final OkHttpClient client = new OkHttpClient();

    private ApplicationUtil() {
    }

    /**
     * Posts the body to the url and returns the response text, or "" when the call fails, so the
     * caller's JSON parsing fails into its error result.
     */
    public static String responsePost(String url, RequestBody requestBody) {
        Request request = new Request.Builder().url(url).post(requestBody).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body != null ? body.string() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
