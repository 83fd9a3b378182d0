/*
 * Binds R.layout.fragment_home, whose root is a NestedScrollView, to three child views: flEmpty,
 * the progress bar pbHome and the list rvHome. inflate builds the tree and defers to bind, which
 * checks the three IDs in order. bind throws a NullPointerException naming the first ID not found,
 * so a returned binding has every field set.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.nemosofts.view.SmoothProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Unlike the RelativeLayout-rooted bindings above, the root here is typed as NestedScrollView,
     * and getRoot returns that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final SmoothProgressBar pbHome;

    @NonNull
    public final RecyclerView rvHome;

    private FragmentHomeBinding(@NonNull NestedScrollView rootView,
                                @NonNull FrameLayout flEmpty, @NonNull SmoothProgressBar pbHome,
                                @NonNull RecyclerView rvHome) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.pbHome = pbHome;
        this.rvHome = rvHome;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time, so the parent only provides layout params.
        // addView runs afterwards when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_empty;
            FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.pb_home;
            // The view with ID pb_home must be a SmoothProgressBar or a subclass, or the generic
            // lookup fails with ClassCastException.
            SmoothProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
            if (pbHome == null) {
                break missingId;
            }

            id = R.id.rv_home;
            RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
            if (rvHome == null) {
                break missingId;
            }

            // The cast to NestedScrollView fails with ClassCastException if the layout's top
            // element is another type, even after all three children were found.
            return new FragmentHomeBinding((NestedScrollView) rootView, flEmpty, pbHome, rvHome);
        }
        // For example, with fl_empty and pb_home present but rv_home absent, id holds R.id.rv_home
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
