/*
 * Builds and holds the 22 child views of the home_fragment layout, whose root is a LinearLayout.
 * They are a banner pager with its indicator, a collapsing toolbar, four numbered area sets each
 * made of a LinearLayout, an ImageView and a TextView, a shop-map image, two RecyclerViews, a
 * SmartRefreshLayout, an appointment label, a service-area DrawableTextView and a NestedViewPager.
 * inflate turns the layout resource into a tree and passes its root to bind. bind checks each id
 * in turn and calls the private constructor only after all 22 are found, so every public field of
 * a returned instance holds a view.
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

import com.hjq.widget.layout.NestedViewPager;
import com.hjq.widget.view.DrawableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * ivArea1 to ivArea4, llArea1 to llArea4 and tvArea1 to tvArea4 are twelve separate fields, each
   * bound from its own id of the same number, so iv_area_1 fills ivArea1 and so on.
   */
  @NonNull
  public final ImageView ivArea1;

  @NonNull
  public final ImageView ivArea2;

  @NonNull
  public final ImageView ivArea3;

  @NonNull
  public final ImageView ivArea4;

  @NonNull
  public final ImageView ivShopMap;

  @NonNull
  public final LinearLayout llArea1;

  @NonNull
  public final LinearLayout llArea2;

  @NonNull
  public final LinearLayout llArea3;

  @NonNull
  public final LinearLayout llArea4;

  @NonNull
  public final RecyclerView rvHomeBrand;

  @NonNull
  public final RecyclerView rvHomeNavigate;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvArea1;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvArea3;

  @NonNull
  public final TextView tvArea4;

  @NonNull
  public final DrawableTextView tvServiceArea;

  @NonNull
  public final NestedViewPager vpHomePager;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView,
      @NonNull XCollapsingToolbarLayout ctlHomeBar,
      @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivArea1,
      @NonNull ImageView ivArea2,
      @NonNull ImageView ivArea3,
      @NonNull ImageView ivArea4,
      @NonNull ImageView ivShopMap,
      @NonNull LinearLayout llArea1,
      @NonNull LinearLayout llArea2,
      @NonNull LinearLayout llArea3,
      @NonNull LinearLayout llArea4,
      @NonNull RecyclerView rvHomeBrand,
      @NonNull RecyclerView rvHomeNavigate,
      @NonNull SmartRefreshLayout slRefresh,
      @NonNull TextView tvAppointment,
      @NonNull TextView tvArea1,
      @NonNull TextView tvArea2,
      @NonNull TextView tvArea3,
      @NonNull TextView tvArea4,
      @NonNull DrawableTextView tvServiceArea,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ctlHomeBar = ctlHomeBar;
    this.indicatorView = indicatorView;
    this.ivArea1 = ivArea1;
    this.ivArea2 = ivArea2;
    this.ivArea3 = ivArea3;
    this.ivArea4 = ivArea4;
    this.ivShopMap = ivShopMap;
    this.llArea1 = llArea1;
    this.llArea2 = llArea2;
    this.llArea3 = llArea3;
    this.llArea4 = llArea4;
    this.rvHomeBrand = rvHomeBrand;
    this.rvHomeNavigate = rvHomeNavigate;
    this.slRefresh = slRefresh;
    this.tvAppointment = tvAppointment;
    this.tvArea1 = tvArea1;
    this.tvArea2 = tvArea2;
    this.tvArea3 = tvArea3;
    this.tvArea4 = tvArea4;
    this.tvServiceArea = tvServiceArea;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes from the XML
   * are not turned into layout params.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent, which is what
    // bind needs; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When true, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw; id is assigned before
    // each lookup so it always names the view being searched for.
    missingId: {
      // Lookups run in field order. For example, if banner_view is found but ctl_home_bar is not,
      // id holds R.id.ctl_home_bar when the block breaks, the other 20 lookups are skipped and the
      // message names ctl_home_bar.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_area_1;
      ImageView ivArea1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea1 == null) {
        break missingId;
      }

      id = R.id.iv_area_2;
      ImageView ivArea2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea2 == null) {
        break missingId;
      }

      id = R.id.iv_area_3;
      ImageView ivArea3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea3 == null) {
        break missingId;
      }

      id = R.id.iv_area_4;
      ImageView ivArea4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArea4 == null) {
        break missingId;
      }

      // iv_shop_map is checked between the numbered image views and the numbered LinearLayouts, so
      // its absence is reported ahead of any missing ll_area id.
      id = R.id.iv_shop_map;
      ImageView ivShopMap = ViewBindings.findChildViewById(rootView, id);
      if (ivShopMap == null) {
        break missingId;
      }

      id = R.id.ll_area_1;
      LinearLayout llArea1 = ViewBindings.findChildViewById(rootView, id);
      if (llArea1 == null) {
        break missingId;
      }

      id = R.id.ll_area_2;
      LinearLayout llArea2 = ViewBindings.findChildViewById(rootView, id);
      if (llArea2 == null) {
        break missingId;
      }

      id = R.id.ll_area_3;
      LinearLayout llArea3 = ViewBindings.findChildViewById(rootView, id);
      if (llArea3 == null) {
        break missingId;
      }

      id = R.id.ll_area_4;
      LinearLayout llArea4 = ViewBindings.findChildViewById(rootView, id);
      if (llArea4 == null) {
        break missingId;
      }

      id = R.id.rv_home_brand;
      RecyclerView rvHomeBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBrand == null) {
        break missingId;
      }

      id = R.id.rv_home_navigate;
      RecyclerView rvHomeNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNavigate == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_area_1;
      TextView tvArea1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea1 == null) {
        break missingId;
      }

      id = R.id.tv_area_2;
      TextView tvArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_area_3;
      TextView tvArea3 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea3 == null) {
        break missingId;
      }

      id = R.id.tv_area_4;
      TextView tvArea4 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea4 == null) {
        break missingId;
      }

      // The lookup's return type is generic, so a view of another class under tv_service_area is
      // only caught as a ClassCastException at this assignment.
      id = R.id.tv_service_area;
      DrawableTextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // All 22 views are non-null at this point; the cast of the root to LinearLayout throws
      // ClassCastException if bind is given a root of another type.
      return new HomeFragmentBinding((LinearLayout) rootView, bannerView, ctlHomeBar, indicatorView,
          ivArea1, ivArea2, ivArea3, ivArea4, ivShopMap, llArea1, llArea2, llArea3, llArea4,
          rvHomeBrand, rvHomeNavigate, slRefresh, tvAppointment, tvArea1, tvArea2, tvArea3, tvArea4,
          tvServiceArea, vpHomePager);
    }
    // The local name missingId does not clash with the label, as Java keeps labels and variables
    // in separate namespaces; getResourceName yields the full package:type/entry name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
