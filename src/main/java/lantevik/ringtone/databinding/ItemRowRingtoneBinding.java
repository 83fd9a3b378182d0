/*
 * Inflates or wraps the item_row_ringtone layout and hands back typed references to its 21 named
 * child views, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * delegate to bind, which is the single place where views are looked up. bind resolves each id in
 * a fixed order and returns a fully populated, immutable binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ItemRowRingtoneBinding implements ViewBinding {
    /**
     * The layout's top-level view, held privately and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once in the constructor; the non-null annotation
     * holds because bind creates an instance only after all 21 lookups returned a view.
     */
    @NonNull
    public final ImageView ivListOption;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivRingtoneListFav;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llItemRingtone;

    @NonNull
    public final LinearLayout llRating;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final ProgressBar pbRing;

    @NonNull
    public final AppCompatRatingBar rbRingtoneList;

    @NonNull
    public final RelativeLayout rlNativeAd;

    @NonNull
    public final RelativeLayout rlRingtoneList;

    @NonNull
    public final TextView tvPostActive;

    @NonNull
    public final TextView tvPostRemove;

    @NonNull
    public final TextView tvPostWait;

    @NonNull
    public final TextView tvRingtoneListAvgRate;

    @NonNull
    public final TextView tvRingtoneListDownload;

    @NonNull
    public final TextView tvRingtoneListTitle;

    @NonNull
    public final TextView tvRingtoneListViews;

    /**
     * Private so that bind is the only way to create an instance. The arguments follow the order
     * of the lookups in bind, and swapping two of the same type would compile but bind the wrong
     * views.
     */
    private ItemRowRingtoneBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivListOption,
            @NonNull ImageView ivPause,
            @NonNull ImageView ivPlay,
            @NonNull ImageView ivRingtoneListFav,
            @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llFavorite,
            @NonNull LinearLayout llFeedback,
            @NonNull LinearLayout llItemRingtone,
            @NonNull LinearLayout llRating,
            @NonNull LinearLayout llStatus,
            @NonNull ProgressBar pbRing,
            @NonNull AppCompatRatingBar rbRingtoneList,
            @NonNull RelativeLayout rlNativeAd,
            @NonNull RelativeLayout rlRingtoneList,
            @NonNull TextView tvPostActive,
            @NonNull TextView tvPostRemove,
            @NonNull TextView tvPostWait,
            @NonNull TextView tvRingtoneListAvgRate,
            @NonNull TextView tvRingtoneListDownload,
            @NonNull TextView tvRingtoneListTitle,
            @NonNull TextView tvRingtoneListViews
    ) {
        this.rootView = rootView;
        this.ivListOption = ivListOption;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivRingtoneListFav = ivRingtoneListFav;
        this.llDownload = llDownload;
        this.llFavorite = llFavorite;
        this.llFeedback = llFeedback;
        this.llItemRingtone = llItemRingtone;
        this.llRating = llRating;
        this.llStatus = llStatus;
        this.pbRing = pbRing;
        this.rbRingtoneList = rbRingtoneList;
        this.rlNativeAd = rlNativeAd;
        this.rlRingtoneList = rlRingtoneList;
        this.tvPostActive = tvPostActive;
        this.tvPostRemove = tvPostRemove;
        this.tvPostWait = tvPostWait;
        this.tvRingtoneListAvgRate = tvRingtoneListAvgRate;
        this.tvRingtoneListDownload = tvRingtoneListDownload;
        this.tvRingtoneListTitle = tvRingtoneListTitle;
        this.tvRingtoneListViews = tvRingtoneListViews;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflated root receives no layout params
     * from a container.
     */
    @NonNull
    public static ItemRowRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_row_ringtone and binds it. When attachToParent is true the parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static ItemRowRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, because with true LayoutInflater returns the
        // parent instead of the inflated root, and bind would then search under the wrong view. A
        // non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_row_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRowRingtoneBinding.bind(root);
    }

    /**
     * Walks the required ids in declaration order inside a labeled block. Each null result breaks
     * out of the block and skips the return, so control falls through to the error path with id
     * still set to the failed lookup. Only the first missing id is reported, and later ones are
     * never looked up.
     */
    @NonNull
    public static ItemRowRingtoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // Example: if tv_post_wait is missing, the seventeenth lookup breaks out with id set to
        // R.id.tv_post_wait, the sixteen views already found are dropped, and the exception names
        // that id.
        missingId: {
            id = R.id.iv_list_option;
            // findChildViewById searches within rootView's children, not rootView itself, so every
            // id here must belong to a descendant of the root.
            ImageView ivListOption = ViewBindings.findChildViewById(rootView, id);
            if (ivListOption == null) {
                break missingId;
            }

            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_ringtone_list_fav;
            ImageView ivRingtoneListFav = ViewBindings.findChildViewById(rootView, id);
            if (ivRingtoneListFav == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.ll_favorite;
            LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llFavorite == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_item_ringtone;
            LinearLayout llItemRingtone = ViewBindings.findChildViewById(rootView, id);
            if (llItemRingtone == null) {
                break missingId;
            }

            id = R.id.ll_rating;
            LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
            if (llRating == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.pb_ring;
            ProgressBar pbRing = ViewBindings.findChildViewById(rootView, id);
            if (pbRing == null) {
                break missingId;
            }

            id = R.id.rb_ringtone_list;
            // The variable's type fixes the expected class, so a view with this id that is not an
            // AppCompatRatingBar fails with ClassCastException rather than the missing-view error.
            AppCompatRatingBar rbRingtoneList = ViewBindings.findChildViewById(rootView, id);
            if (rbRingtoneList == null) {
                break missingId;
            }

            id = R.id.rl_native_ad;
            RelativeLayout rlNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (rlNativeAd == null) {
                break missingId;
            }

            id = R.id.rl_ringtone_list;
            RelativeLayout rlRingtoneList = ViewBindings.findChildViewById(rootView, id);
            if (rlRingtoneList == null) {
                break missingId;
            }

            id = R.id.tv_post_active;
            TextView tvPostActive = ViewBindings.findChildViewById(rootView, id);
            if (tvPostActive == null) {
                break missingId;
            }

            id = R.id.tv_post_remove;
            TextView tvPostRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvPostRemove == null) {
                break missingId;
            }

            id = R.id.tv_post_wait;
            TextView tvPostWait = ViewBindings.findChildViewById(rootView, id);
            if (tvPostWait == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_list_avg_rate;
            TextView tvRingtoneListAvgRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneListAvgRate == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_list_download;
            TextView tvRingtoneListDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneListDownload == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_list_title;
            TextView tvRingtoneListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneListTitle == null) {
                break missingId;
            }

            id = R.id.tv_ringtone_list_views;
            TextView tvRingtoneListViews = ViewBindings.findChildViewById(rootView, id);
            if (tvRingtoneListViews == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded. The cast requires the layout's root to
            // be a LinearLayout and throws ClassCastException otherwise, even though every child
            // was found.
            return new ItemRowRingtoneBinding((LinearLayout) rootView, ivListOption,
                    ivPause, ivPlay, ivRingtoneListFav, llDownload, llFavorite, llFeedback, llItemRingtone,
                    llRating, llStatus, pbRing, rbRingtoneList,
                    rlNativeAd, rlRingtoneList, tvPostActive,
                    tvPostRemove, tvPostWait, tvRingtoneListAvgRate,
                    tvRingtoneListDownload, tvRingtoneListTitle, tvRingtoneListViews);
        }
        // getResourceName returns the full package:type/entry form, e.g.
        // lantevik.ringtone:id/tv_post_wait, so the message points at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
