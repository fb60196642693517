/*
 * Gives typed access to the login_password_activity layout: a LinearLayout root with a submit
 * button, password and phone fields, a logo, two ScaleImageView icons, two inner LinearLayouts and
 * a text view. inflate builds the tree and hands its root to bind. bind resolves all nine children
 * one after another and builds the holder only when every one is present. The holder's fields are
 * final, so each binding stays tied to the one root it was built from.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.ScaleImageView;
import com.hjq.widget.view.SubmitButton;
import com.velnodex.car.R;

public final class LoginPasswordActivityBinding implements ViewBinding {
  /**
   * The outer LinearLayout. llLoginBody and llLoginOther are separate LinearLayouts found among
   * its descendants, not this view, because the lookup searches the root's children.
   */
  private final LinearLayout rootView;

  public final SubmitButton btnLoginCommit;

  public final PasswordEditText etLoginPassword;

  /**
   * Typed ClearEditText here, while the phone-login layout binds the same et_login_phone id name
   * as a RegexEditText. Each binding casts to its own layout's type.
   */
  public final ClearEditText etLoginPhone;

  public final AppCompatImageView ivLoginLogo;

  public final ScaleImageView ivLoginQq;

  public final ScaleImageView ivLoginWechat;

  public final LinearLayout llLoginBody;

  public final LinearLayout llLoginOther;

  public final AppCompatTextView tvLoginForget;

  private LoginPasswordActivityBinding(LinearLayout rootView, SubmitButton btnLoginCommit,
      PasswordEditText etLoginPassword, ClearEditText etLoginPhone, AppCompatImageView ivLoginLogo,
      ScaleImageView ivLoginQq, ScaleImageView ivLoginWechat, LinearLayout llLoginBody,
      LinearLayout llLoginOther, AppCompatTextView tvLoginForget) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginBody = llLoginBody;
    this.llLoginOther = llLoginOther;
    this.tvLoginForget = tvLoginForget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoginPasswordActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // The explicit addView that follows does the attaching, and bind receives the LinearLayout
    // itself.
    View root = inflater.inflate(R.layout.login_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginPasswordActivityBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Nine lookups run in field order, and the block is left at the first null, so later ids are
      // never checked. A layout that lacks both iv_login_qq and tv_login_forget throws naming
      // iv_login_qq.
      id = R.id.btn_login_commit;
      SubmitButton btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ScaleImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ScaleImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      AppCompatTextView tvLoginForget = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForget == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the LinearLayout cast is the last check on
      // the root's type.
      return new LoginPasswordActivityBinding((LinearLayout) rootView, btnLoginCommit,
          etLoginPassword, etLoginPhone, ivLoginLogo, ivLoginQq, ivLoginWechat, llLoginBody,
          llLoginOther, tvLoginForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
