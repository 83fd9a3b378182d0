/*
 * Opens a dialog prefilled with an earlier rating and message, and requires at least one star and
 * a non-blank message before anything is sent. After the check it passes the input to onGetRating,
 * then starts LoadRating to post post_rating. LoadRating shows the progress bar, reads the success
 * flag, MSG and rate_avg from the first root record in the background, closes the dialog and
 * passes all of it to onDismiss. The first argument of onDismiss is "1" when the reply parsed and
 * "0" otherwise. onShow fires right after the dialog appears.
 */
package lantevik.ringtone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import org.json.JSONObject;

import lantevik.ringtone.R;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.databinding.DialogReviewBinding;
import lantevik.ringtone.utils.ApplicationUtil;
import lantevik.ringtone.utils.helper.Helper;
import lantevik.ringtone.utils.helper.SPHelper;

import okhttp3.RequestBody;

/**
 * Star rating and message for one ringtone, posted as post_rating. The listener hears the input
 * before the post and the result after it.
 */
public class ReviewDialog {

    private final Activity activity;
    private final RatingDialogListener listener;
    private Dialog dialog;
    /**
     * Kept as a field because LoadRating shows the progress bar through it after showDialog has
     * returned.
     */
    private DialogReviewBinding binding;

    public ReviewDialog(Activity activity, RatingDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog(String id, String rating, String message) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogReviewBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        try {
            // A null or non-numeric earlier rating starts the bar at zero stars.
            binding.rbAdd.setRating(Float.parseFloat(rating));
        } catch (Exception e) {
            binding.rbAdd.setRating(0);
        }
        binding.etMessages.setText(message);
        binding.pbRate.setVisibility(View.GONE);

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            // Fractional ratings are rounded: 3.5 becomes 4, and 0.4 becomes 0, which the check
            // below refuses.
            int stars = Math.round(binding.rbAdd.getRating());
            String ratingMessage = String.valueOf(binding.etMessages.getText()).trim();
            if (stars == 0 || ratingMessage.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.err_review_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            // Called before the request is sent, so the listener gets the input even when the post
            // later fails.
            listener.onGetRating(String.valueOf(stars), ratingMessage);
            new LoadRating(String.valueOf(stars), ratingMessage, new Helper(activity).getAPIRequest("post_rating", 0, id, "", "", String.valueOf(stars), new SPHelper(activity).getUserId(), "", "", "", "", ratingMessage, "", "", null)).execute();
        });

        dialog.show();
        listener.onShow();
    }

    private class LoadRating extends AsyncTask<String, String, String> {

        private final String ratingStars, ratingMessage;
        private final RequestBody requestBody;
        /**
         * These defaults survive a failed parse. If success reads but MSG is missing, successType
         * keeps the read value while message stays "".
         */
        private String successType = "0", message = "";
        private int averageRating = 0;

        LoadRating(String ratingStars, String ratingMessage, RequestBody requestBody) {
            this.ratingStars = ratingStars;
            this.ratingMessage = ratingMessage;
            this.requestBody = requestBody;
        }

        @Override
        protected void onPreExecute() {
            binding.pbRate.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String json = ApplicationUtil.responsePost(Callback.API_URL, requestBody);
                JSONObject jsonObject = new JSONObject(json).getJSONArray(Callback.TAG_ROOT).getJSONObject(0);
                successType = jsonObject.getString(Callback.TAG_SUCCESS);
                message = jsonObject.getString(Callback.TAG_MSG);
                // optInt gives 0 when rate_avg is missing or not a number, and truncates a decimal
                // value, so 4.6 gives 4.
                averageRating = jsonObject.optInt("rate_avg", 0);
                // "1" means only that the reply parsed; whether the server accepted the rating is
                // carried by successType.
                return "1";
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is closed before onDismiss runs, and both happen on the main thread.
            dialog.dismiss();
            listener.onDismiss(s, successType, message, averageRating, ratingStars, ratingMessage);
            super.onPostExecute(s);
        }
    }

    public interface RatingDialogListener {
        void onGetRating(String ratingStars, String ratingMessage);

        /**
         * success is the "1" or "0" returned by doInBackground; the other values are the server's
         * reply and the submitted input.
         */
        void onDismiss(String success, String successType, String message, int averageRating, String ratingStars, String ratingMessage);

        void onShow();
    }
}
