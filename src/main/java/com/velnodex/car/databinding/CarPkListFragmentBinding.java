/*
 * Binds the car_pk_list_fragment layout: a LinearLayout root containing a SmartRefreshLayout, a
 * WrapRecyclerView, a StatusLayout and a TextView. Both inflate overloads end in bind, which looks
 * the four views up by id in order. It returns a binding only when all are present. Otherwise
 * binding stops at the first absent view and throws with its resource name.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.R;
import com.velnodex.car.widget.StatusLayout;

public final class CarPkListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlListRefresh;

  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final StatusLayout statusHint;

  @NonNull
  public final TextView tvAddCar;

  private CarPkListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlListRefresh, @NonNull WrapRecyclerView rvList,
      @NonNull StatusLayout statusHint, @NonNull TextView tvAddCar) {
    this.rootView = rootView;
    this.rlListRefresh = rlListRefresh;
    this.rvList = rvList;
    this.statusHint = statusHint;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the inflater; the root is attached
   * afterwards by addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static CarPkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_pk_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPkListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four ids are checked as rl_list_refresh, rv_list, status_hint, tv_add_car; if
      // status_hint alone is missing, id holds R.id.status_hint at the break and tv_add_car is
      // never looked up.
      id = R.id.rl_list_refresh;
      SmartRefreshLayout rlListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlListRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_hint;
      StatusLayout statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // Every view was found, so the fields are all non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new CarPkListFragmentBinding((LinearLayout) rootView, rlListRefresh, rvList,
          statusHint, tvAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
