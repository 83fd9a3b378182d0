/*
 * Loads the home sections from the server each time its view is created and shows them in a
 * vertical list through AdapterHome. The get_home request carries the stored user id and recent
 * ids from DBHelper, up to Callback.recentLimit. LoadHome reports through HomeListener, which
 * switches the progress bar and the empty view.
 */
package lantevik.ringtone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import lantevik.ringtone.adapter.AdapterHome;
import lantevik.ringtone.asyncTask.LoadHome;
import lantevik.ringtone.callback.Callback;
import lantevik.ringtone.databinding.FragmentHomeBinding;
import lantevik.ringtone.interfaces.HomeListener;
import lantevik.ringtone.item.ItemPost;
import lantevik.ringtone.utils.helper.DBHelper;
import lantevik.ringtone.utils.helper.Helper;
import lantevik.ringtone.utils.helper.SPHelper;

/**
 * Home page of MainActivity: the get_home sections shown through AdapterHome.
 */
public class FragmentHome extends Fragment {

    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts before the view is returned, but binding is already set, so the callbacks can use
        // it.
        getHome();
        return binding.getRoot();
    }

    private void getHome() {
        // The limit is passed to getRecentIDs as a string, and the ids it returns go into the
        // thirteenth slot of the request.
        String ids = new DBHelper(requireActivity()).getRecentIDs(String.valueOf(Callback.recentLimit));
        new LoadHome(new HomeListener() {
            @Override
            public void onStart() {
                binding.flEmpty.setVisibility(View.GONE);
                binding.pbHome.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String success, String message, ArrayList<ItemPost> arrayListPost) {
                // The reply can arrive after the fragment has been detached; the update is skipped
                // in that case, because the views would no longer be shown.
                if (!isAdded()) {
                    return;
                }
                binding.pbHome.setVisibility(View.GONE);
                // A failed request and an empty success both show the empty view instead of a
                // list.
                if (success.equals("1") && !arrayListPost.isEmpty()) {
                    // AdapterHome shows its banner ad row where the home banner is switched on.
                    if (Callback.isAdsStatus && Callback.isBannerAdHome) {
                        // The marker is added to the end of the list LoadHome returned, so the ad
                        // row comes last.
                        arrayListPost.add(new ItemPost("", "", "ads", true));
                    }
                    binding.rvHome.setAdapter(new AdapterHome(getActivity(), arrayListPost));
                } else {
                    binding.flEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, new Helper(requireActivity()).getAPIRequest("get_home", 0, "", "", "", "", new SPHelper(requireActivity()).getUserId(), "", "", "", "", "", ids, "", null)).execute();
    }
}
