/*
 * Holds typed references to the views of the verify-dialog layout: three LinearLayouts, a
 * ViewPager and the RelativeLayout root. Callers either use inflate, which builds the view tree
 * and then hands its root to bind, or call bind directly on a root they already have. bind looks
 * up each child by id in a fixed order and throws on the first one it cannot find, so a returned
 * binding always has every field set. All fields are final, so they keep pointing at the views
 * found at bind time.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lantevik.ringtone.R;

public final class ActivityVerifyDailogeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a RelativeLayout rather than a
     * plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout li;

    @NonNull
    public final LinearLayout linearDots;

    @NonNull
    public final LinearLayout linearRegister;

    /**
     * Refers to the same object as rootView; bind gets it by casting the root instead of looking
     * it up by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityVerifyDailogeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout li,
            @NonNull LinearLayout linearDots, @NonNull LinearLayout linearRegister,
            @NonNull RelativeLayout rootLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.li = li;
        this.linearDots = linearDots;
        this.linearRegister = linearRegister;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyDailogeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyDailogeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here; with a non-null parent the inflater still takes layout
        // params from it. When attachToParent is true, parent must not be null, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.activity_verify_dailoge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyDailogeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each break leaves id holding the id that failed, so only the first missing view is
        // named, even if later ones are also absent.
        missingId: {
            id = R.id.li;
            LinearLayout li = ViewBindings.findChildViewById(rootView, id);
            if (li == null) {
                break missingId;
            }

            id = R.id.linearDots;
            LinearLayout linearDots = ViewBindings.findChildViewById(rootView, id);
            if (linearDots == null) {
                break missingId;
            }

            id = R.id.linearRegister;
            LinearLayout linearRegister = ViewBindings.findChildViewById(rootView, id);
            if (linearRegister == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, and this happens
            // before the ViewPager lookup runs.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityVerifyDailogeBinding((RelativeLayout) rootView, li, linearDots,
                    linearRegister, rootLayout, viewPager);
        }
        // Runs only after a break, and turns the numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
