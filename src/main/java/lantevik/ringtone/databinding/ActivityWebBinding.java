/*
 * Binds the web-screen layout: a RelativeLayout root holding an empty-state FrameLayout, an ad
 * container LinearLayout, a ProgressBar, a MaterialToolbar and a WebView. Both inflate overloads
 * end in bind, which can also be called on its own for an existing root. bind resolves the five
 * children one at a time and throws on the first missing id, so any instance it returns has every
 * view reference set.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

public final class ActivityWebBinding implements ViewBinding {
    /**
     * Exposed through getRoot, whose return type is narrowed from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final ProgressBar pbWeb;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView web;

    private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEmpty,
            @NonNull LinearLayout llAdView, @NonNull ProgressBar pbWeb,
            @NonNull MaterialToolbar toolbar, @NonNull WebView web) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.llAdView = llAdView;
        this.pbWeb = pbWeb;
        this.toolbar = toolbar;
        this.web = web;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachment
        // happens explicitly below. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The lookups run in the order fl_empty, ll_adView, pb_web, toolbar, web. If both pb_web
        // and web are missing, for example, the break at pb_web means the exception names only
        // pb_web.
        missingId: {
            id = R.id.fl_empty;
            // The result type is inferred from this variable, so a view that has this id but is
            // not a FrameLayout throws ClassCastException instead of returning null.
            FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.ll_adView;
            LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.pb_web;
            ProgressBar pbWeb = ViewBindings.findChildViewById(rootView, id);
            if (pbWeb == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws after all five lookups have
            // already succeeded.
            return new ActivityWebBinding((RelativeLayout) rootView, flEmpty, llAdView, pbWeb,
                    toolbar, web);
        }
        // Reached only through a break, when id still holds the id of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
