/*
 * Binds the feedback dialog layout: a RelativeLayout root with an AppCompatEditText for the
 * message, a close ImageView, and cancel and submit TextViews. inflate builds the view tree and
 * hands its root to bind, which can also wrap a root that already exists. bind resolves the four
 * views by id in a fixed order and throws on the first one missing, so a returned binding holds no
 * null view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class DialogFeedBackBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText etMessages;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    private DialogFeedBackBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText etMessages, @NonNull ImageView ivClose,
            @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etMessages = etMessages;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater; with attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedBackBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Order is et_messages, iv_close, tv_cancel, tv_submit; a break keeps id at the first one
        // not found.
        missingId: {
            id = R.id.et_messages;
            // Must be an AppCompatEditText; a view of another class with this id throws
            // ClassCastException.
            AppCompatEditText etMessages = ViewBindings.findChildViewById(rootView, id);
            if (etMessages == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new DialogFeedBackBinding((RelativeLayout) rootView, etMessages, ivClose,
                    tvCancel, tvSubmit);
        }
        // Runs only after a break and names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
