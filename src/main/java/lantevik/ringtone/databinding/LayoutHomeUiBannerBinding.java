/*
 * Binds layout_home_ui_banner, a RelativeLayout root with one required EnchantedViewPager child,
 * viewPager_home. inflate creates the view unattached and optionally adds it to the parent. bind
 * resolves the single id and throws a NullPointerException naming it when it is absent.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class LayoutHomeUiBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EnchantedViewPager viewPagerHome;

    private LayoutHomeUiBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull EnchantedViewPager viewPagerHome) {
        this.rootView = rootView;
        this.viewPagerHome = viewPagerHome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeUiBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeUiBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is bound. A non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_home_ui_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeUiBannerBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed, so the check and throw sit inline. The
        // message reads lantevik.ringtone:id/viewPager_home.
        int id = R.id.viewPager_home;
        EnchantedViewPager viewPagerHome = ViewBindings.findChildViewById(rootView, id);
        if (viewPagerHome == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after
        // the pager was found.
        return new LayoutHomeUiBannerBinding((RelativeLayout) rootView, viewPagerHome);
    }
}
