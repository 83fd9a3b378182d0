/*
 * Gives typed, non-null access to the five views of the activity_forgot_password layout, whose
 * root must be a RelativeLayout. inflate builds the tree and passes the root to bind. bind checks
 * each required id in turn, stops at the first missing one and throws with its resource name;
 * otherwise it returns a binding holding the root and all five children.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

/**
 * Fields are final and set only by the private constructor, which bind calls once every lookup has
 * succeeded.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etForgotEmail;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBtnForgotSend;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etForgotEmail,
            @NonNull LinearLayout llAdView, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llBtnForgotSend, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.etForgotEmail = etForgotEmail;
        this.llAdView = llAdView;
        this.llBottom = llBottom;
        this.llBtnForgotSend = llBtnForgotSend;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so that bind gets the layout root, not the parent
        // that an attaching inflate would return; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks to the error path, where id still holds the
        // failing id.
        missingId: {
            id = R.id.et_forgot_email;
            EditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
            if (etForgotEmail == null) {
                break missingId;
            }

            // Each lookup is cast to its declared type on assignment, so a view of the wrong class
            // under this id throws ClassCastException instead.
            id = R.id.ll_adView;
            LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_btn_forgot_send;
            LinearLayout llBtnForgotSend = ViewBindings.findChildViewById(rootView, id);
            if (llBtnForgotSend == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if the layout's top view is of
            // another type.
            return new ActivityForgotPasswordBinding((RelativeLayout) rootView, etForgotEmail, llAdView, llBottom,
                    llBtnForgotSend, toolbar);
        }
        // Builds the message from the resource name of the last id tried, which is the one that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
