/*
 * Gives the sign-up screen's form controls typed, final references built from the activity_sign_up
 * layout. The inflate overloads create the view tree and pass it to bind. Bind looks up each
 * required child by id in a fixed order and calls the private constructor only when every lookup
 * has found a view. Any missing view ends binding with an exception naming that id, so a returned
 * instance never holds a null field. The root is cast to RelativeLayout only in the final
 * constructor call, after all lookups.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final EditText etRegisterConfirmPassword;

  @NonNull
  public final EditText etRegisterEmail;

  @NonNull
  public final EditText etRegisterFullName;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterTelephone;

  @NonNull
  public final RoundedImageView ivProfileSign;

  @NonNull
  public final LinearLayout llLoginSign;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdMale;

  /**
   * Found by id among the root's descendants, so it is a separate layout inside the tree, not the
   * view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSignUpPro;

  @NonNull
  public final TextView tvLoginSignup;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private: bind is the only caller, and it has checked each view it passes.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRegister, @NonNull EditText etRegisterConfirmPassword,
      @NonNull EditText etRegisterEmail, @NonNull EditText etRegisterFullName,
      @NonNull EditText etRegisterPassword, @NonNull EditText etRegisterTelephone,
      @NonNull RoundedImageView ivProfileSign, @NonNull LinearLayout llLoginSign,
      @NonNull RadioGroup radioGrp, @NonNull RadioButton rdFemale, @NonNull RadioButton rdMale,
      @NonNull RelativeLayout rlSignUpPro, @NonNull TextView tvLoginSignup,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etRegisterConfirmPassword = etRegisterConfirmPassword;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterFullName = etRegisterFullName;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterTelephone = etRegisterTelephone;
    this.ivProfileSign = ivProfileSign;
    this.llLoginSign = llLoginSign;
    this.radioGrp = radioGrp;
    this.rdFemale = rdFemale;
    this.rdMale = rdMale;
    this.rlSignUpPro = rlSignUpPro;
    this.tvLoginSignup = tvLoginSignup;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes get no
    // parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by LayoutInflater, so root is always the
    // inflated layout itself; the parent here only supplies the layout-parameter type.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before the lookup so that a break leaves the missing view's id
    // behind. Order decides what is reported: if both rd_female and rd_male are absent, the
    // exception names rd_female and rd_male is never looked up.
    missingId: {
      id = R.id.btn_register;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_register_confirm_password;
      EditText etRegisterConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_register_email;
      EditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmail == null) {
        break missingId;
      }

      id = R.id.et_register_full_name;
      EditText etRegisterFullName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterFullName == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_telephone;
      EditText etRegisterTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterTelephone == null) {
        break missingId;
      }

      id = R.id.iv_profile_sign;
      RoundedImageView ivProfileSign = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSign == null) {
        break missingId;
      }

      id = R.id.ll_login_sign;
      LinearLayout llLoginSign = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSign == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      // radioGrp and the two radio buttons are each looked up from the root by their own ids, so
      // bind does not rely on where the buttons sit in the tree.
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.rd_female;
      RadioButton rdFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rd_male;
      RadioButton rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      id = R.id.rl_sign_up_pro;
      RelativeLayout rlSignUpPro = ViewBindings.findChildViewById(rootView, id);
      if (rlSignUpPro == null) {
        break missingId;
      }

      id = R.id.tv_login_signup;
      TextView tvLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignup == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Here the cast is the last step, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all the required views were found.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnRegister,
          etRegisterConfirmPassword, etRegisterEmail, etRegisterFullName, etRegisterPassword,
          etRegisterTelephone, ivProfileSign, llLoginSign, radioGrp, rdFemale, rdMale, rlSignUpPro,
          tvLoginSignup, tvPrivacyPolicy, tvTerms);
    }
    // The id left by the break is turned into its full resource name and wrapped in a
    // NullPointerException. For example, when btn_register is the first view missing, the message
    // names btn_register's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
