/*
 * Binds the car brand detail layout. Its LinearLayout root holds two images, a nested
 * LinearLayout, two lists, three text views and a pager, all looked up by id. bind checks the nine
 * ids one by one in field order. The first miss ends the labeled block and throws with that id's
 * name, and the constructor runs only when all nine were found.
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
import androidx.viewpager.widget.ViewPager;

import com.velnodex.car.R;

public final class CarBrandDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfoMore;

  /**
   * A LinearLayout looked up by its own id beneath the root, separate from the root field.
   */
  @NonNull
  public final LinearLayout llInfoMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private CarBrandDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfoMore, @NonNull LinearLayout llInfoMore, @NonNull ImageView logo,
      @NonNull RecyclerView rvNavigate, @NonNull RecyclerView rvSeries, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoMore, @NonNull TextView tvTitle, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.imgInfoMore = imgInfoMore;
    this.llInfoMore = llInfoMore;
    this.logo = logo;
    this.rvNavigate = rvNavigate;
    this.rvSeries = rvSeries;
    this.tvInfo = tvInfo;
    this.tvInfoMore = tvInfoMore;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBrandDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBrandDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root takes layout params from parent when one is
    // given, but is added only below.
    View root = inflater.inflate(R.layout.car_brand_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBrandDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The block label shares the name missingId with the string local below. Labels and variables
    // live in separate namespaces, so both compile.
    missingId: {
      id = R.id.img_info_more;
      ImageView imgInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoMore == null) {
        break missingId;
      }

      id = R.id.ll_info_more;
      LinearLayout llInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (llInfoMore == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_navigate;
      // The two RecyclerViews are told apart only by id. Swapping their ids in the layout would
      // silently bind each one to the other field.
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_more;
      TextView tvInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // This is the androidx.viewpager ViewPager; a ViewPager2 at this id would fail the cast.
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // All nine lookups passed, but the root cast still throws if the layout root is not a
      // LinearLayout.
      return new CarBrandDetailActivityBinding((LinearLayout) rootView, imgInfoMore, llInfoMore,
          logo, rvNavigate, rvSeries, tvInfo, tvInfoMore, tvTitle, vpPager);
    }
    // Example: with vp_pager absent, the first eight lookups succeed and the message ends with
    // vp_pager's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
