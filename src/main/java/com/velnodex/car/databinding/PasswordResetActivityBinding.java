/*
 * Holds typed references to the commit button and the two PasswordEditText fields of the
 * password_reset_activity layout. Both inflate overloads build the view tree and pass it to bind,
 * which finds every child by id before the private constructor stores them, so no field of a
 * constructed binding is null.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.PasswordEditText;
import com.velnodex.car.R;

public final class PasswordResetActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatButton btnPasswordResetCommit;

  public final PasswordEditText etPasswordResetPassword1;

  public final PasswordEditText etPasswordResetPassword2;

  private PasswordResetActivityBinding(LinearLayout rootView,
      AppCompatButton btnPasswordResetCommit, PasswordEditText etPasswordResetPassword1,
      PasswordEditText etPasswordResetPassword2) {
    this.rootView = rootView;
    this.btnPasswordResetCommit = btnPasswordResetCommit;
    this.etPasswordResetPassword1 = etPasswordResetPassword1;
    this.etPasswordResetPassword2 = etPasswordResetPassword2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root gets no parent layout params and is left
   * detached.
   */
  public static PasswordResetActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PasswordResetActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while addView below
    // decides attachment; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PasswordResetActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so with both password fields missing the message names
    // et_password_reset_password1, the first one checked.
    missingId: {
      id = R.id.btn_password_reset_commit;
      AppCompatButton btnPasswordResetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordResetCommit == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password1;
      PasswordEditText etPasswordResetPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordResetPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText etPasswordResetPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordResetPassword2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PasswordResetActivityBinding((LinearLayout) rootView, btnPasswordResetCommit,
          etPasswordResetPassword1, etPasswordResetPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
