/*
 * Binds the thirteen views of the news_detail_activity layout, a BrowserView and a StatusLayout
 * among them, to typed final fields. inflate creates the layout and forwards its root to bind,
 * while bind alone serves a root created elsewhere. Lookups run in alphabetical order of id names,
 * and the first absent one aborts construction with an exception naming it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;
import com.velnodex.car.widget.BrowserView;
import com.velnodex.car.widget.StatusLayout;

/**
 * Satisfies ViewBinding, so code written against that interface can take this binding and call
 * getRoot.
 */
public final class NewsDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat flLike;

  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Distinct from tvLikeNum: bind requires both tv_like_num and tv_liked_num to exist as separate
   * ids.
   */
  @NonNull
  public final TextView tvLikedNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private NewsDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat flLike, @NonNull StatusLayout hlBrowserHint,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLikedNum, @NonNull TextView tvSend,
      @NonNull TextView tvShareNum, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.flLike = flLike;
    this.hlBrowserHint = hlBrowserHint;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLikedNum = tvLikedNum;
    this.tvSend = tvSend;
    this.tvShareNum = tvShareNum;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot so inflate returns the layout root, not parent; attaching
    // happens just below when requested.
    View root = inflater.inflate(R.layout.news_detail_activity, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_like;
      LinearLayoutCompat flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.hl_browser_hint;
      // Null if no descendant of rootView has hl_browser_hint; a descendant with that id but a
      // different class throws ClassCastException on assignment.
      StatusLayout hlBrowserHint = ViewBindings.findChildViewById(rootView, id);
      if (hlBrowserHint == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_liked_num;
      TextView tvLikedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups passed; a non-LinearLayout root still fails at this
      // cast.
      return new NewsDetailActivityBinding((LinearLayout) rootView, flLike, hlBrowserHint,
          ivComment, ivLike, ivShare, llBottom, tvComment, tvCommentNum, tvLikeNum, tvLikedNum,
          tvSend, tvShareNum, wvBrowserView);
    }
    // Example: with fl_like, hl_browser_hint and iv_comment found but iv_like absent, id is
    // R.id.iv_like and the message ends in id/iv_like; iv_share onward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
