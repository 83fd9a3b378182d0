/*
 * Binds the sign-up OTP screen, built from the activity_signup_otp layout, to typed, final view
 * references. The inflate overloads create the tree and pass it to bind. Bind resolves each
 * required child by id and builds the instance through the private constructor only if nothing is
 * missing. The six EditText fields, et1 through et6, are each bound on their own, so the layout
 * must contain all six ids. rootLayout and getRoot both return the root view, which must be a
 * RelativeLayout.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ActivitySignupOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final LinearLayout li;

  /**
   * Bound as a TextView: bind assigns the view with this id to a TextView variable, so a view that
   * is not a TextView fails with ClassCastException.
   */
  @NonNull
  public final TextView radio;

  @NonNull
  public final TextView resendOtp;

  /**
   * The same object as the private root, taken directly from the view passed to bind rather than
   * looked up.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rootOtpLayout;

  @NonNull
  public final TextView tvGetOTP;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final LinearLayout verifyOtpBtn;

  /**
   * Only bind calls this, after checking every view, so all fields are non-null.
   */
  private ActivitySignupOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull CardView cardSubmit, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5, @NonNull EditText et6,
      @NonNull LinearLayout li, @NonNull TextView radio, @NonNull TextView resendOtp,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout rootOtpLayout,
      @NonNull TextView tvGetOTP, @NonNull TextView tvWelcome, @NonNull LinearLayout verifyOtpBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardSubmit = cardSubmit;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.li = li;
    this.radio = radio;
    this.resendOtp = resendOtp;
    this.rootLayout = rootLayout;
    this.rootOtpLayout = rootOtpLayout;
    this.tvGetOTP = tvGetOTP;
    this.tvWelcome = tvWelcome;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout parameters from a parent type and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; the code attaches below so that root is the
    // inflated view rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_signup_otp, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so breaking out leaves the failed id for the message
    // below. For instance, if et4 is missing, et1 to et3 pass and id holds R.id.et4 when the
    // lookup returns null. Then et5 onward are never checked.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      EditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.radio;
      TextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // Comes from the root view without an id check; a root of another type throws
      // ClassCastException here, before root_otp_layout and later views are looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.root_otp_layout;
      LinearLayout rootOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootOtpLayout == null) {
        break missingId;
      }

      id = R.id.tvGetOTP;
      TextView tvGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOTP == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.verify_otp_btn;
      LinearLayout verifyOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpBtn == null) {
        break missingId;
      }

      return new ActivitySignupOtpBinding((RelativeLayout) rootView, backBtn, cardSubmit, et1, et2,
          et3, et4, et5, et6, li, radio, resendOtp, rootLayout, rootOtpLayout, tvGetOTP, tvWelcome,
          verifyOtpBtn);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
