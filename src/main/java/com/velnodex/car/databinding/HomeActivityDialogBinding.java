/*
 * Builds and holds the views of the home_activity_dialog layout: a LinearLayout root with two
 * AppCompatImageView children, bound as homeDialogClose and homeDialogImage. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind finds both children by id, in
 * that order, and only then calls the private constructor, so both public fields are set for every
 * instance.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class HomeActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeDialogClose;

  @NonNull
  public final AppCompatImageView homeDialogImage;

  private HomeActivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView homeDialogClose, @NonNull AppCompatImageView homeDialogImage) {
    this.rootView = rootView;
    this.homeDialogClose = homeDialogClose;
    this.homeDialogImage = homeDialogImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it, so the returned view is always this layout's root and not parent.
    View root = inflater.inflate(R.layout.home_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block, so if both views are absent
      // only home_dialog_close is named in the message.
      id = R.id.home_dialog_close;
      AppCompatImageView homeDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogClose == null) {
        break missingId;
      }

      id = R.id.home_dialog_image;
      AppCompatImageView homeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogImage == null) {
        break missingId;
      }

      return new HomeActivityDialogBinding((LinearLayout) rootView, homeDialogClose,
          homeDialogImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
