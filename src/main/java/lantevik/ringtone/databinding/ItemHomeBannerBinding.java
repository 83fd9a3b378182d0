/*
 * Binds the banner item layout R.layout.item_home_banner to five child views: a rounded image, a
 * play button, two text views and a plain View. inflate creates the tree and bind checks each ID
 * in order. bind either returns a binding with all fields set or throws a NullPointerException
 * that names the first absent ID. The RelativeLayout root is held separately and returned by
 * getRoot.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivHomeBanner;

    @NonNull
    public final AppCompatImageButton playSongs;

    @NonNull
    public final AppCompatTextView tvHomeBanner;

    @NonNull
    public final AppCompatTextView tvHomeBannerDesc;

    /**
     * Typed as plain View, so any view class with ID view_home_banner satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View viewHomeBanner;

    /**
     * Private; bind is the only caller and supplies views already checked for null.
     */
    private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RoundedImageView ivHomeBanner,
                                  @NonNull AppCompatImageButton playSongs,
                                  @NonNull AppCompatTextView tvHomeBanner,
                                  @NonNull AppCompatTextView tvHomeBannerDesc,
                                  @NonNull View viewHomeBanner) {
        this.rootView = rootView;
        this.ivHomeBanner = ivHomeBanner;
        this.playSongs = playSongs;
        this.tvHomeBanner = tvHomeBanner;
        this.tvHomeBannerDesc = tvHomeBannerDesc;
        this.viewHomeBanner = viewHomeBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to the addView step so it
        // happens at most once. attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each block writes its ID to id before the lookup. A break out of this labeled block
        // therefore carries the ID of the first view not found to the error below.
        missingId: {
            id = R.id.iv_home_banner;
            RoundedImageView ivHomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBanner == null) {
                break missingId;
            }

            id = R.id.play_songs;
            AppCompatImageButton playSongs = ViewBindings.findChildViewById(rootView, id);
            if (playSongs == null) {
                break missingId;
            }

            id = R.id.tv_home_banner;
            AppCompatTextView tvHomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeBanner == null) {
                break missingId;
            }

            id = R.id.tv_home_banner_desc;
            AppCompatTextView tvHomeBannerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeBannerDesc == null) {
                break missingId;
            }

            id = R.id.view_home_banner;
            View viewHomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeBanner == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens only after all five children were found. A
            // wrong root type therefore surfaces as ClassCastException, not as a missing-view
            // error.
            return new ItemHomeBannerBinding((RelativeLayout) rootView, ivHomeBanner, playSongs,
                    tvHomeBanner, tvHomeBannerDesc, viewHomeBanner);
        }
        // For instance, if play_songs is missing, id still equals R.id.play_songs and the text
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
