/*
 * Binds the ringtone update screen, built from the activity_update_ringtone layout, to typed,
 * final view references. The inflate overloads create the tree and hand it to bind, which resolves
 * each required child by id. Bind reaches the private constructor only when every child is found.
 * Each field is looked up by id and none is taken from the root itself, so the root is exposed
 * only through getRoot. The root must be a RelativeLayout, since the constructor call casts it.
 */
package lantevik.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import lantevik.ringtone.R;

public final class ActivityUpdateRingtoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final LinearLayout llAddRingtone;

  /**
   * Typed as a RelativeLayout, so the view with this id must be one for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBtnContinue;

  @NonNull
  public final TextView tvRingtoneName;

  @NonNull
  public final TextView tvUriPath;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private ActivityUpdateRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etTitle, @NonNull ImageView ivPlay, @NonNull ImageView ivTrash,
      @NonNull LinearLayout llAddRingtone, @NonNull RelativeLayout llBottom,
      @NonNull RelativeLayout rlPlayer, @NonNull SeekBar seekBar, @NonNull Spinner spinnerCategory,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBtnContinue,
      @NonNull TextView tvRingtoneName, @NonNull TextView tvUriPath) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivPlay = ivPlay;
    this.ivTrash = ivTrash;
    this.llAddRingtone = llAddRingtone;
    this.llBottom = llBottom;
    this.rlPlayer = rlPlayer;
    this.seekBar = seekBar;
    this.spinnerCategory = spinnerCategory;
    this.toolbar = toolbar;
    this.tvBtnContinue = tvBtnContinue;
    this.tvRingtoneName = tvRingtoneName;
    this.tvUriPath = tvUriPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no parent-built layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so root is always the inflated view, not the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_update_ringtone, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRingtoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Setting id before each lookup means a break leaves the missing view's id for the message. If
    // both seek_bar and toolbar are absent, only seek_bar is reported because toolbar is never
    // reached.
    missingId: {
      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.ll_add_ringtone;
      LinearLayout llAddRingtone = ViewBindings.findChildViewById(rootView, id);
      if (llAddRingtone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a MaterialToolbar throws ClassCastException on this
      // assignment rather than reaching the null check.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_continue;
      TextView tvBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnContinue == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_name;
      TextView tvRingtoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneName == null) {
        break missingId;
      }

      id = R.id.tv_uri_path;
      TextView tvUriPath = ViewBindings.findChildViewById(rootView, id);
      if (tvUriPath == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ActivityUpdateRingtoneBinding((RelativeLayout) rootView, etTitle, ivPlay, ivTrash,
          llAddRingtone, llBottom, rlPlayer, seekBar, spinnerCategory, toolbar, tvBtnContinue,
          tvRingtoneName, tvUriPath);
    }
    // getResourceName gives the id's full resource name, making the NullPointerException message
    // point to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
