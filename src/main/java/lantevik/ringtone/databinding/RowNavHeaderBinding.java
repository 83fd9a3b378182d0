/*
 * Binds the row_nav_header layout, which exposes no child views: bind only checks for null and
 * casts the root to LinearLayout, and getRoot returns that root. Both inflate overloads end in
 * bind, attaching to parent first only when asked.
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

public final class RowNavHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RowNavHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, while attaching is done separately below.
        View root = inflater.inflate(R.layout.row_nav_header, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNavHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        LinearLayout linearLayout = ((LinearLayout) rootView);

        return new RowNavHeaderBinding(linearLayout);
    }
}
