/*
 * Holds the views of the area_detail_activity screen: the header frame and image, the top info
 * row, a rating bar, the shop list, and the address, name, price, score, status and time texts.
 * inflate creates the tree from the layout. bind walks the eleven required ids in order and keeps
 * each found view in a local. Only when all eleven are present does it build the holder, with the
 * root cast to LinearLayout. The first absent id ends the walk and is reported through an
 * exception, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SimpleRatingBar;
import com.velnodex.car.R;

public final class AreaDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the LinearLayout the screen shows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAreaDetail;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final SimpleRatingBar rbAreaRating;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaPrice;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as ShapeTextView, so the tv_status element in the layout must be that widget, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AreaDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAreaDetail, @NonNull ImageView ivArea,
      @NonNull LinearLayout llTopInfo, @NonNull SimpleRatingBar rbAreaRating,
      @NonNull RecyclerView rvShopList, @NonNull TextView tvAddress,
      @NonNull TextView tvAreaName, @NonNull TextView tvAreaPrice, @NonNull TextView tvScore,
      @NonNull ShapeTextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAreaDetail = flAreaDetail;
    this.ivArea = ivArea;
    this.llTopInfo = llTopInfo;
    this.rbAreaRating = rbAreaRating;
    this.rvShopList = rvShopList;
    this.tvAddress = tvAddress;
    this.tvAreaName = tvAreaName;
    this.tvAreaPrice = tvAreaPrice;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that handle the root themselves: no parent is given and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by the
    // addView below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.area_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // The walk follows field order, from fl_area_detail first to tv_time last, so a layout missing
    // both iv_area and tv_time reports iv_area.
    missingId: {
      id = R.id.fl_area_detail;
      FrameLayout flAreaDetail = ViewBindings.findChildViewById(rootView, id);
      if (flAreaDetail == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rb_area_rating;
      SimpleRatingBar rbAreaRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAreaRating == null) {
        break missingId;
      }

      id = R.id.rv_shop_list;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_area_price;
      TextView tvAreaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new AreaDetailActivityBinding((LinearLayout) rootView, flAreaDetail, ivArea,
          llTopInfo, rbAreaRating, rvShopList, tvAddress, tvAreaName, tvAreaPrice, tvScore,
          tvStatus, tvTime);
    }
    // The name is resolved through the resources of rootView, so the message reads like
    // package:id/tv_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
