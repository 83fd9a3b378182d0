/*
 * Binds R.layout.fragment_dashboard, whose RelativeLayout root must hold one child with ID
 * fragment_dash. bind checks for that child and either wraps both views or throws a
 * NullPointerException naming the ID.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The FrameLayout found under fragment_dash. It is assigned only after the lookup succeeds, so
     * it is never null in a returned binding.
     */
    @NonNull
    public final FrameLayout fragmentDash;

    private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
                                     @NonNull FrameLayout fragmentDash) {
        this.rootView = rootView;
        this.fragmentDash = fragmentDash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a given parent set the root's layout params without
        // adding it. The explicit addView then attaches only on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, the labeled block either returns the binding or falls
        // through to the throw with id still set to fragment_dash.
        missingId: {
            id = R.id.fragment_dash;
            FrameLayout fragmentDash = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDash == null) {
                break missingId;
            }

            return new FragmentDashboardBinding((RelativeLayout) rootView, fragmentDash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
