/*
 * Binds the shared app dialog layout: a RelativeLayout root with a close icon, an icon and its
 * background, message, title and subtitle text, yes and no buttons as TextViews, and a plain View
 * used as a bar. inflate builds the view tree and passes its root to bind, which can also be
 * called on an existing root. bind looks up the nine children by id in a fixed order and throws as
 * soon as one is missing, so every field of a returned binding is non-null. The final fields keep
 * the views found during that single lookup pass.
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

public final class DialogAppBinding implements ViewBinding {
    /**
     * Reached through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivDialogIcon;

    @NonNull
    public final ImageView ivDialogIconBg;

    @NonNull
    public final TextView tvDialogMsg;

    @NonNull
    public final TextView tvDialogNo;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvDialogTitleSub;

    @NonNull
    public final TextView tvDialogYes;

    /**
     * Declared as a plain View, so whatever view class carries this id is accepted without a type
     * check.
     */
    @NonNull
    public final View vwDialogBar;

    private DialogAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogClose,
            @NonNull ImageView ivDialogIcon, @NonNull ImageView ivDialogIconBg,
            @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogNo,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTitleSub,
            @NonNull TextView tvDialogYes, @NonNull View vwDialogBar) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.ivDialogIcon = ivDialogIcon;
        this.ivDialogIconBg = ivDialogIconBg;
        this.tvDialogMsg = tvDialogMsg;
        this.tvDialogNo = tvDialogNo;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogTitleSub = tvDialogTitleSub;
        this.tvDialogYes = tvDialogYes;
        this.vwDialogBar = vwDialogBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attachment; the caller places the root
        // itself, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachment comes from the
        // addView below, which fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run close, icon, icon background, message, no, title, subtitle, yes, bar. The
        // first null ends the block with id set to that view, and nothing after it is checked.
        missingId: {
            id = R.id.iv_dialog_close;
            // A view with this id of a class other than ImageView throws ClassCastException here
            // instead of being reported as missing.
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_icon;
            ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogIcon == null) {
                break missingId;
            }

            id = R.id.iv_dialog_icon_bg;
            ImageView ivDialogIconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogIconBg == null) {
                break missingId;
            }

            id = R.id.tv_dialog_msg;
            TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMsg == null) {
                break missingId;
            }

            id = R.id.tv_dialog_no;
            TextView tvDialogNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogNo == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title_sub;
            TextView tvDialogTitleSub = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitleSub == null) {
                break missingId;
            }

            id = R.id.tv_dialog_yes;
            TextView tvDialogYes = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogYes == null) {
                break missingId;
            }

            id = R.id.vw_dialog_bar;
            // The only lookup with no narrower type, so for this id only a missing view can fail.
            View vwDialogBar = ViewBindings.findChildViewById(rootView, id);
            if (vwDialogBar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast runs only after all nine lookups have
            // succeeded.
            return new DialogAppBinding((RelativeLayout) rootView, ivDialogClose, ivDialogIcon,
                    ivDialogIconBg, tvDialogMsg, tvDialogNo, tvDialogTitle, tvDialogTitleSub,
                    tvDialogYes, vwDialogBar);
        }
        // Only a break reaches here, with id holding the first missing view's id, which is then
        // resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
