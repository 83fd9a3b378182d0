/*
 * Gives typed access to the views of the profile-edit layout, so callers reach each one through a
 * field instead of a lookup. An instance comes either from inflate, which builds the tree from
 * R.layout.activity_profile_edit and passes it to bind, or from bind called on a tree that already
 * exists. bind looks up each required child by id in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find. All references are final,
 * so views swapped in after bind returns are not picked up.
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
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

public final class ActivityProfileEditBinding implements ViewBinding {
    /**
     * The layout's top-level view, which getRoot returns. bind casts the root to RelativeLayout
     * only after every child lookup has succeeded, so a layout with a different root type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editTextProfeditCpassword;

    @NonNull
    public final EditText editTextProfeditEmail;

    @NonNull
    public final EditText editTextProfeditName;

    @NonNull
    public final EditText editTextProfeditPassword;

    @NonNull
    public final EditText editTextProfeditPhone;

    /**
     * This is the RoundedImageView from the androidx.nemosofts package. The register binding uses
     * a different class with the same simple name, so check the import when moving code between
     * them.
     */
    @NonNull
    public final RoundedImageView ivProfileEdit;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llUpdateBtn;

    @NonNull
    public final RelativeLayout rlProfileEdit;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind, which checks every view argument for null before
     * calling it.
     */
    private ActivityProfileEditBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editTextProfeditCpassword,
            @NonNull EditText editTextProfeditEmail,
            @NonNull EditText editTextProfeditName,
            @NonNull EditText editTextProfeditPassword,
            @NonNull EditText editTextProfeditPhone,
            @NonNull RoundedImageView ivProfileEdit,
            @NonNull LinearLayout llAdView,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llUpdateBtn,
            @NonNull RelativeLayout rlProfileEdit,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.editTextProfeditCpassword = editTextProfeditCpassword;
        this.editTextProfeditEmail = editTextProfeditEmail;
        this.editTextProfeditName = editTextProfeditName;
        this.editTextProfeditPassword = editTextProfeditPassword;
        this.editTextProfeditPhone = editTextProfeditPhone;
        this.ivProfileEdit = ivProfileEdit;
        this.llAdView = llAdView;
        this.llBottom = llBottom;
        this.llUpdateBtn = llUpdateBtn;
        this.rlProfileEdit = rlProfileEdit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container, and the
        // caller must attach getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot set to false lets LayoutInflater build layout
        // params for that parent without adding the view. The view is added just below, and only
        // on request.
        View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileEditBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view it
        // was looking for, so the code after the block can report it. On success the block returns
        // from inside and the throw is never reached.
        missingId: {
            // Lookups run in field order, so if several views are missing, the error names the
            // first in this sequence. For example, a layout lacking both the email and phone
            // fields reports editText_profedit_email.
            id = R.id.editText_profedit_cpassword;
            EditText editTextProfeditCpassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextProfeditCpassword == null) {
                break missingId;
            }

            id = R.id.editText_profedit_email;
            EditText editTextProfeditEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextProfeditEmail == null) {
                break missingId;
            }

            id = R.id.editText_profedit_name;
            EditText editTextProfeditName = ViewBindings.findChildViewById(rootView, id);
            if (editTextProfeditName == null) {
                break missingId;
            }

            id = R.id.editText_profedit_password;
            EditText editTextProfeditPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextProfeditPassword == null) {
                break missingId;
            }

            id = R.id.editText_profedit_phone;
            EditText editTextProfeditPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextProfeditPhone == null) {
                break missingId;
            }

            id = R.id.iv_profile_edit;
            RoundedImageView ivProfileEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileEdit == null) {
                break missingId;
            }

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

            id = R.id.ll_update_btn;
            LinearLayout llUpdateBtn = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateBtn == null) {
                break missingId;
            }

            id = R.id.rl_profile_edit;
            RelativeLayout rlProfileEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlProfileEdit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The root itself is cast here
            // rather than looked up.
            return new ActivityProfileEditBinding((RelativeLayout) rootView, editTextProfeditCpassword,
                    editTextProfeditEmail, editTextProfeditName, editTextProfeditPassword, editTextProfeditPhone,
                    ivProfileEdit, llAdView, llBottom, llUpdateBtn, rlProfileEdit, toolbar);
        }
        // getResourceName returns the id's full package:type/entry form, so the message identifies
        // the exact view, for example ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException. Neither inflate overload catches it,
        // so it propagates to whoever requested the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
