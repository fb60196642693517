/*
 * Binds the mine_fragment layout, a LinearLayout root with fourteen required children: two image
 * views, three LinearLayout sections, five SettingBar rows and four text views, one of them a
 * ShapeTextView. inflate produces the tree unattached, adds it to a parent on request and hands it
 * to bind. bind looks up the fourteen children in declared order using one id variable. It returns
 * a holder whose fields are all non-null, or throws a NullPointerException naming the first child
 * it could not find. Fields are final and set only in the private constructor.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.velnodex.car.R;

import org.raphets.roundimageview.RoundImageView;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPersonDataAvatar;

  @NonNull
  public final ImageView ivPointsBanner;

  @NonNull
  public final LinearLayout llLoginNo;

  @NonNull
  public final LinearLayout llLoginSuccess;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final SettingBar sbAbout;

  @NonNull
  public final SettingBar sbAppointmentRecord;

  @NonNull
  public final SettingBar sbBrowseRecord;

  @NonNull
  public final SettingBar sbDestory;

  @NonNull
  public final SettingBar sbLiked;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final ShapeTextView tvUserHome;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind supplies the fourteen views by position. Several share a type (five SettingBars, three
   * LinearLayouts, three TextViews), so a reordered argument would still compile but would wire
   * the wrong view to a field.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPersonDataAvatar, @NonNull ImageView ivPointsBanner,
      @NonNull LinearLayout llLoginNo, @NonNull LinearLayout llLoginSuccess,
      @NonNull LinearLayout llPersonInfo, @NonNull SettingBar sbAbout,
      @NonNull SettingBar sbAppointmentRecord, @NonNull SettingBar sbBrowseRecord,
      @NonNull SettingBar sbDestory, @NonNull SettingBar sbLiked, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginOut, @NonNull ShapeTextView tvUserHome,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.ivPointsBanner = ivPointsBanner;
    this.llLoginNo = llLoginNo;
    this.llLoginSuccess = llLoginSuccess;
    this.llPersonInfo = llPersonInfo;
    this.sbAbout = sbAbout;
    this.sbAppointmentRecord = sbAppointmentRecord;
    this.sbBrowseRecord = sbBrowseRecord;
    this.sbDestory = sbDestory;
    this.sbLiked = sbLiked;
    this.tvLogin = tvLogin;
    this.tvLoginOut = tvLoginOut;
    this.tvUserHome = tvUserHome;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does when asked, so attachToParent true requires a
    // non-null parent or the call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // The order of the steps below fixes which id is reported. With sb_about and tv_user_name both
    // missing, the lookup stops at sb_about, and that is the name in the message.
    missingId: {
      id = R.id.iv_person_data_avatar;
      // The result is assigned to a RoundImageView, so a view of another class at this id fails
      // with ClassCastException rather than being reported as missing.
      RoundImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_points_banner;
      ImageView ivPointsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsBanner == null) {
        break missingId;
      }

      id = R.id.ll_login_no;
      LinearLayout llLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginNo == null) {
        break missingId;
      }

      id = R.id.ll_login_success;
      LinearLayout llLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSuccess == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.sb_about;
      SettingBar sbAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbAbout == null) {
        break missingId;
      }

      id = R.id.sb_appointment_record;
      SettingBar sbAppointmentRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbAppointmentRecord == null) {
        break missingId;
      }

      id = R.id.sb_browse_record;
      SettingBar sbBrowseRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbBrowseRecord == null) {
        break missingId;
      }

      id = R.id.sb_destory;
      SettingBar sbDestory = ViewBindings.findChildViewById(rootView, id);
      if (sbDestory == null) {
        break missingId;
      }

      id = R.id.sb_liked;
      SettingBar sbLiked = ViewBindings.findChildViewById(rootView, id);
      if (sbLiked == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_user_home;
      // The same typing rule holds here: the view at tv_user_home must be a ShapeTextView, not
      // just any TextView.
      ShapeTextView tvUserHome = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHome == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root itself must be a LinearLayout or
      // the cast throws ClassCastException.
      return new MineFragmentBinding((LinearLayout) rootView, ivPersonDataAvatar, ivPointsBanner,
          llLoginNo, llLoginSuccess, llPersonInfo, sbAbout, sbAppointmentRecord, sbBrowseRecord,
          sbDestory, sbLiked, tvLogin, tvLoginOut, tvUserHome, tvUserName);
    }
    // The message holds the resource name of the missing id rather than its number, so the failure
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
