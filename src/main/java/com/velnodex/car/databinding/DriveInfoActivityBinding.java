/*
 * Wraps the drive_info_activity layout and holds typed references to seven views under its
 * CoordinatorLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an existing view tree straight to bind. bind looks up
 * each required id in a fixed order and builds the instance only when all of them are present, so
 * a binding never holds a missing view.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;

public final class DriveInfoActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is set once in the private constructor and stays non-null, because bind
   * constructs the object only after every lookup succeeds.
   */
  @NonNull
  public final ImageView ivAreaLine;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NestedViewPager vpList;

  private DriveInfoActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAreaLine, @NonNull RecyclerView rvBrandList, @NonNull Toolbar toolbar,
      @NonNull XCollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDistance,
      @NonNull TextView tvTime, @NonNull NestedViewPager vpList) {
    this.rootView = rootView;
    this.ivAreaLine = ivAreaLine;
    this.rvBrandList = rvBrandList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the add is done by hand below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.drive_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break out of this block leaves it holding the id
    // that came back null. For example, if toolbar is found but toolbar_layout is not, the error
    // names toolbar_layout and no later id is tried.
    missingId: {
      id = R.id.iv_area_line;
      ImageView ivAreaLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaLine == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      XCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_list;
      NestedViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new DriveInfoActivityBinding((CoordinatorLayout) rootView, ivAreaLine, rvBrandList,
          toolbar, toolbarLayout, tvDistance, tvTime, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
