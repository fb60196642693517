/*
 * Binds the brands_tab_item layout, a LinearLayout holding a brand image and a ShapeTextView
 * label, so the caller can set both without searching the tree. inflate builds the view, and bind
 * checks iv_brand and then tv_brand, returning a holder only when both exist.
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

import com.hjq.shape.view.ShapeTextView;
import com.velnodex.car.R;

public final class BrandsTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  /**
   * This is a ShapeTextView rather than a plain TextView, so the tv_brand element in the layout
   * must be of that type for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvBrand;

  private BrandsTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull ShapeTextView tvBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.brands_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandsTabItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      ShapeTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast requires a LinearLayout root.
      return new BrandsTabItemBinding((LinearLayout) rootView, ivBrand, tvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
