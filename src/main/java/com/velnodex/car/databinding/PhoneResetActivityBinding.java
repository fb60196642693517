/*
 * Holds typed views for the phone_reset_activity layout: a commit button, a CountdownView, a code
 * field and a RegexEditText for the phone number. inflate produces the tree and passes it to bind,
 * which resolves the four children by id before the constructor stores them, so a constructed
 * binding never holds a null field.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.velnodex.car.R;

public final class PhoneResetActivityBinding implements ViewBinding {

  /**
   * Private root returned by getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnPhoneResetCommit;

  public final CountdownView cvPhoneResetCountdown;

  public final AppCompatEditText etPhoneResetCode;

  public final RegexEditText etPhoneResetPhone;

  private PhoneResetActivityBinding(LinearLayout rootView, AppCompatButton btnPhoneResetCommit,
      CountdownView cvPhoneResetCountdown, AppCompatEditText etPhoneResetCode,
      RegexEditText etPhoneResetPhone) {
    this.rootView = rootView;
    this.btnPhoneResetCommit = btnPhoneResetCommit;
    this.cvPhoneResetCountdown = cvPhoneResetCountdown;
    this.etPhoneResetCode = etPhoneResetCode;
    this.etPhoneResetPhone = etPhoneResetPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attachment.
   */
  public static PhoneResetActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhoneResetActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps inflation from attaching; addView does it below only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneResetActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so the break leaves it at the failing view; if only
    // et_phone_reset_phone is absent, three lookups pass and the message names that id.
    missingId: {
      id = R.id.btn_phone_reset_commit;
      AppCompatButton btnPhoneResetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneResetCommit == null) {
        break missingId;
      }

      id = R.id.cv_phone_reset_countdown;
      CountdownView cvPhoneResetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneResetCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_code;
      AppCompatEditText etPhoneResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneResetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_phone;
      RegexEditText etPhoneResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneResetPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other type.
      return new PhoneResetActivityBinding((LinearLayout) rootView, btnPhoneResetCommit,
          cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetPhone);
    }
    // Produces the full package:type/name form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
