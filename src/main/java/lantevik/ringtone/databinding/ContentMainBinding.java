/*
 * Binds the main content layout: a RelativeLayout root with a bottom bar, a FrameLayout content
 * area, a search ImageView, a MaterialToolbar and five ToggleView navigation entries for category,
 * home, latest, most and restore. inflate builds the view tree and passes its root to bind, which
 * can also wrap a root that already exists. bind resolves all nine views by id in a fixed order
 * and throws as soon as one is missing, so a returned binding has every field set. The references
 * are final and point at the views found during that one pass.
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
import androidx.nemosofts.view.ToggleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

public final class ContentMainBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a RelativeLayout instead of a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomNav;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The five ToggleView fields are looked up one by one by their own ids, not collected from
     * bottomNav's children, so they do not have to sit inside that bar.
     */
    @NonNull
    public final ToggleView tvNavCategory;

    @NonNull
    public final ToggleView tvNavHome;

    @NonNull
    public final ToggleView tvNavLatest;

    @NonNull
    public final ToggleView tvNavMost;

    @NonNull
    public final ToggleView tvNavRestore;

    private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomNav,
            @NonNull FrameLayout contentFrame, @NonNull ImageView ivSearch,
            @NonNull MaterialToolbar toolbar, @NonNull ToggleView tvNavCategory,
            @NonNull ToggleView tvNavHome, @NonNull ToggleView tvNavLatest,
            @NonNull ToggleView tvNavMost, @NonNull ToggleView tvNavRestore) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.contentFrame = contentFrame;
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
        this.tvNavCategory = tvNavCategory;
        this.tvNavHome = tvNavHome;
        this.tvNavLatest = tvNavLatest;
        this.tvNavMost = tvNavMost;
        this.tvNavRestore = tvNavRestore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is built without container layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only so the inflater can create fitting layout params.
        // The explicit addView that follows requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // All nine lookups happen before the constructor runs. If, say, tv_nav_home and
        // tv_nav_most are both missing, the break at tv_nav_home stops the block, and only that id
        // reaches the exception.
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

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_nav_category;
            // The variable type fixes the expected class; a view with this id that is not a
            // ToggleView throws ClassCastException instead of breaking out.
            ToggleView tvNavCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvNavCategory == null) {
                break missingId;
            }

            id = R.id.tv_nav_home;
            ToggleView tvNavHome = ViewBindings.findChildViewById(rootView, id);
            if (tvNavHome == null) {
                break missingId;
            }

            id = R.id.tv_nav_latest;
            ToggleView tvNavLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvNavLatest == null) {
                break missingId;
            }

            id = R.id.tv_nav_most;
            ToggleView tvNavMost = ViewBindings.findChildViewById(rootView, id);
            if (tvNavMost == null) {
                break missingId;
            }

            id = R.id.tv_nav_restore;
            ToggleView tvNavRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvNavRestore == null) {
                break missingId;
            }

            // Casting the root needs a RelativeLayout; any other root throws ClassCastException
            // only after all nine lookups have succeeded.
            return new ContentMainBinding((RelativeLayout) rootView, bottomNav, contentFrame,
                    ivSearch, toolbar, tvNavCategory, tvNavHome, tvNavLatest, tvNavMost,
                    tvNavRestore);
        }
        // getResourceName turns the id left by the break into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
