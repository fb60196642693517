/*
 * Binds the image_select_item layout, whose root is a RatioFrameLayout holding a check container
 * FrameLayout, a check box and a ScaleImageView. Creation always passes through bind, which fills
 * the three public fields once. The root's type is enforced only by the cast at the end of bind.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.velnodex.car.R;

public final class ImageSelectItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * RatioFrameLayout so callers need no cast.
   */
  private final RatioFrameLayout rootView;

  public final FrameLayout flImageSelectCheck;

  public final AppCompatCheckBox ivImageSelectCheck;

  public final ScaleImageView ivImageSelectImage;

  private ImageSelectItemBinding(RatioFrameLayout rootView, FrameLayout flImageSelectCheck,
      AppCompatCheckBox ivImageSelectCheck, ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.flImageSelectCheck = flImageSelectCheck;
    this.ivImageSelectCheck = ivImageSelectCheck;
    this.ivImageSelectImage = ivImageSelectImage;
  }

  @Override
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the item is
   * neither given parent layout params nor attached.
   */
  public static ImageSelectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSelectItemBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order check container, check box, then image, and the first null ends the
      // block. An item missing both the check box and the image reports iv_image_select_check.
      id = R.id.fl_image_select_check;
      FrameLayout flImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_check;
      AppCompatCheckBox ivImageSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView ivImageSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      return new ImageSelectItemBinding((RatioFrameLayout) rootView, flImageSelectCheck,
          ivImageSelectCheck, ivImageSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
