/*
 * Binds the about layout. It inflates the layout, looks up two setting bars by id beneath the
 * root, and holds them together with the root. A missing view aborts binding with an exception
 * that names its id.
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
import com.velnodex.car.R;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbPa;

  @NonNull
  public final SettingBar sbUa;

  private AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbPa,
      @NonNull SettingBar sbUa) {
    this.rootView = rootView;
    this.sbPa = sbPa;
    this.sbUa = sbUa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added here,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break the message names the first missing view.
    missingId: {
      id = R.id.sb_pa;
      SettingBar sbPa = ViewBindings.findChildViewById(rootView, id);
      if (sbPa == null) {
        break missingId;
      }

      id = R.id.sb_ua;
      SettingBar sbUa = ViewBindings.findChildViewById(rootView, id);
      if (sbUa == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AboutActivityBinding((LinearLayout) rootView, sbPa, sbUa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
