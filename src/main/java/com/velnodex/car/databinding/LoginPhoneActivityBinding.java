/*
 * Binds the login_phone_activity layout: a LinearLayout root with seven required children,
 * including two input fields, a TextViewLinkWeb and several plain views. Every creation path ends
 * in bind, which finds each child by id in a fixed order. It stops at the first one missing, or
 * otherwise returns a holder of final references.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.velnodex.car.R;
import com.velnodex.car.widget.TextViewLinkWeb;

public final class LoginPhoneActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CountdownView cv;

  public final RegexEditText etLoginPhone;

  public final EditText etLoginVerifyCode;

  public final LinearLayout llLoginBody;

  public final TextViewLinkWeb tvLink;

  public final TextView tvLogin;

  public final ImageView tvProtocolIcon;

  private LoginPhoneActivityBinding(LinearLayout rootView, CountdownView cv,
      RegexEditText etLoginPhone, EditText etLoginVerifyCode, LinearLayout llLoginBody,
      TextViewLinkWeb tvLink, TextView tvLogin, ImageView tvProtocolIcon) {
    this.rootView = rootView;
    this.cv = cv;
    this.etLoginPhone = etLoginPhone;
    this.etLoginVerifyCode = etLoginVerifyCode;
    this.llLoginBody = llLoginBody;
    this.tvLink = tvLink;
    this.tvLogin = tvLogin;
    this.tvProtocolIcon = tvProtocolIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so this overload never attaches and never
   * reaches addView.
   */
  public static LoginPhoneActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginPhoneActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, addView without an index
    // appends the root after parent's existing children, before bind runs.
    View root = inflater.inflate(R.layout.login_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginPhoneActivityBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cv lookup is first, so if the layout lacks it along with anything else, the message
      // names cv. tv_protocol_icon, checked last, is reported only when every earlier view exists.
      id = R.id.cv;
      CountdownView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      RegexEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_verify_code;
      EditText etLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextViewLinkWeb tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol_icon;
      ImageView tvProtocolIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolIcon == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; a root that is not a LinearLayout still fails with
      // ClassCastException.
      return new LoginPhoneActivityBinding((LinearLayout) rootView, cv, etLoginPhone,
          etLoginVerifyCode, llLoginBody, tvLink, tvLogin, tvProtocolIcon);
    }
    // Reached only by a break. id then holds the missing view's id, and the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
