/*
 * Binds the download row layout R.layout.item_row_download, whose root is a LinearLayout, to seven
 * child views: three images, a nested RelativeLayout and three text views. inflate builds the tree
 * and bind resolves each ID in a fixed order. bind returns a fully populated binding or throws a
 * NullPointerException that names the first ID not found.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ItemRowDownloadBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the bindings above whose roots are RelativeLayout or
     * NestedScrollView; bind casts to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView play;

    /**
     * A RelativeLayout nested under the LinearLayout root; it is looked up like any other child
     * rather than being the root.
     */
    @NonNull
    public final RelativeLayout rlRingtoneList;

    @NonNull
    public final TextView tvSonglistCat;

    @NonNull
    public final TextView tvSonglistName;

    @NonNull
    public final TextView tvSonglistVie;

    /**
     * Private, so instances only come from bind after every argument has passed its null check.
     */
    private ItemRowDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOption,
                                   @NonNull ImageView pause, @NonNull ImageView play,
                                   @NonNull RelativeLayout rlRingtoneList,
                                   @NonNull TextView tvSonglistCat, @NonNull TextView tvSonglistName,
                                   @NonNull TextView tvSonglistVie) {
        this.rootView = rootView;
        this.ivOption = ivOption;
        this.pause = pause;
        this.play = play;
        this.rlRingtoneList = rlRingtoneList;
        this.tvSonglistCat = tvSonglistCat;
        this.tvSonglistName = tvSonglistName;
        this.tvSonglistVie = tvSonglistVie;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root free for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false for the inflater so the parent only supplies layout params. The
        // addView below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_row_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowDownloadBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the ID is stored in id, so breaking out of this block leaves the
        // failing ID for the error path.
        missingId: {
            id = R.id.iv_option;
            ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
            if (ivOption == null) {
                break missingId;
            }

            id = R.id.pause;
            // The generic lookup casts to ImageView; a view with ID pause of another class fails
            // with ClassCastException rather than null.
            ImageView pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.rl_ringtone_list;
            RelativeLayout rlRingtoneList = ViewBindings.findChildViewById(rootView, id);
            if (rlRingtoneList == null) {
                break missingId;
            }

            id = R.id.tv_songlist_cat;
            TextView tvSonglistCat = ViewBindings.findChildViewById(rootView, id);
            if (tvSonglistCat == null) {
                break missingId;
            }

            id = R.id.tv_songlist_name;
            TextView tvSonglistName = ViewBindings.findChildViewById(rootView, id);
            if (tvSonglistName == null) {
                break missingId;
            }

            id = R.id.tv_songlist_vie;
            TextView tvSonglistVie = ViewBindings.findChildViewById(rootView, id);
            if (tvSonglistVie == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if the layout root has
            // another type, even with all seven children present.
            return new ItemRowDownloadBinding((LinearLayout) rootView, ivOption, pause, play,
                    rlRingtoneList, tvSonglistCat, tvSonglistName, tvSonglistVie);
        }
        // For example, with iv_option, pause and play found but rl_ringtone_list absent, id holds
        // R.id.rl_ringtone_list and the three later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
