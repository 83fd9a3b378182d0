/*
 * Gives typed access to the views of the settings layout: a toolbar, several row containers, an
 * image and text labels. inflate builds the tree from R.layout.activity_setting and hands it to
 * bind, which can also be called on an existing tree. bind finds thirteen children by id in field
 * order and either returns a binding holding all of them or throws, naming the first that is
 * absent. The root is a LinearLayout, unlike the other two bindings, whose roots are
 * RelativeLayouts.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot. It is set from a cast in bind, so it must
     * be a LinearLayout for binding to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDarkMode;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llCache;

    @NonNull
    public final LinearLayout llNotifications;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llPrivacyData;

    @NonNull
    public final LinearLayout llTerms;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCachesize;

    @NonNull
    public final TextView tvClassic;

    @NonNull
    public final TextView tvDark;

    @NonNull
    public final TextView tvDarkBlue;

    @NonNull
    public final TextView tvDarkGrey;

    /**
     * Private, so only bind creates instances, after verifying that each view argument was found.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDarkMode,
            @NonNull LinearLayout llAbout,
            @NonNull LinearLayout llCache,
            @NonNull LinearLayout llNotifications,
            @NonNull LinearLayout llPrivacy,
            @NonNull LinearLayout llPrivacyData,
            @NonNull LinearLayout llTerms,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvCachesize,
            @NonNull TextView tvClassic,
            @NonNull TextView tvDark,
            @NonNull TextView tvDarkBlue,
            @NonNull TextView tvDarkGrey) {
        this.rootView = rootView;
        this.ivDarkMode = ivDarkMode;
        this.llAbout = llAbout;
        this.llCache = llCache;
        this.llNotifications = llNotifications;
        this.llPrivacy = llPrivacy;
        this.llPrivacyData = llPrivacyData;
        this.llTerms = llTerms;
        this.toolbar = toolbar;
        this.tvCachesize = tvCachesize;
        this.tvClassic = tvClassic;
        this.tvDark = tvDark;
        this.tvDarkBlue = tvDarkBlue;
        this.tvDarkGrey = tvDarkGrey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container. The caller must place getRoot() into a hierarchy itself,
        // and the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets LayoutInflater create layout params
        // suited to that parent. Whether to add the view is decided just below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block through break with id naming that view. A complete run
        // returns inside the block, so the throw after it runs only on failure.
        missingId: {
            // Lookup order decides which id is reported. For example, if both ll_cache and
            // tv_dark_grey are missing, the error names ll_cache, because it is checked earlier.
            id = R.id.iv_dark_mode;
            ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (ivDarkMode == null) {
                break missingId;
            }

            id = R.id.ll_about;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_cache;
            LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
            if (llCache == null) {
                break missingId;
            }

            id = R.id.ll_notifications;
            LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
            if (llNotifications == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_privacy_data;
            LinearLayout llPrivacyData = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyData == null) {
                break missingId;
            }

            id = R.id.ll_terms;
            LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
            if (llTerms == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cachesize;
            TextView tvCachesize = ViewBindings.findChildViewById(rootView, id);
            if (tvCachesize == null) {
                break missingId;
            }

            id = R.id.tv_classic;
            TextView tvClassic = ViewBindings.findChildViewById(rootView, id);
            if (tvClassic == null) {
                break missingId;
            }

            id = R.id.tv_dark;
            TextView tvDark = ViewBindings.findChildViewById(rootView, id);
            if (tvDark == null) {
                break missingId;
            }

            id = R.id.tv_dark_blue;
            TextView tvDarkBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkBlue == null) {
                break missingId;
            }

            id = R.id.tv_dark_grey;
            TextView tvDarkGrey = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkGrey == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException, after every child was found.
            return new ActivitySettingBinding((LinearLayout) rootView, ivDarkMode, llAbout, llCache,
                    llNotifications, llPrivacy, llPrivacyData, llTerms, toolbar, tvCachesize, tvClassic, tvDark,
                    tvDarkBlue, tvDarkGrey);
        }
        // Converts the id that caused the break into its package:type/entry resource name, for
        // example one ending in id/tv_cachesize.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException that the inflate overloads do not catch, so the
        // caller sees which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
