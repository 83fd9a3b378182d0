/*
 * Binds layout_home_ui_categories, a ConstraintLayout root holding a LinearLayout, a RecyclerView
 * and a TextView found by id. The inflate overloads produce an unattached view, add it to the
 * parent when asked, and pass it to bind. bind resolves ll_home_view_all, rv_home_cat and
 * tv_home_title in that order and returns a binding only when all three exist.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class LayoutHomeUiCategoriesBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it,
     * throwing ClassCastException for any other root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llHomeViewAll;

    @NonNull
    public final RecyclerView rvHomeCat;

    @NonNull
    public final TextView tvHomeTitle;

    private LayoutHomeUiCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llHomeViewAll, @NonNull RecyclerView rvHomeCat,
            @NonNull TextView tvHomeTitle) {
        this.rootView = rootView;
        this.llHomeViewAll = llHomeViewAll;
        this.rvHomeCat = rvHomeCat;
        this.tvHomeTitle = tvHomeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeUiCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeUiCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the inflated root, while a given parent still supplies its layout
        // params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_ui_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeUiCategoriesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // A null result breaks out of the block before the return, leaving id at the failed
        // lookup. For example, a missing rv_home_cat yields "Missing required view with ID:
        // lantevik.ringtone:id/rv_home_cat", and tv_home_title is never checked.
        missingId: {
            id = R.id.ll_home_view_all;
            LinearLayout llHomeViewAll = ViewBindings.findChildViewById(rootView, id);
            if (llHomeViewAll == null) {
                break missingId;
            }

            id = R.id.rv_home_cat;
            RecyclerView rvHomeCat = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeCat == null) {
                break missingId;
            }

            id = R.id.tv_home_title;
            TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTitle == null) {
                break missingId;
            }

            return new LayoutHomeUiCategoriesBinding((ConstraintLayout) rootView, llHomeViewAll,
                    rvHomeCat, tvHomeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
