/*
 * Binds the car_pk_activity layout, a LinearLayout root with a RecyclerView, a TextView and a
 * NestedViewPager. Inflating and binding an existing view both reach bind. bind looks up the three
 * children in order and throws, naming the first missing id, if any is absent.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.velnodex.car.R;

public final class CarPkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final NestedViewPager vpList;

  private CarPkActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNavigate,
      @NonNull TextView tvPk, @NonNull NestedViewPager vpList) {
    this.rootView = rootView;
    this.rvNavigate = rvNavigate;
    this.tvPk = tvPk;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching is done separately and needs parent
   * non-null when attachToParent is true.
   */
  @NonNull
  public static CarPkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_pk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPkActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is rv_navigate, tv_pk, vp_list; if rv_navigate is found but tv_pk is not, id is
      // R.id.tv_pk when the block is left, and vp_list is never looked up.
      id = R.id.rv_navigate;
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.vp_list;
      NestedViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast requires the root to be a LinearLayout.
      return new CarPkActivityBinding((LinearLayout) rootView, rvNavigate, tvPk, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
