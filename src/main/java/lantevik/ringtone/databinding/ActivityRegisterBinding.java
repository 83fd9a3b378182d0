/*
 * Gives typed access to the views of the registration layout: text inputs, spinners, images, text
 * labels and the containers around them. Callers get an instance from inflate, which builds the
 * tree from R.layout.activity_register, or from bind on a tree they already have. bind resolves
 * twenty children by id, one after another, and stops at the first one absent, throwing with that
 * id's resource name. The root view is exposed twice, as the private rootView behind getRoot and
 * as the public rootLayout, and both point to the same object.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import lantevik.ringtone.R;

/**
 * Each public field is final and non-null once construction succeeds, so callers can use them
 * without null checks.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CardView cardSubmit;

    @NonNull
    public final EditText edtCity;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFullName;

    @NonNull
    public final EditText edtpassword;

    @NonNull
    public final EditText edtphone;

    /**
     * This is the RoundedImageView from the com.makeramen library, not the one used by the
     * profile-edit binding, so the two are not interchangeable.
     */
    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout li;

    @NonNull
    public final LinearLayout linearSignin;

    /**
     * The name releative matches its layout id, R.id.releative. Renaming the field without the id
     * breaks bind, which looks it up by that id.
     */
    @NonNull
    public final RelativeLayout releative;

    /**
     * Not looked up by id. bind fills it with the root view cast to RelativeLayout, so rootLayout
     * == getRoot() for every binding.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final Spinner spinnerCity;

    @NonNull
    public final Spinner spinnerGender;

    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvGetOTP;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private, so only bind can build an instance, after confirming that every child view exists.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backButton,
            @NonNull CardView cardSubmit,
            @NonNull EditText edtCity,
            @NonNull EditText edtEmail,
            @NonNull EditText edtFullName,
            @NonNull EditText edtpassword,
            @NonNull EditText edtphone,
            @NonNull RoundedImageView img,
            @NonNull ImageView imgLogo,
            @NonNull LinearLayout li,
            @NonNull LinearLayout linearSignin,
            @NonNull RelativeLayout releative,
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView selectImg,
            @NonNull Spinner spinnerCity,
            @NonNull Spinner spinnerGender,
            @NonNull Spinner spinnerState,
            @NonNull TextView tvDob,
            @NonNull TextView tvGetOTP,
            @NonNull TextView tvRegister,
            @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardSubmit = cardSubmit;
        this.edtCity = edtCity;
        this.edtEmail = edtEmail;
        this.edtFullName = edtFullName;
        this.edtpassword = edtpassword;
        this.edtphone = edtphone;
        this.img = img;
        this.imgLogo = imgLogo;
        this.li = li;
        this.linearSignin = linearSignin;
        this.releative = releative;
        this.rootLayout = rootLayout;
        this.selectImg = selectImg;
        this.spinnerCity = spinnerCity;
        this.spinnerGender = spinnerGender;
        this.spinnerState = spinnerState;
        this.tvDob = tvDob;
        this.tvGetOTP = tvGetOTP;
        this.tvRegister = tvRegister;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The root then has no container-derived layout params,
        // and the caller must attach getRoot() wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to LayoutInflater only so the root's layout params match it.
        // Attachment happens separately, below.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is invoked on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code with id still
        // naming the missing view. A successful run returns from within and never falls through.
        missingId: {
            // Views are checked in this order, so when several are missing, only the earliest is
            // reported. For example, a layout lacking both back_button and tvWelcome reports
            // back_button.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cardSubmit;
            CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
            if (cardSubmit == null) {
                break missingId;
            }

            id = R.id.edtCity;
            EditText edtCity = ViewBindings.findChildViewById(rootView, id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtFull_name;
            EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
            if (edtFullName == null) {
                break missingId;
            }

            id = R.id.edtpassword;
            EditText edtpassword = ViewBindings.findChildViewById(rootView, id);
            if (edtpassword == null) {
                break missingId;
            }

            id = R.id.edtphone;
            EditText edtphone = ViewBindings.findChildViewById(rootView, id);
            if (edtphone == null) {
                break missingId;
            }

            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.li;
            LinearLayout li = ViewBindings.findChildViewById(rootView, id);
            if (li == null) {
                break missingId;
            }

            id = R.id.linearSignin;
            LinearLayout linearSignin = ViewBindings.findChildViewById(rootView, id);
            if (linearSignin == null) {
                break missingId;
            }

            id = R.id.releative;
            RelativeLayout releative = ViewBindings.findChildViewById(rootView, id);
            if (releative == null) {
                break missingId;
            }

            // The root is used directly instead of being searched for, so this step cannot fail by
            // being missing. A root that is not a RelativeLayout throws ClassCastException here,
            // before the remaining lookups run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.selectImg;
            ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.spinnerCity;
            Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCity == null) {
                break missingId;
            }

            id = R.id.spinnerGender;
            Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinnerState;
            Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
            if (spinnerState == null) {
                break missingId;
            }

            id = R.id.tvDob;
            TextView tvDob = ViewBindings.findChildViewById(rootView, id);
            if (tvDob == null) {
                break missingId;
            }

            id = R.id.tvGetOTP;
            TextView tvGetOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvGetOTP == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeeded. The root is passed twice, once as
            // the value getRoot returns and once as rootLayout.
            return new ActivityRegisterBinding((RelativeLayout) rootView, backButton, cardSubmit, edtCity,
                    edtEmail, edtFullName, edtpassword, edtphone, img, imgLogo, li, linearSignin, releative,
                    rootLayout, selectImg, spinnerCity, spinnerGender, spinnerState, tvDob, tvGetOTP, tvRegister,
                    tvWelcome);
        }
        // id holds the view that broke out of the block. getResourceName turns it into the
        // package:type/entry form, for example one ending in id/spinnerCity.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the missing id's name. The inflate overloads do not
        // catch it, so it reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
