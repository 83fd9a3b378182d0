/*
 * Binds layout_native_ad_admob, whose root is a Google Mobile Ads NativeAdView holding ten child
 * views: six TextViews, a Button, an ImageView, a MediaView and a RatingBar. Inflation creates the
 * view unattached, optionally adds it to the parent, and then calls bind, which looks up the ten
 * ids in a fixed order. A binding is returned only when every one is present. The root is also
 * exposed as adView, so getRoot and adView return the same object.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import lantevik.ringtone.R;

public final class LayoutNativeAdAdmobBinding implements ViewBinding {
    /**
     * Typed as NativeAdView, so getRoot returns it without a cast; bind requires the layout root
     * to be of that class.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    /**
     * Not looked up by id: bind assigns the root itself, so this field can never trigger the
     * missing-view error.
     */
    @NonNull
    public final NativeAdView adView;

    private LayoutNativeAdAdmobBinding(@NonNull NativeAdView rootView,
                                       @NonNull TextView adAdvertiser, @NonNull TextView adAttribution,
                                       @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
                                       @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull TextView adPrice,
                                       @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull NativeAdView adView) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.adView = adView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflated NativeAdView, not the parent, is bound.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_ad_admob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdAdmobBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // Lookups run advertiser, attribution, body, call to action, headline, icon, media, price,
        // stars, then store, and the first null ends the search. With ad_price missing, the
        // message names lantevik.ringtone:id/ad_price, and ad_stars and ad_store are never
        // checked.
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The declared type fixes the expected class: a view with this id that is not a Button
            // throws ClassCastException instead of the missing-view error. The same holds for the
            // MediaView and RatingBar lookups below.
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            // The root view itself is the native ad view
            NativeAdView adView = (NativeAdView) rootView;

            // Reached only when all ten lookups succeeded. A root that is not a NativeAdView has
            // already failed at the cast above with ClassCastException.
            return new LayoutNativeAdAdmobBinding((NativeAdView) rootView, adAdvertiser, adAttribution,
                    adBody, adCallToAction, adHeadline, adIcon, adMedia, adPrice, adStars, adStore, adView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
