/*
 * Shows a vertical list of ringtones loaded from the server and handles each row's play, pause,
 * download, rating and feedback actions. onCreateView creates the helpers and binds the adapter to
 * the fragment's own list, then calls getRingtones. getRingtones runs LoadRingtone with the body
 * from getRequestBody and refills that list in place when the load succeeds. Playing a row copies
 * the shown list and the tapped position into Callback's static play list and playPos, so playback
 * works from the same entries the user sees. Subclasses only swap getRequestBody, which relies on
 * helper and spHelper already being set.
 */
package lantevik.ringtone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import lantevik.ringtone.R;
import lantevik.ringtone.adapter.AdapterHomeRingtone;
import lantevik.ringtone.asyncTask.LoadRingtone;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.databinding.FragmentLatestBinding;
import lantevik.ringtone.dialog.FeedBackDialog;
import lantevik.ringtone.dialog.ReviewDialog;
import lantevik.ringtone.interfaces.RingtoneListener;
import lantevik.ringtone.item.ItemRingtone;
import lantevik.ringtone.utils.RingtoneDownload;
import lantevik.ringtone.utils.helper.DBHelper;
import lantevik.ringtone.utils.helper.Helper;
import lantevik.ringtone.utils.helper.SPHelper;

import okhttp3.RequestBody;

/**
 * Full list of the latest ringtones. FragmentMost and FragmentRecent differ only in the request,
 * so they override getRequestBody().
 */
public class FragmentLatest extends Fragment {

    /**
     * Set in onCreateView; the load callbacks reach the progress bar, empty view and list through
     * it.
     */
    FragmentLatestBinding binding;
    Helper helper;
    SPHelper spHelper;
    DBHelper dbHelper;
    AdapterHomeRingtone adapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * replaced; a new list would leave the adapter showing the old one.
     */
    final ArrayList<ItemRingtone> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLatestBinding.inflate(inflater, container, false);
        helper = new Helper(requireActivity());
        spHelper = new SPHelper(requireActivity());
        // All three helpers must exist before getRingtones runs, because getRequestBody reads
        // helper and spHelper, and FragmentRecent's version also reads dbHelper.
        dbHelper = new DBHelper(requireActivity());

        binding.fab.setVisibility(View.GONE);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row actions arrive here with the tapped item and its adapter position.
        adapter = new AdapterHomeRingtone(getActivity(), 2, arrayList, new AdapterHomeRingtone.RecyclerItemClickListener() {
            @Override
            public void onPlayListener(ItemRingtone itemRingtone, int position) {
                // The play list is a copy of the current rows, and playPos is the tapped row's
                // position in that copy.
                Callback.arrayList_play.clear();
                Callback.arrayList_play.addAll(arrayList);
                Callback.playPos = position;
                // A failure to record the recent entry is only logged, so playback setup still
                // completes.
                try {
                    dbHelper.addToRecent(itemRingtone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Redraws every row, so any row whose look depends on the play state is updated,
                // not just the tapped one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPauseListener(ItemRingtone itemRingtone, int position) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDownloadListener(ItemRingtone itemRingtone, int position) {
                // RingtoneDownload shows its own completion message.
                new RingtoneDownload(getActivity(), itemRingtone).execute();
            }

            @Override
            public void onRatingListener(ItemRingtone itemRingtone, int position) {
                // The dialog opens with the item's stored stars and message, so a second review
                // starts from what the user entered before.
                new ReviewDialog(requireActivity(), new ReviewDialog.RatingDialogListener() {
                    @Override
                    public void onGetRating(String ratingStars, String ratingMessage) {
                        // Only the item object changes here; the row is not redrawn until the
                        // dialog's dismiss result arrives.
                        itemRingtone.setUserRating(ratingStars);
                        itemRingtone.setUserMessage(ratingMessage);
                    }

                    @Override
                    public void onDismiss(String success, String successType, String message, int averageRating, String ratingStars, String ratingMessage) {
                        // The message is toasted whenever success is "1", but the average is
                        // replaced only when successType is also "1"; any other success value
                        // gives the generic server error toast.
                        if (success.equals("1")) {
                            if (successType.equals("1")) {
                                itemRingtone.setAverageRating(String.valueOf(averageRating));
                                // Redraws only the rated row.
                                adapter.notifyItemChanged(position);
                            }
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onShow() {

                    }
                }).showDialog(itemRingtone.getId(), itemRingtone.getUserRating(), itemRingtone.getUserMessage());
            }

            @Override
            public void onFeedbackListener(ItemRingtone itemRingtone, int position) {
                new FeedBackDialog(requireActivity()).showDialog(itemRingtone.getId(), itemRingtone.getTitle());
            }
        });
        binding.rv.setAdapter(adapter);
        getRingtones();
        return binding.getRoot();
    }

    /**
     * The request this list is loaded with.
     */
    protected RequestBody getRequestBody() {
        // getAPIRequest drops the empty strings, so this JSON holds only application_id,
        // helper_name "get_latest", page 1 and user_id.
        return helper.getAPIRequest("get_latest", 1, "", "", "", "", spHelper.getUserId(), "", "", "", "", "", "", "", null);
    }

    private void getRingtones() {
        new LoadRingtone(new RingtoneListener() {
            @Override
            public void onStart() {
                binding.flEmpty.setVisibility(View.GONE);
                binding.pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String success, String verifyStatus, String message, ArrayList<ItemRingtone> arrayListRingtone) {
                // The load can finish after the fragment has been detached; returning then leaves
                // the views and the list untouched.
                if (!isAdded()) {
                    return;
                }
                binding.pb.setVisibility(View.GONE);
                // An empty result counts as a failure: the empty view appears and whatever the
                // list held before stays.
                if (success.equals("1") && !arrayListRingtone.isEmpty()) {
                    arrayList.clear();
                    arrayList.addAll(arrayListRingtone);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.flEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, getRequestBody()).execute();
    }
}
