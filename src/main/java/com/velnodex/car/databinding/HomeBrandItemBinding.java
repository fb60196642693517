/*
 * Builds and holds the views of the home_brand_item layout: a LinearLayoutCompat root with an
 * ImageView, ivBrand, and a TextView, tvBrand. inflate creates the tree and passes its root to
 * bind, which looks both views up by id and returns a binding only when each was found.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class HomeBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final TextView tvBrand;

  private HomeBrandItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBrand,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_brand_item, parent, false);
    // A non-null parent is needed when this is true; the root is added after inflation so that
    // bind still receives the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBrandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; binding a view of any other type throws
      // ClassCastException here.
      return new HomeBrandItemBinding((LinearLayoutCompat) rootView, ivBrand, tvBrand);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
