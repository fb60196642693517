/*
 * Binds friends_ugc_item, a RelativeLayout root holding eight required views: three ImageViews, a
 * FrameLayout, a RoundImageView and three TextViews. The inflate path and the direct path both
 * meet in bind, which looks up each id in the order the fields are declared and throws on the
 * first absent one. Once built, the object only hands out the references it was given, and getRoot
 * returns the RelativeLayout.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

import org.raphets.roundimageview.RoundImageView;

public final class FriendsUgcItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The view under iv_image_fl must be a FrameLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout ivImageFl;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private FriendsUgcItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout ivImageFl, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivUserAvatar, @NonNull TextView tvLikeNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageFl = ivImageFl;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivUserAvatar = ivUserAvatar;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsUgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsUgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout root itself; had
    // the inflater attached it, inflate would have returned parent instead.
    View root = inflater.inflate(R.layout.friends_ugc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsUgcItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups are ordered, and a null at any step breaks out with id pointing at that
    // step. For example, a missing iv_play is the one reported even if later views such as
    // tv_title are also missing.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_fl;
      FrameLayout ivImageFl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFl == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast requires a RelativeLayout
      // root.
      return new FriendsUgcItemBinding((RelativeLayout) rootView, ivImage, ivImageFl, ivLike, ivPlay,
          ivUserAvatar, tvLikeNum, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
