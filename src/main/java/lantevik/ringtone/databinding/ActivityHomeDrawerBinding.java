/*
 * Binds the activity_home_drawer layout, whose root must be a DrawerLayout, to typed fields. bind
 * casts the root first, then finds the navigation view and the included layout by id. It passes
 * the included view to ContentHomeBinding.bind, and that nested binding becomes the includeLayout
 * field. A missing id throws NullPointerException with the id's resource name.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import lantevik.ringtone.R;

public final class ActivityHomeDrawerBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout activityDrawerLayout;

    @NonNull
    public final NavigationView homeNavView;

    @NonNull
    public final ContentHomeBinding includeLayout;

    /**
     * rootView and activityDrawerLayout receive the same object, as bind passes the cast root for
     * both.
     */
    private ActivityHomeDrawerBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout activityDrawerLayout, @NonNull NavigationView homeNavView,
            @NonNull ContentHomeBinding includeLayout) {
        this.rootView = rootView;
        this.activityDrawerLayout = activityDrawerLayout;
        this.homeNavView = homeNavView;
        this.includeLayout = includeLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand so bind receives the DrawerLayout itself; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_home_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeDrawerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException before any missing-id check.
            DrawerLayout drawerLayoutRoot = (DrawerLayout) rootView;

            id = R.id.home_nav_view;
            NavigationView homeNavView = ViewBindings.findChildViewById(rootView, id);
            if (homeNavView == null) {
                break missingId;
            }

            id = R.id.include_layout;
            // Fetched as a plain View, because it is only used as the argument to
            // ContentHomeBinding.bind.
            View includeLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout == null) {
                break missingId;
            }
            ContentHomeBinding binding =
                    ContentHomeBinding.bind(includeLayout);

            // The same DrawerLayout is passed twice, so getRoot() and activityDrawerLayout return
            // one object.
            return new ActivityHomeDrawerBinding(drawerLayoutRoot, drawerLayoutRoot, homeNavView,
                    binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
