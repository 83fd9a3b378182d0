/*
 * Binds the row_notification layout: a LinearLayout root with an image, a RelativeLayout and three
 * text views, each exposed as a public final field. inflate builds the tree and passes it to bind,
 * which fetches the five children in the order iv_close, rl_not_close, tv_not_date, tv_not_note,
 * tv_not_title. The first one that is absent ends the search and throws with its resource name, so
 * a returned binding has all fields set.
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

public final class RowNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlNotClose;

    @NonNull
    public final TextView tvNotDate;

    @NonNull
    public final TextView tvNotNote;

    @NonNull
    public final TextView tvNotTitle;

    /**
     * Reached only from bind, after every child lookup has returned a view.
     */
    private RowNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlNotClose, @NonNull TextView tvNotDate,
            @NonNull TextView tvNotNote, @NonNull TextView tvNotTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlNotClose = rlNotClose;
        this.tvNotDate = tvNotDate;
        this.tvNotNote = tvNotNote;
        this.tvNotTitle = tvNotTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater derive the root's layout params from
        // parent.
        View root = inflater.inflate(R.layout.row_notification, parent, false);
        // When attachToParent is true, parent must be non-null, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNotificationBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup, so a break keeps the missing ID; if tv_not_note is absent,
        // id equals R.id.tv_not_note, the first three children were found and tv_not_title is
        // never searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_not_close;
            RelativeLayout rlNotClose = ViewBindings.findChildViewById(rootView, id);
            if (rlNotClose == null) {
                break missingId;
            }

            id = R.id.tv_not_date;
            TextView tvNotDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDate == null) {
                break missingId;
            }

            id = R.id.tv_not_note;
            TextView tvNotNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNote == null) {
                break missingId;
            }

            id = R.id.tv_not_title;
            TextView tvNotTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException
            // instead of the missing-view error.
            return new RowNotificationBinding((LinearLayout) rootView, ivClose, rlNotClose,
                    tvNotDate, tvNotNote, tvNotTitle);
        }
        // The full resource name, in package:type/entry form, names the exact missing ID in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
