/*
 * Holds typed references to the views of the car_detail_activity layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the twelve child views by id and hands them to the private constructor. The fields are final,
 * and a missing child makes bind throw instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.NestedViewPager;
import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;

public final class CarDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvParam;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final TextView ivPk;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final ShapeTextView tvPkNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedViewPager vpList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * no checks run here.
   */
  private CarDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull CardView cvParam,
      @NonNull ImageView ivCarImage, @NonNull TextView ivPk, @NonNull RecyclerView rvNavigate,
      @NonNull Toolbar toolbar, @NonNull XCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvContact, @NonNull ShapeTextView tvPkNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull NestedViewPager vpList) {
    this.rootView = rootView;
    this.cvParam = cvParam;
    this.ivCarImage = ivCarImage;
    this.ivPk = ivPk;
    this.rvNavigate = rvNavigate;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvContact = tvContact;
    this.tvPkNum = tvPkNum;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static CarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params, with attaching turned off; addView then
   * attaches the root by hand, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast at the end throws
   * ClassCastException. Ids are checked in field order, and only the first absent one is reported.
   */
  @NonNull
  public static CarDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the absent view: if
      // cv_param and iv_car_image are found but iv_pk is not, the break leaves id equal to
      // R.id.iv_pk.
      id = R.id.cv_param;
      CardView cvParam = ViewBindings.findChildViewById(rootView, id);
      if (cvParam == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      TextView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.rv_navigate;
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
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

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_pk_num;
      ShapeTextView tvPkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPkNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_list;
      NestedViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field is null.
      return new CarDetailActivityBinding((LinearLayout) rootView, cvParam, ivCarImage, ivPk,
          rvNavigate, toolbar, toolbarLayout, tvContact, tvPkNum, tvPrice, tvSubTitle, tvTitle,
          vpList);
    }
    // Resolves the failing integer id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
