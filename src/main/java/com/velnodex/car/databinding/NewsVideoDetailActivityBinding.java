/*
 * Gives typed access to the seventeen child views of the news_video_detail_activity layout under a
 * LinearLayout root. These are comment, like and share icons, a bottom bar, a PlayerView, a
 * SmartRefreshLayout, three RecyclerViews and eight text views for counts, time, title, comment
 * and send. inflate builds the tree and passes it to bind, which looks up every ID in a fixed
 * order. bind either constructs the binding with all views present or throws a
 * NullPointerException naming the first ID not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.R;
import com.velnodex.car.widget.PlayerView;

public final class NewsVideoDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PlayerView pvVideoPlayView;

  @NonNull
  public final SmartRefreshLayout rlListRefresh;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NewsVideoDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull PlayerView pvVideoPlayView,
      @NonNull SmartRefreshLayout rlListRefresh, @NonNull RecyclerView rvNavigate,
      @NonNull RecyclerView rvRecent, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvPlayCount, @NonNull TextView tvSend, @NonNull TextView tvShareNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.pvVideoPlayView = pvVideoPlayView;
    this.rlListRefresh = rlListRefresh;
    this.rvNavigate = rvNavigate;
    this.rvRecent = rvRecent;
    this.rvRecommend = rvRecommend;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvPlayCount = tvPlayCount;
    this.tvSend = tvSend;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates building layout params from
    // attaching. When attachToParent is true, parent must not be null, because addView is invoked
    // on it.
    View root = inflater.inflate(R.layout.news_video_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideoDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null result breaks out, skipping all later lookups
    // and the constructor. For example, with everything present except tv_send, thirteen lookups
    // succeed, the fourteenth breaks, and the message names tv_send. tv_share_num, tv_time and
    // tv_title are then not checked.
    missingId: {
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

      id = R.id.pv_video_play_view;
      // The found view is assigned to PlayerView without a check. A view with this ID of another
      // class throws ClassCastException here instead of reaching the missing-view message.
      PlayerView pvVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoPlayView == null) {
        break missingId;
      }

      id = R.id.rl_list_refresh;
      // This resource ID is also looked up by the list fragment binding. The search is limited to
      // views under rootView, so only the instance in this layout is found.
      SmartRefreshLayout rlListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlListRefresh == null) {
        break missingId;
      }

      id = R.id.rv_navigate;
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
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

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Nine of the arguments share the TextView type, so their order must match the constructor's
      // parameter order exactly. Swapping two of them would still compile but bind the wrong views
      // to the fields.
      return new NewsVideoDetailActivityBinding((LinearLayout) rootView, ivComment, ivLike, ivShare,
          llBottom, pvVideoPlayView, rlListRefresh, rvNavigate, rvRecent, rvRecommend, tvComment,
          tvCommentNum, tvLikeNum, tvPlayCount, tvSend, tvShareNum, tvTime, tvTitle);
    }
    // getResourceName converts the failing ID to its package:type/name form. It throws
    // Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
