/*
 * Binds the home bottom-sheet layout: a LinearLayout root and four LinearLayout rows for download,
 * rating, report and share. inflate builds the view tree and passes its root to bind, and bind can
 * also wrap a root that already exists. bind resolves each row by id in a fixed order and throws
 * on the first one that is missing, so any binding it returns has all four rows set. The fields
 * are final and point at the views found during that single pass.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class BottomSheetHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSheetDownload;

    @NonNull
    public final LinearLayout llSheetRating;

    @NonNull
    public final LinearLayout llSheetReport;

    @NonNull
    public final LinearLayout llSheetShare;

    private BottomSheetHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSheetDownload, @NonNull LinearLayout llSheetRating,
            @NonNull LinearLayout llSheetReport, @NonNull LinearLayout llSheetShare) {
        this.rootView = rootView;
        this.llSheetDownload = llSheetDownload;
        this.llSheetRating = llSheetRating;
        this.llSheetReport = llSheetReport;
        this.llSheetShare = llSheetShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached root that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent itself; addView below does that only when asked,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.bottom_sheet_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHomeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Order is download, rating, report, share. The first null ends the block with id naming
        // that row, and the later lookups are skipped.
        missingId: {
            id = R.id.ll_sheet_download;
            LinearLayout llSheetDownload = ViewBindings.findChildViewById(rootView, id);
            if (llSheetDownload == null) {
                break missingId;
            }

            id = R.id.ll_sheet_rating;
            LinearLayout llSheetRating = ViewBindings.findChildViewById(rootView, id);
            if (llSheetRating == null) {
                break missingId;
            }

            id = R.id.ll_sheet_report;
            LinearLayout llSheetReport = ViewBindings.findChildViewById(rootView, id);
            if (llSheetReport == null) {
                break missingId;
            }

            id = R.id.ll_sheet_share;
            LinearLayout llSheetShare = ViewBindings.findChildViewById(rootView, id);
            if (llSheetShare == null) {
                break missingId;
            }

            // Needs a LinearLayout root; any other root type throws ClassCastException here, after
            // every lookup has succeeded.
            return new BottomSheetHomeBinding((LinearLayout) rootView, llSheetDownload,
                    llSheetRating, llSheetReport, llSheetShare);
        }
        // Converts the leftover id into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
