/*
 * Binds the setting_activity layout, a LinearLayout with nine setting bars and one switch button,
 * to public fields. inflate builds the tree and calls bind. bind looks up the ten children by id
 * in a fixed order and returns a binding with all of them, or throws a NullPointerException naming
 * the first one it could not find. The fields are final and set once in the private constructor,
 * so each binding keeps the views found under the one root passed to bind.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.velnodex.car.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingAbout;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingAuto;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingExit;

  @NonNull
  public final SettingBar sbSettingLanguage;

  @NonNull
  public final SettingBar sbSettingPassword;

  @NonNull
  public final SettingBar sbSettingPhone;

  /**
   * Unlike the fields around it, this is a SwitchButton rather than a SettingBar, and bind looks
   * it up as that type.
   */
  @NonNull
  public final SwitchButton sbSettingSwitch;

  @NonNull
  public final SettingBar sbSettingUpdate;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbSettingAbout, @NonNull SettingBar sbSettingAgreement,
      @NonNull SettingBar sbSettingAuto, @NonNull SettingBar sbSettingCache,
      @NonNull SettingBar sbSettingExit, @NonNull SettingBar sbSettingLanguage,
      @NonNull SettingBar sbSettingPassword, @NonNull SettingBar sbSettingPhone,
      @NonNull SwitchButton sbSettingSwitch, @NonNull SettingBar sbSettingUpdate) {
    this.rootView = rootView;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingAuto = sbSettingAuto;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingLanguage = sbSettingLanguage;
    this.sbSettingPassword = sbSettingPassword;
    this.sbSettingPhone = sbSettingPhone;
    this.sbSettingSwitch = sbSettingSwitch;
    this.sbSettingUpdate = sbSettingUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, which names its id.
    int id;
    // The order of lookups sets which id is reported: with sb_setting_cache and sb_setting_update
    // both absent, the block is left at sb_setting_cache and the later lookups never run.
    missingId: {
      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_auto;
      SettingBar sbSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAuto == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_language;
      SettingBar sbSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingLanguage == null) {
        break missingId;
      }

      id = R.id.sb_setting_password;
      SettingBar sbSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingPassword == null) {
        break missingId;
      }

      id = R.id.sb_setting_phone;
      SettingBar sbSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingPhone == null) {
        break missingId;
      }

      // The switch is looked up under its own id between the phone and update bars, so a missing
      // switch is reported as sb_setting_switch.
      id = R.id.sb_setting_switch;
      SwitchButton sbSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new SettingActivityBinding((LinearLayout) rootView, sbSettingAbout, sbSettingAgreement,
          sbSettingAuto, sbSettingCache, sbSettingExit, sbSettingLanguage, sbSettingPassword,
          sbSettingPhone, sbSettingSwitch, sbSettingUpdate);
    }
    // getResourceName yields the full package:type/entry name, which concat appends to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
