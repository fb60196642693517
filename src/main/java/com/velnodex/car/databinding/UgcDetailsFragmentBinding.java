/*
 * Binds the views of the ugc_details_fragment layout into typed fields, one per required id.
 * inflate builds the view tree from the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up sixteen ids in a fixed order, and only when every one is found does
 * it call the private constructor to store them. The root must be a RelativeLayout, since bind
 * casts it and getRoot returns it with that type. A binding refers to a single inflated tree and
 * keeps no other state.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.velnodex.car.R;
import com.velnodex.car.widget.PlayerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import org.raphets.roundimageview.RoundImageView;

public final class UgcDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivComment;

  /**
   * The field is typed FrameLayout, so the layout element with id iv_image must be a FrameLayout
   * or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * PlayerView is the app's own widget class, so the layout must use that class or a subclass for
   * pv_video.
   */
  @NonNull
  public final PlayerView pvVideo;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ShapeTextView tvInfoAction;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * non-null references.
   */
  private UgcDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivComment, @NonNull FrameLayout ivImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivTop, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llBottom, @NonNull PlayerView pvVideo, @NonNull TextView tvCommentNum,
      @NonNull ShapeTextView tvInfoAction, @NonNull TextView tvIntro, @NonNull TextView tvLikeNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.pvVideo = pvVideo;
    this.tvCommentNum = tvCommentNum;
    this.tvInfoAction = tvInfoAction;
    this.tvIntro = tvIntro;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNum = tvShareNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type, so callers get RelativeLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static UgcDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root,
    // which bind can cast. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.ugc_details_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Every lookup happens in bind, so an inflated tree that lacks a required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static UgcDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, only the first in that order
    // (such as banner_view) is reported.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById searches below rootView. Assigning the result casts it, so a view with
      // this id but of another class throws ClassCastException instead of taking the missing-id
      // path.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      FrameLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pv_video;
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_info_action;
      ShapeTextView tvInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAction == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed. The RelativeLayout cast
      // throws ClassCastException if bind gets a root of another type.
      return new UgcDetailsFragmentBinding((RelativeLayout) rootView, bannerView, indicatorView,
          ivComment, ivImage, ivLike, ivShare, ivTop, ivUserAvatar, llBottom, pvVideo, tvCommentNum,
          tvInfoAction, tvIntro, tvLikeNum, tvShareNum, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/banner_view. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
