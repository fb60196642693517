/*
 * Binds the personal_data_activity layout: a LinearLayout root with an avatar row and image plus
 * SettingBar rows for auth, birthday, name and sex. inflate builds the tree and hands it to bind,
 * which looks up all six children by id and only then constructs the binding, so callers either
 * get every field filled or an exception.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.velnodex.car.R;

import org.raphets.roundimageview.RoundImageView;

public final class PersonalDataActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Typed as a SettingBar, not a layout container, and matched against R.id.fl_person_data_avatar.
   */
  public final SettingBar flPersonDataAvatar;

  /**
   * Looked up from rootView like the other fields, not from inside flPersonDataAvatar, so bind
   * finds it wherever it sits below the root.
   */
  public final RoundImageView ivPersonDataAvatar;

  public final SettingBar sbPersonDataAuth;

  public final SettingBar sbPersonDataBirthday;

  public final SettingBar sbPersonDataName;

  public final SettingBar sbPersonDataSex;

  private PersonalDataActivityBinding(LinearLayout rootView, SettingBar flPersonDataAvatar,
      RoundImageView ivPersonDataAvatar, SettingBar sbPersonDataAuth,
      SettingBar sbPersonDataBirthday, SettingBar sbPersonDataName, SettingBar sbPersonDataSex) {
    this.rootView = rootView;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.sbPersonDataAuth = sbPersonDataAuth;
    this.sbPersonDataBirthday = sbPersonDataBirthday;
    this.sbPersonDataName = sbPersonDataName;
    this.sbPersonDataSex = sbPersonDataSex;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
   * params.
   */
  public static PersonalDataActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PersonalDataActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonalDataActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: with the avatar image and the sex row both missing,
    // iv_person_data_avatar is named because it is checked second and the sex row last.
    missingId: {
      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      RoundImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.sb_person_data_auth;
      SettingBar sbPersonDataAuth = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataAuth == null) {
        break missingId;
      }

      id = R.id.sb_person_data_birthday;
      SettingBar sbPersonDataBirthday = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataBirthday == null) {
        break missingId;
      }

      id = R.id.sb_person_data_name;
      SettingBar sbPersonDataName = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataName == null) {
        break missingId;
      }

      id = R.id.sb_person_data_sex;
      SettingBar sbPersonDataSex = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataSex == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar,
          ivPersonDataAvatar, sbPersonDataAuth, sbPersonDataBirthday, sbPersonDataName,
          sbPersonDataSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
