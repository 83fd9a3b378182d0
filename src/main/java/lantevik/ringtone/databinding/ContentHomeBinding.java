/*
 * Binds the home content layout: a RelativeLayout root holding a RelativeLayout bottom bar, a
 * FrameLayout content area, an ImageView and a MaterialToolbar. inflate builds the view tree and
 * passes its root to bind, and bind can also be used alone on a root that already exists. bind
 * looks up the four views by id in turn and throws on the first one missing, so a returned binding
 * never holds a null view.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

public final class ContentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomNav;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final MaterialToolbar toolbar;

    private ContentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomNav,
            @NonNull FrameLayout contentFrame, @NonNull ImageView imageMain,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.contentFrame = contentFrame;
        this.imageMain = imageMain;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent here only shapes layout params; attaching waits for the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHomeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookup order is bottom_nav, content_frame, imageMain, toolbar; a break leaves id at the
        // first one not found.
        missingId: {
            id = R.id.bottom_nav;
            RelativeLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.imageMain;
            // A view with this id that is not an ImageView throws ClassCastException rather than
            // counting as missing.
            ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
            if (imageMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast to RelativeLayout is a precondition; any other root type throws
            // ClassCastException.
            return new ContentHomeBinding((RelativeLayout) rootView, bottomNav, contentFrame,
                    imageMain, toolbar);
        }
        // Only a break reaches here, so id is always the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
