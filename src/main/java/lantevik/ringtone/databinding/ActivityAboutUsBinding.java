/*
 * Gives typed, non-null access to the views of the activity_about_us layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id in a fixed order.
 * At the first id not found, bind throws a NullPointerException carrying that id's resource name;
 * if all fifteen are found, it builds the binding holding the root and every child. The root must
 * itself be a LinearLayout, because bind casts it.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

/**
 * All fields are final and set once in the constructor, so a binding never points at a different
 * view after creation.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * The layout's top view, private and reachable only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llDomain;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final RoundedImageView logo;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAppDes;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWebsite;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContact,
            @NonNull LinearLayout llDomain, @NonNull LinearLayout llEmail, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llRate, @NonNull LinearLayout llShare, @NonNull RoundedImageView logo,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvAppDes, @NonNull TextView tvAppName,
            @NonNull TextView tvCompany, @NonNull TextView tvContact, @NonNull TextView tvEmail,
            @NonNull TextView tvVersion, @NonNull TextView tvWebsite) {
        this.rootView = rootView;
        this.llContact = llContact;
        this.llDomain = llDomain;
        this.llEmail = llEmail;
        this.llMore = llMore;
        this.llRate = llRate;
        this.llShare = llShare;
        this.logo = logo;
        this.toolbar = toolbar;
        this.tvAppDes = tvAppDes;
        this.tvAppName = tvAppName;
        this.tvCompany = tvCompany;
        this.tvContact = tvContact;
        this.tvEmail = tvEmail;
        this.tvVersion = tvVersion;
        this.tvWebsite = tvWebsite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes from the XML have no
        // container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand, because
        // LayoutInflater returns the parent instead of the new view when it attaches. This way
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // parent is marked @Nullable, but passing attachToParent true with a null parent makes
        // this addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so when a lookup breaks out, it names exactly the view that
        // was missing.
        int id;
        // Labeled block: any failed lookup breaks to the error path after the block; reaching the
        // return inside means every view was found.
        missingId: {
            id = R.id.ll_contact;
            // The lookup searches the views below rootView, not rootView itself.
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.ll_domain;
            LinearLayout llDomain = ViewBindings.findChildViewById(rootView, id);
            if (llDomain == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_rate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            // The result is cast to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException here rather than reaching the missing-view
            // message.
            id = R.id.logo;
            RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_app_des;
            TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
            if (tvAppDes == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the layout's top view
            // is of another type.
            return new ActivityAboutUsBinding((LinearLayout) rootView, llContact, llDomain, llEmail, llMore,
                    llRate, llShare, logo, toolbar, tvAppDes, tvAppName, tvCompany, tvContact, tvEmail,
                    tvVersion, tvWebsite);
        }
        // getResourceName turns the numeric id into its package:type/name form, such as the name
        // of R.id.tv_email, so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
