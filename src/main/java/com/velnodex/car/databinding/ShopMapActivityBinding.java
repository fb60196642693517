/*
 * Binds the shop_map_activity layout, a LinearLayout root, to a back ImageView plus two
 * FrameLayout containers and two TextViews labelled north and south. Either inflate overload
 * inflates the layout and then calls bind, which fetches the five children in a fixed order. It
 * returns a binding holding all five or, at the first missing id, throws a NullPointerException
 * naming it.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

/**
 * The root is held privately and exposed only through getRoot. The five children are public final
 * fields, set once and never null in a built binding.
 */
public final class ShopMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The north and south pairs share types, so flLayoutNorth and flLayoutSouth differ only by the
   * id used in bind, and so do tvNorth and tvSouth.
   */
  @NonNull
  public final FrameLayout flLayoutNorth;

  @NonNull
  public final FrameLayout flLayoutSouth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvSouth;

  private ShopMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayoutNorth, @NonNull FrameLayout flLayoutSouth,
      @NonNull ImageView ivBack, @NonNull TextView tvNorth, @NonNull TextView tvSouth) {
    this.rootView = rootView;
    this.flLayoutNorth = flLayoutNorth;
    this.flLayoutSouth = flLayoutSouth;
    this.ivBack = ivBack;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added by hand below. Passing true
    // with a null parent therefore ends in a call on null.
    View root = inflater.inflate(R.layout.shop_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMapActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id first. If, say, fl_layout_south and
    // tv_north are both absent, the break happens at fl_layout_south and only that name is
    // reported.
    missingId: {
      id = R.id.fl_layout_north;
      FrameLayout flLayoutNorth = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutNorth == null) {
        break missingId;
      }

      id = R.id.fl_layout_south;
      FrameLayout flLayoutSouth = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutSouth == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_north;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tv_south;
      TextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type in the layout would throw
      // ClassCastException here rather than a missing-view error.
      return new ShopMapActivityBinding((LinearLayout) rootView, flLayoutNorth, flLayoutSouth,
          ivBack, tvNorth, tvSouth);
    }
    // Converts the id recorded at the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
