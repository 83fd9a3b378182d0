/*
 * Binds the ringtone card layout R.layout.item_home to nine child views under a RelativeLayout
 * root: four images, a progress bar, a rating bar and three text views. inflate builds the tree
 * and passes it to bind, which resolves the nine IDs in a fixed order. The binding is constructed
 * only when every ID is found. A missing ID stops the lookups and ends in a NullPointerException
 * naming it, so callers never receive a binding with a null field.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ItemHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRingtoneCardBg;

    @NonNull
    public final ImageView ivRingtoneCardPause;

    @NonNull
    public final ImageView ivRingtoneCardPlay;

    @NonNull
    public final ImageView ivRingtoneOption;

    @NonNull
    public final ProgressBar pbRing;

    @NonNull
    public final AppCompatRatingBar rbRingtone;

    @NonNull
    public final TextView tvRingtoneCardDownload;

    @NonNull
    public final TextView tvRingtoneCardViews;

    @NonNull
    public final TextView tvRingtoneTitle;

    /**
     * Takes the root plus the nine views in the order bind looks them up. It is private so only
     * bind, after its null checks, can call it.
     */
    private ItemHomeBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView ivRingtoneCardBg,
                            @NonNull ImageView ivRingtoneCardPause,
                            @NonNull ImageView ivRingtoneCardPlay,
                            @NonNull ImageView ivRingtoneOption,
                            @NonNull ProgressBar pbRing,
                            @NonNull AppCompatRatingBar rbRingtone,
                            @NonNull TextView tvRingtoneCardDownload,
                            @NonNull TextView tvRingtoneCardViews,
                            @NonNull TextView tvRingtoneTitle) {
        this.rootView = rootView;
        this.ivRingtoneCardBg = ivRingtoneCardBg;
        this.ivRingtoneCardPause = ivRingtoneCardPause;
        this.ivRingtoneCardPlay = ivRingtoneCardPlay;
        this.ivRingtoneOption = ivRingtoneOption;
        this.pbRing = pbRing;
        this.rbRingtone = rbRingtone;
        this.tvRingtoneCardDownload = tvRingtoneCardDownload;
        this.tvRingtoneCardViews = tvRingtoneCardViews;
        this.tvRingtoneTitle = tvRingtoneTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root as RelativeLayout rather than View, so callers get the narrower
        // type without a cast.
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the returned root has no parent and no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false for the inflater so the root is added at most once, by the
        // addView below. That step needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the nine null checks jump straight to the error path, with
        // id left holding the ID that was just tried.
        missingId: {
            id = R.id.iv_ringtone_card_bg;
            // findChildViewById looks below rootView and returns the match cast to the assigned
            // type. A view of the wrong class under this ID fails with ClassCastException instead
            // of returning null.
            ImageView ivRingtoneCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRingtoneCardBg == null) {
                break missingId;
            }

            id = R.id.iv_ringtone_card_pause;
            ImageView ivRingtoneCardPause = ViewBindings.findChildViewById(rootView, id);
            if (ivRingtoneCardPause == null) {
                break missingId;
            }

            id = R.id.iv_ringtone_card_play;
            ImageView ivRingtoneCardPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivRingtoneCardPlay == null) {
                break missingId;
            }

            id = R.id.iv_ringtone_option;
            ImageView ivRingtoneOption = ViewBindings.findChildViewById(rootView, id);
            if (ivRingtoneOption == null) {
                break missingId;
            }

            id = R.id.pb_ring;
            ProgressBar pbRing = ViewBindings.findChildViewById(rootView, id);
            if (pbRing == null) {
                break missingId;
            }

            id = R.id.rb_ringtone;
            // The view with ID rb_ringtone must be an AppCompatRatingBar or a subclass for this
            // assignment to succeed.
            AppCompatRatingBar rbRingtone = ViewBindings.findChildViewById(rootView, id);
            if (rbRingtone == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_card_download;
            TextView tvRingtoneCardDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneCardDownload == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_card_views;
            TextView tvRingtoneCardViews = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneCardViews == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_title;
            TextView tvRingtoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneTitle == null) {
                break missingId;
            }

            // The constructor arguments follow the field order, which matches the lookup order
            // above.
            return new ItemHomeBinding((RelativeLayout) rootView, ivRingtoneCardBg,
                    ivRingtoneCardPause, ivRingtoneCardPlay, ivRingtoneOption, pbRing, rbRingtone,
                    tvRingtoneCardDownload, tvRingtoneCardViews, tvRingtoneTitle);
        }
        // Example: if the first six views resolve but tv_ringtone_card_download does not, id
        // equals R.id.tv_ringtone_card_download. The last two lookups are skipped and the message
        // ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
