/*
 * Binds the ugc_user_page_item layout, whose FrameLayout root holds a check box, an image, two
 * LinearLayouts, three TextViews and a ShapeTextView. inflate turns the layout into a tree and
 * passes its root to bind. bind resolves the eight ids in order and either returns a binding
 * holding them all or throws naming the first missing id. Each instance is tied to one inflated
 * tree, so every item tree needs its own binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.velnodex.car.R;

public final class UgcUserPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is typed AppCompatCheckBox, so the layout element with iv_check must be that class
   * or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox ivCheck;

  /**
   * Here iv_image is an ImageView, while the details layout binds the same id to a FrameLayout.
   * Each bind searches only its own root, so the two do not conflict.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvDraftDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ShapeTextView tvTop;

  private UgcUserPageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox ivCheck, @NonNull ImageView ivImage, @NonNull LinearLayout llBrowse,
      @NonNull LinearLayout llLike, @NonNull TextView tvBrowseNum, @NonNull TextView tvDraftDate,
      @NonNull TextView tvLikeNum, @NonNull ShapeTextView tvTop) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.llBrowse = llBrowse;
    this.llLike = llLike;
    this.tvBrowseNum = tvBrowseNum;
    this.tvDraftDate = tvDraftDate;
    this.tvLikeNum = tvLikeNum;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUserPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUserPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false turns the root's layout_width and layout_height
    // into LayoutParams for that parent without adding the root to it. attachToParent true adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_user_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUserPageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // iv_check is checked first, so an item layout missing both iv_check and tv_top reports only
      // iv_check.
      id = R.id.iv_check;
      AppCompatCheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayout llBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_draft_date;
      TextView tvDraftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ShapeTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed; a root of another type
      // throws ClassCastException instead.
      return new UgcUserPageItemBinding((FrameLayout) rootView, ivCheck, ivImage, llBrowse, llLike,
          tvBrowseNum, tvDraftDate, tvLikeNum, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
