/*
 * Binds the activity_launcher layout, whose root must be a RelativeLayout, to typed fields.
 * inflate builds the tree and hands its root to bind. bind finds the card, logo and progress bar
 * by id and throws NullPointerException naming the first missing one. rlSplash is not looked up at
 * all: it is the root itself.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

/**
 * All fields are final and filled once by the private constructor, called only from bind.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvSplashCard;

    @NonNull
    public final ImageView ivSplashLogo;

    @NonNull
    public final ProgressBar pbSplash;

    @NonNull
    public final RelativeLayout rlSplash;

    private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSplashCard,
            @NonNull ImageView ivSplashLogo, @NonNull ProgressBar pbSplash,
            @NonNull RelativeLayout rlSplash) {
        this.rootView = rootView;
        this.cvSplashCard = cvSplashCard;
        this.ivSplashLogo = ivSplashLogo;
        this.pbSplash = pbSplash;
        this.rlSplash = rlSplash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout's root instead of the parent; with
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the missing view's id.
        missingId: {
            id = R.id.cv_splash_card;
            CardView cvSplashCard = ViewBindings.findChildViewById(rootView, id);
            if (cvSplashCard == null) {
                break missingId;
            }

            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missingId;
            }

            id = R.id.pb_splash;
            ProgressBar pbSplash = ViewBindings.findChildViewById(rootView, id);
            if (pbSplash == null) {
                break missingId;
            }

            // rlSplash is rootView cast again rather than a child lookup, so rlSplash and
            // getRoot() refer to the same view.
            RelativeLayout rlSplash = (RelativeLayout) rootView;

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout,
            // and it does so before the constructor runs.
            return new ActivityLauncherBinding((RelativeLayout) rootView, cvSplashCard, ivSplashLogo,
                    pbSplash, rlSplash);
        }
        // Builds the message from the resource name of the id that failed, since id was set just
        // before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
