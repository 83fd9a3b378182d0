/*
 * Wraps the review dialog layout. inflate builds the view tree from R.layout.dialog_review and
 * hands it to bind, which looks up seven required child views and stores them in final fields
 * beside the root. Callers either inflate fresh views or bind to a tree they already hold. In both
 * cases every field is non-null once a binding is returned, because bind throws instead of
 * returning a partial binding, and the root itself must be a RelativeLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class DialogReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText etMessages;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar pbRate;

    @NonNull
    public final AppCompatRatingBar rbAdd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances only come from bind, which has already checked each view for null.
     */
    private DialogReviewBinding(@NonNull RelativeLayout rootView,
                                @NonNull AppCompatEditText etMessages, @NonNull ImageView ivClose,
                                @NonNull ProgressBar pbRate, @NonNull AppCompatRatingBar rbAdd,
                                @NonNull TextView tvCancel, @NonNull TextView tvRate,
                                @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etMessages = etMessages;
        this.ivClose = ivClose;
        this.pbRate = pbRate;
        this.rbAdd = rbAdd;
        this.tvCancel = tvCancel;
        this.tvRate = tvRate;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, the same object that was passed to bind, typed as
        // RelativeLayout.
        return rootView;
    }

    @NonNull
    public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so the parent only supplies layout
        // params for the root while addView does the attaching. attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so when a view is missing the break leaves id
        // naming that view for the throw below. Lookups stop at the first failure.
        missingId: {
            id = R.id.et_messages;
            // findChildViewById searches below rootView, and its generic result is cast to the
            // declared type. A view with this ID but another class fails with ClassCastException
            // rather than giving null.
            AppCompatEditText etMessages = ViewBindings.findChildViewById(rootView, id);
            if (etMessages == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pb_rate;
            ProgressBar pbRate = ViewBindings.findChildViewById(rootView, id);
            if (pbRate == null) {
                break missingId;
            }

            id = R.id.rb_add;
            AppCompatRatingBar rbAdd = ViewBindings.findChildViewById(rootView, id);
            if (rbAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new DialogReviewBinding((RelativeLayout) rootView, etMessages, ivClose, pbRate,
                    rbAdd, tvCancel, tvRate, tvSubmit);
        }
        // Example: if et_messages is found but iv_close is not, id still holds R.id.iv_close and
        // the message ends with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
