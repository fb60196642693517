/*
 * Builds and holds the views of the home_fragment_demo layout, whose root is a CoordinatorLayout.
 * The views are a banner pager and its indicator, a collapsing toolbar with a Toolbar, a search
 * icon, an address and a hint text, a tab RecyclerView and a NestedViewPager. inflate creates the
 * tree from the layout resource and passes its root to bind. bind looks up all nine children by id
 * and calls the private constructor only when each was found.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class HomeFragmentDemoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final AppCompatTextView tvHomeAddress;

  @NonNull
  public final AppCompatTextView tvHomeHint;

  @NonNull
  public final NestedViewPager vpHomePager;

  private HomeFragmentDemoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull XCollapsingToolbarLayout ctlHomeBar,
      @NonNull IndicatorView indicatorView, @NonNull AppCompatImageView ivHomeSearch,
      @NonNull RecyclerView rvHomeTab, @NonNull Toolbar tbHomeTitle,
      @NonNull AppCompatTextView tvHomeAddress, @NonNull AppCompatTextView tvHomeHint,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ctlHomeBar = ctlHomeBar;
    this.indicatorView = indicatorView;
    this.ivHomeSearch = ivHomeSearch;
    this.rvHomeTab = rvHomeTab;
    this.tbHomeTitle = tbHomeTitle;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeHint = tvHomeHint;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root even when parent is
    // given, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_fragment_demo, parent, false);
    // Attaching here, after inflation, means a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id left on the view that was missing, so only
    // the first absence is reported.
    missingId: {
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

      // banner_view, ctl_home_bar, indicator_view and vp_home_pager are also required by
      // HomeFragmentBinding; the five lookups from here to tv_home_hint belong only to this
      // layout.
      id = R.id.iv_home_search;
      AppCompatImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      AppCompatTextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_hint;
      AppCompatTextView tvHomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHint == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the view passed to bind is not a CoordinatorLayout.
      return new HomeFragmentDemoBinding((CoordinatorLayout) rootView, bannerView, ctlHomeBar,
          indicatorView, ivHomeSearch, rvHomeTab, tbHomeTitle, tvHomeAddress, tvHomeHint,
          vpHomePager);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
