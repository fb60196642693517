/*
 * Binds the car_series_activity layout, a LinearLayout root with an ImageView, a nested
 * LinearLayout, two RecyclerViews, a StatusLayout and three TextViews. Callers inflate it through
 * either inflate overload or pass an existing root to bind. All routes go through bind, which
 * looks up the eight children one by one. The binding is built only when every lookup succeeds, so
 * its public fields are never null; a missing view ends binding with an exception naming the first
 * absent id.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;
import com.velnodex.car.widget.StatusLayout;

public final class CarSeriesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSub;

  /**
   * Private; reached only from bind after all eight views were found.
   */
  private CarSeriesActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llIntro, @NonNull RecyclerView rvCondition,
      @NonNull RecyclerView rvSeries, @NonNull StatusLayout statusLayout, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvNameSub) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llIntro = llIntro;
    this.rvCondition = rvCondition;
    this.rvSeries = rvSeries;
    this.statusLayout = statusLayout;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNameSub = tvNameSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static CarSeriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout params without attaching; attachToParent true then calls
   * addView, so parent must not be null in that case.
   */
  @NonNull
  public static CarSeriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_series_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSeriesActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so if the first five views are found and tv_intro is not,
      // the break leaves id equal to R.id.tv_intro and the last two views are never searched.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_sub;
      TextView tvNameSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSub == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new CarSeriesActivityBinding((LinearLayout) rootView, ivLogo, llIntro, rvCondition,
          rvSeries, statusLayout, tvIntro, tvName, tvNameSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
