/*
 * Wraps the layout_native_ad layout, whose root is also its only exposed view, so getRoot and
 * rlNativeAd hand back the same RelativeLayout. Both inflate overloads end in bind, which only
 * checks for null and casts the root, with no child lookups.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lantevik.ringtone.R;

public final class LayoutNativeAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlNativeAd;

    private LayoutNativeAdBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlNativeAd) {
        this.rootView = rootView;
        this.rlNativeAd = rlNativeAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for the root
        // from parent; adding the view is left to the step below.
        View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here; the same object
        // fills both fields.
        RelativeLayout rlNativeAd = ((RelativeLayout) rootView);

        return new LayoutNativeAdBinding(rlNativeAd, rlNativeAd);
    }
}
