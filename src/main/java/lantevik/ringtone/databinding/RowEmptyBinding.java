/*
 * Binds the row_empty layout, a LinearLayout root holding an image, a nested LinearLayout, a
 * progress bar and two text views. inflate builds the tree and hands it to bind, which fetches
 * those five children by ID in a fixed order and builds the binding only once all are found. The
 * first absent child ends the search and throws with its resource name.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class RowEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llEmptyTry;

    @NonNull
    public final ProgressBar pbEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEmptyMsg;

    /**
     * Private, so bind is the only way in and every view passed here has already been found.
     */
    private RowEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llEmptyTry, @NonNull ProgressBar pbEmpty,
            @NonNull TextView tvEmpty, @NonNull TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llEmptyTry = llEmptyTry;
        this.pbEmpty = pbEmpty;
        this.tvEmpty = tvEmpty;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it yet.
        View root = inflater.inflate(R.layout.row_empty, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEmptyBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Because id is assigned just before each lookup, a break carries the missing child's ID;
        // if pb_empty is absent, id equals R.id.pb_empty, iv_empty and ll_empty_try were found,
        // and the two text views are never searched.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_empty_try;
            LinearLayout llEmptyTry = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyTry == null) {
                break missingId;
            }

            id = R.id.pb_empty;
            ProgressBar pbEmpty = ViewBindings.findChildViewById(rootView, id);
            if (pbEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException
            // rather than the missing-view error.
            return new RowEmptyBinding((LinearLayout) rootView, ivEmpty, llEmptyTry, pbEmpty,
                    tvEmpty, tvEmptyMsg);
        }
        // The full resource name, in package:type/entry form, makes the message point at the exact
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
