/*
 * Binds the layout_native_ad_startapp layout: inflate creates the view tree and passes it to bind,
 * which looks up five children by ID (attribution text, button, description, rounded icon and
 * title) and stores them in public final fields. The root RelativeLayout serves both as getRoot
 * and as rlNativeStartapp. The first missing child stops the lookup and throws, so any binding
 * that is returned has every field set.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class LayoutNativeAdStartappBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    @NonNull
    public final RoundedImageView icon;

    @NonNull
    public final RelativeLayout rlNativeStartapp;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
     * ever null.
     */
    private LayoutNativeAdStartappBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adAttribution, @NonNull Button button, @NonNull TextView description,
            @NonNull RoundedImageView icon, @NonNull RelativeLayout rlNativeStartapp,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.adAttribution = adAttribution;
        this.button = button;
        this.description = description;
        this.icon = icon;
        this.rlNativeStartapp = rlNativeStartapp;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdStartappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdStartappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent; attaching happens below only on request.
        View root = inflater.inflate(R.layout.layout_native_ad_startapp, parent, false);
        // With attachToParent true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdStartappBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Each step stores its ID in id before the lookup, so when a break leaves the block, id
        // still names the child that was not found; for example, if description is absent, id
        // holds R.id.description, the attribution and button lookups have already succeeded, and
        // icon and title are never searched.
        missingId: {
            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root doubles as rlNativeStartapp, so it needs no lookup; a root that is not a
            // RelativeLayout throws ClassCastException here, before the title lookup.
            RelativeLayout rlNativeStartapp = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutNativeAdStartappBinding((RelativeLayout) rootView, adAttribution,
                    button, description, icon, rlNativeStartapp, title);
        }
        // getResourceName gives the full name in package:type/entry form, so the message names the
        // exact ID that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and, through it, both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
