/*
 * Binds the shop_info_fragment layout, a LinearLayout root, to a phone ImageView, two SettingBar
 * rows and a SettingBarCustom row. Inflation in either overload ends in bind, which fetches the
 * four children in a fixed order. It returns a binding only when all of them exist; otherwise it
 * throws with the first missing view's resource name.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.layout.SettingBarCustom;
import com.velnodex.car.R;

/**
 * A built binding always holds all four children, because the constructor is private and is
 * reached only after every null check in bind has passed.
 */
public final class ShopInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final SettingBar sbManager;

  @NonNull
  public final SettingBar sbTime;

  @NonNull
  public final SettingBarCustom sbTips;

  private ShopInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull SettingBar sbManager, @NonNull SettingBar sbTime,
      @NonNull SettingBarCustom sbTips) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.sbManager = sbManager;
    this.sbTime = sbTime;
    this.sbTips = sbTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, for callers that add the view
    // themselves or use it as a whole screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater apply the root's layout_ attributes
    // without attaching; the manual addView afterwards needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.shop_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the child that
    // failed. Views are checked in field order: iv_phone, sb_manager, sb_time, sb_tips.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.sb_manager;
      SettingBar sbManager = ViewBindings.findChildViewById(rootView, id);
      if (sbManager == null) {
        break missingId;
      }

      // sb_time and sb_manager share the SettingBar type, so only their ids keep them apart;
      // swapping the ids in the layout would silently swap the fields.
      id = R.id.sb_time;
      SettingBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.sb_tips;
      SettingBarCustom sbTips = ViewBindings.findChildViewById(rootView, id);
      if (sbTips == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new ShopInfoFragmentBinding((LinearLayout) rootView, ivPhone, sbManager, sbTime,
          sbTips);
    }
    // Reached only by a break; turns the stored int id into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
