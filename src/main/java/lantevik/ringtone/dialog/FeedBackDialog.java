/*
 * Shows a dialog with a message box for reporting one ringtone. Submitting a non-empty message
 * builds a post_report request with the ringtone id, the stored user id and the message, then runs
 * LoadReport. LoadReport posts it off the main thread and returns MSG from the first root record,
 * or null. Back on the main thread it shows that text, or a not-connected text, and closes the
 * dialog.
 */
package lantevik.ringtone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import org.json.JSONObject;

import lantevik.ringtone.R;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.databinding.DialogFeedBackBinding;
import lantevik.ringtone.utils.ApplicationUtil;
import lantevik.ringtone.utils.helper.Helper;
import lantevik.ringtone.utils.helper.SPHelper;

import okhttp3.RequestBody;

/**
 * A report message about one ringtone, posted as post_report; the server's MSG is shown.
 */
public class FeedBackDialog {

    private final Activity activity;
    /**
     * Replaced on every showDialog call; LoadReport dismisses whichever dialog is stored when it
     * finishes.
     */
    private Dialog dialog;

    public FeedBackDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String id, String title) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFeedBackBinding binding = DialogFeedBackBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // getWindow can return null, so the transparent background and full-width layout are
        // applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            // The text is trimmed, so a message of only spaces counts as empty and is refused.
            String message = String.valueOf(binding.etMessages.getText()).trim();
            if (message.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.err_feedback_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            // The arguments are positional: id third, user id seventh, message twelfth, the same
            // slots ReviewDialog uses for post_rating, with empty strings and null filling the
            // rest.
            new LoadReport(new Helper(activity).getAPIRequest("post_report", 0, id, "", "", "", new SPHelper(activity).getUserId(), "", "", "", "", message, "", "", null)).execute();
        });
        dialog.show();
    }

    private class LoadReport extends AsyncTask<String, String, String> {

        private final RequestBody requestBody;

        LoadReport(RequestBody requestBody) {
            this.requestBody = requestBody;
        }

        /**
         * Returns the server's MSG, or null when the reply does not parse.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                String json = ApplicationUtil.responsePost(Callback.API_URL, requestBody);
                // Expects a root array whose first object has MSG. A network error, an empty array
                // or a missing key all reach the catch and give null.
                return new JSONObject(json).getJSONArray(Callback.TAG_ROOT).getJSONObject(0).getString(Callback.TAG_MSG);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String message) {
            // onPostExecute runs on the main thread, so the toast and the dismiss are allowed
            // here.
            Toast.makeText(activity, message != null ? message : activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            super.onPostExecute(message);
        }
    }
}
