/*
 * Binds the around_shop_detail_activity layout, whose root is a CoordinatorLayout, to eleven typed
 * fields: a collapsing toolbar with its toolbar, the shop image and logo, a content column, a
 * rating bar and score, a navigation list, address and time setting bars, and a nested pager. Both
 * inflate overloads create the tree and hand it to bind. bind checks each id in field order and
 * either returns a holder with every field set or throws naming the first absent id. getRoot
 * returns the coordinator so it can be shown as the screen's content.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.hjq.widget.layout.SettingBarCustom;
import com.hjq.widget.view.SimpleRatingBar;
import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;

public final class AroundShopDetailActivityBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, unlike the LinearLayout roots of the other layouts bound here, so
   * bind casts to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivShopImage;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SimpleRatingBar rbRating;

  @NonNull
  public final RecyclerView rvNavigate;

  /**
   * sbAddress and sbTime share the SettingBarCustom type and are told apart only by their ids,
   * sb_address and sb_time.
   */
  @NonNull
  public final SettingBarCustom sbAddress;

  @NonNull
  public final SettingBarCustom sbTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field declaration fixes the type, as it does for tvScore and vpList. The layout element
   * with this id must be an XCollapsingToolbarLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final XCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final NestedViewPager vpList;

  private AroundShopDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivShopImage, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llContent, @NonNull SimpleRatingBar rbRating,
      @NonNull RecyclerView rvNavigate, @NonNull SettingBarCustom sbAddress,
      @NonNull SettingBarCustom sbTime, @NonNull Toolbar toolbar,
      @NonNull XCollapsingToolbarLayout toolbarLayout, @NonNull TextView tvScore,
      @NonNull NestedViewPager vpList) {
    this.rootView = rootView;
    this.ivShopImage = ivShopImage;
    this.ivShopLogo = ivShopLogo;
    this.llContent = llContent;
    this.rbRating = rbRating;
    this.rvNavigate = rvNavigate;
    this.sbAddress = sbAddress;
    this.sbTime = sbTime;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvScore = tvScore;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundShopDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundShopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a supplied parent only gives it layout params.
    // attachToParent true relies on that parent being non-null.
    View root = inflater.inflate(R.layout.around_shop_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundShopDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // There are eleven lookups in field order, and id is overwritten before each one. At a break,
    // id holds exactly the id that came back null.
    missingId: {
      id = R.id.iv_shop_image;
      ImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      SimpleRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rv_navigate;
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
        break missingId;
      }

      id = R.id.sb_address;
      SettingBarCustom sbAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbAddress == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SettingBarCustom sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vp_list;
      NestedViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned views. The CoordinatorLayout cast fails if the
      // layout's top element is of another type.
      return new AroundShopDetailActivityBinding((CoordinatorLayout) rootView, ivShopImage,
          ivShopLogo, llContent, rbRating, rvNavigate, sbAddress, sbTime, toolbar, toolbarLayout,
          tvScore, vpList);
    }
    // For a missing vp_list, getResourceName yields a name like package:id/vp_list, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
