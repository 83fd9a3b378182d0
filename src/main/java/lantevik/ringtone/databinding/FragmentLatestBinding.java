/*
 * Binds R.layout.fragment_latest to four child views under a RelativeLayout root: a floating
 * action button, the FrameLayout flEmpty, the progress bar pb and the list rv. bind looks them up
 * in that order and only builds the binding when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.view.SmoothProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lantevik.ringtone.R;

public final class FragmentLatestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final SmoothProgressBar pb;

    @NonNull
    public final RecyclerView rv;

    /**
     * Reachable only through bind, which passes views it has already checked for null.
     */
    private FragmentLatestBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FloatingActionButton fab, @NonNull FrameLayout flEmpty,
                                  @NonNull SmoothProgressBar pb, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.fab = fab;
        this.flEmpty = flEmpty;
        this.pb = pb;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, rather than attachToParent, keeps the inflater from adding the root
        // itself. The addView below attaches it once and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_latest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLatestBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the four lookups, so whichever one returns null determines
        // the name in the exception below.
        missingId: {
            id = R.id.fab;
            // The lookup covers views under rootView, with the result cast to
            // FloatingActionButton. A view of another class with ID fab fails with
            // ClassCastException.
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fl_empty;
            FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.pb;
            SmoothProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentLatestBinding((RelativeLayout) rootView, fab, flEmpty, pb, rv);
        }
        // Example: if fab and fl_empty exist but pb does not, the break leaves id equal to
        // R.id.pb, and rv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
