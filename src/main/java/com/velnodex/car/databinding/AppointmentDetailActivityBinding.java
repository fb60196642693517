/*
 * Binds the appointment detail layout, whose root is a CoordinatorLayout. It resolves an image, a
 * custom collapsing toolbar layout and an address text by id. Lookups run in declaration order,
 * and the first missing view ends binding with an exception that names it.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;

public final class AppointmentDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivAreaLine;

  @NonNull
  public final XCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  private AppointmentDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAreaLine, @NonNull XCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivAreaLine = ivAreaLine;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the parent only supplies layout params; addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.appointment_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this view and a later one are both absent, only this id is reported, because lookup
      // stops at the first failure.
      id = R.id.iv_area_line;
      ImageView ivAreaLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaLine == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The view at this id must be an XCollapsingToolbarLayout. Otherwise the assignment from the
      // generic lookup fails with ClassCastException.
      XCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast.
      return new AppointmentDetailActivityBinding((CoordinatorLayout) rootView, ivAreaLine,
          toolbarLayout, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
