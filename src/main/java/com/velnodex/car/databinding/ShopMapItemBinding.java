/*
 * Binds the shop_map_item layout, whose root is itself a ShapeTextView with no child views to
 * find. bind only checks the root for null and casts it, so there is no id lookup and no
 * missing-view error path.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.velnodex.car.R;

public final class ShopMapItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ShopMapItemBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.shop_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMapItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; the message names the
    // parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a ShapeTextView; any other root type throws
    // ClassCastException.
    return new ShopMapItemBinding((ShapeTextView) rootView);
  }
}
