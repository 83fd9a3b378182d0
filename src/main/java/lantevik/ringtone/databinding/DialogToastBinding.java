/*
 * Binds the toast-style dialog layout, R.layout.dialog_toast, to five typed fields. inflate
 * creates the tree and passes its root to bind, which checks the five child IDs in turn and builds
 * the binding only if all exist. Any missing ID ends in a NullPointerException naming it, so a
 * returned binding never holds a null view.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class DialogToastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivToastClose;

    @NonNull
    public final ImageView ivToastIcon;

    /**
     * Typed as RelativeLayout, so the view with this ID in the layout must be a RelativeLayout or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout llToastBg;

    @NonNull
    public final TextView tvToastMessage;

    @NonNull
    public final TextView tvToastTitle;

    private DialogToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToastClose,
                               @NonNull ImageView ivToastIcon, @NonNull RelativeLayout llToastBg,
                               @NonNull TextView tvToastMessage, @NonNull TextView tvToastTitle) {
        this.rootView = rootView;
        this.ivToastClose = ivToastClose;
        this.ivToastIcon = ivToastIcon;
        this.llToastBg = llToastBg;
        this.tvToastMessage = tvToastMessage;
        this.tvToastTitle = tvToastTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither uses a parent nor attaches, leaving the root detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens in the next
        // step, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToastBinding bind(@NonNull View rootView) {
        int id;
        // The ID under test is written to id before each lookup, so a break leaves it naming the
        // first absent view.
        missingId: {
            id = R.id.iv_toast_close;
            ImageView ivToastClose = ViewBindings.findChildViewById(rootView, id);
            if (ivToastClose == null) {
                break missingId;
            }

            id = R.id.iv_toast_icon;
            ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivToastIcon == null) {
                break missingId;
            }

            id = R.id.ll_toast_bg;
            RelativeLayout llToastBg = ViewBindings.findChildViewById(rootView, id);
            if (llToastBg == null) {
                break missingId;
            }

            id = R.id.tv_toast_message;
            TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToastMessage == null) {
                break missingId;
            }

            id = R.id.tv_toast_title;
            TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToastTitle == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout. A root of another type
            // fails here with ClassCastException even though all children were found.
            return new DialogToastBinding((RelativeLayout) rootView, ivToastClose, ivToastIcon,
                    llToastBg, tvToastMessage, tvToastTitle);
        }
        // getResourceName turns the integer ID into its package:id/entry name. The error then
        // reads, for example, with the name of iv_toast_icon when that lookup is the one that
        // broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
