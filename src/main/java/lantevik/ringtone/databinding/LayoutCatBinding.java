/*
 * Binds layout_cat, a LinearLayout root containing a CardView, a RoundedImageView and a TextView
 * found by id, plus the root itself exposed a second time as llCat. inflate creates the view
 * unattached, optionally adds it to the parent, and delegates to bind. bind stops at the first
 * missing id and throws a NullPointerException naming it.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class LayoutCatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvCat;

    @NonNull
    public final RoundedImageView ivCat;

    @NonNull
    public final LinearLayout llCat;

    @NonNull
    public final TextView tvCat;

    private LayoutCatBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCat,
            @NonNull RoundedImageView ivCat, @NonNull LinearLayout llCat, @NonNull TextView tvCat) {
        this.rootView = rootView;
        this.cvCat = cvCat;
        this.ivCat = ivCat;
        this.llCat = llCat;
        this.tvCat = tvCat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the inflated root. A true attachToParent requires
        // a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCatBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // Lookups run cv_cat, iv_cat, then tv_cat. llCat is not looked up, so it can never cause
        // the missing-view error. If tv_cat is missing, the message names tv_cat even though
        // cv_cat and iv_cat were found.
        missingId: {
            id = R.id.cv_cat;
            CardView cvCat = ViewBindings.findChildViewById(rootView, id);
            if (cvCat == null) {
                break missingId;
            }

            id = R.id.iv_cat;
            RoundedImageView ivCat = ViewBindings.findChildViewById(rootView, id);
            if (ivCat == null) {
                break missingId;
            }

            // The root view itself is the category container
            LinearLayout llCat = (LinearLayout) rootView;

            id = R.id.tv_cat;
            TextView tvCat = ViewBindings.findChildViewById(rootView, id);
            if (tvCat == null) {
                break missingId;
            }

            // rootView and llCat are the same object, so the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new LayoutCatBinding((LinearLayout) rootView, cvCat, ivCat, llCat, tvCat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
