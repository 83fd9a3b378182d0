/*
 * Binds the layout_baner_ad layout, whose only bound view is the LinearLayout root itself, exposed
 * both through getRoot and as llAdView. inflate creates the view unattached, optionally adds it to
 * the parent, then calls bind.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lantevik.ringtone.R;

public final class LayoutBanerAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdView;

    private LayoutBanerAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdView
    ) {
        this.rootView = rootView;
        this.llAdView = llAdView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBanerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBanerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_baner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBanerAdBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a binding holding null views would be
        // returned; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the ad container
        LinearLayout llAdView = (LinearLayout) rootView;

        // Both fields refer to the same view, and a root that is not a LinearLayout makes these
        // casts throw ClassCastException.
        return new LayoutBanerAdBinding((LinearLayout) rootView, llAdView
                );
    }
}
