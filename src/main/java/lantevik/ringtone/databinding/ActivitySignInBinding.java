/*
 * Gives the sign-in screen's controls typed, final references so callers avoid repeated lookups.
 * Either inflate overload builds the tree from the activity_sign_in layout and hands it to bind.
 * Bind resolves each required child by id and calls the private constructor only after all of them
 * are found. Because of that order, no public field of an instance is ever null. The root must be
 * a RelativeLayout, since bind casts it and getRoot returns it under that type.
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
import androidx.nemosofts.view.SmoothCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lantevik.ringtone.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothCheckBox cbRememberMe;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final LinearLayout llLoginSign;

  @NonNull
  public final LinearLayout llLoginView;

  /**
   * Not found by id: bind takes this from the root itself, so rl and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginSignup;

  @NonNull
  public final TextView tvSkipBtn;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private so bind is the only way to build an instance, which is what keeps the non-null
   * annotations true.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox cbRememberMe, @NonNull EditText etLoginEmail,
      @NonNull EditText etLoginPassword, @NonNull ImageView ivVisibility,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout llLoginGoogle,
      @NonNull LinearLayout llLoginSign, @NonNull LinearLayout llLoginView,
      @NonNull RelativeLayout rl, @NonNull TextView tvForgotPass, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvLoginSignup, @NonNull TextView tvSkipBtn, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cbRememberMe = cbRememberMe;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.ivVisibility = ivVisibility;
    this.llCheckbox = llCheckbox;
    this.llLoginGoogle = llLoginGoogle;
    this.llLoginSign = llLoginSign;
    this.llLoginView = llLoginView;
    this.rl = rl;
    this.tvForgotPass = tvForgotPass;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginSignup = tvLoginSignup;
    this.tvSkipBtn = tvSkipBtn;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout root's layout_ attributes, since it
    // has no parent type to build layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build matching layout parameters while
    // still returning the inflated view itself; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id set to the view
    // that was missing. For example, if et_login_email is absent, id becomes R.id.et_login_email
    // and the lookup returns null. The break then carries that id to the message below, and later
    // views are not checked.
    missingId: {
      id = R.id.cb_remember_me;
      // findChildViewById returns null when no view below the root has the id; a view with the id
      // but another type throws ClassCastException at this assignment instead.
      SmoothCheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_login_google;
      LinearLayout llLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.ll_login_sign;
      LinearLayout llLoginSign = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSign == null) {
        break missingId;
      }

      id = R.id.ll_login_view;
      LinearLayout llLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llLoginView == null) {
        break missingId;
      }

      // Taken from the root, so no null check is needed; a root of another type throws
      // ClassCastException here, before the text views are looked up.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_forgot_pass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_signup;
      TextView tvLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignup == null) {
        break missingId;
      }

      id = R.id.tv_skip_btn;
      TextView tvSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipBtn == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivitySignInBinding((RelativeLayout) rootView, cbRememberMe, etLoginEmail,
          etLoginPassword, ivVisibility, llCheckbox, llLoginGoogle, llLoginSign, llLoginView, rl,
          tvForgotPass, tvLoginBtn, tvLoginSignup, tvSkipBtn, tvWelcome);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
