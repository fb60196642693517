/*
 * Gives typed, final references to the views of the mine_home_activity layout so callers skip
 * repeated id lookups. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind applied to a view already inflated elsewhere. bind looks up eighteen
 * descendants by id, in alphabetical order of their id names, and either builds the binding from
 * all of them or throws for the first one absent. Fields are set once in the private constructor,
 * so a binding keeps pointing at the same views for its whole life.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.NestedViewPager;
import com.velnodex.car.R;
import com.velnodex.car.widget.XCollapsingToolbarLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * Implements ViewBinding, whose getRoot lets shared code reach the layout root without knowing
 * this concrete type.
 */
public final class MineHomeActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPersonDataAvatar;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvSelfIntro;

  @NonNull
  public final ShapeTextView tvUgcManage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final NestedViewPager vpList;

  /**
   * Private, so bindings are created only by bind, after every lookup has returned a non-null
   * view.
   */
  private MineHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPersonDataAvatar, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFans,
      @NonNull RecyclerView rvNavigate, @NonNull Toolbar toolbar,
      @NonNull XCollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvCancel, @NonNull TextView tvCheckAll, @NonNull TextView tvDelete,
      @NonNull TextView tvFansNum, @NonNull TextView tvFavorites, @NonNull TextView tvLikeNum,
      @NonNull TextView tvSelfIntro, @NonNull ShapeTextView tvUgcManage,
      @NonNull TextView tvUserName, @NonNull NestedViewPager vpList) {
    this.rootView = rootView;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.llAttention = llAttention;
    this.llBottom = llBottom;
    this.llFans = llFans;
    this.rvNavigate = rvNavigate;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAttentionNum = tvAttentionNum;
    this.tvCancel = tvCancel;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvFansNum = tvFansNum;
    this.tvFavorites = tvFavorites;
    this.tvLikeNum = tvLikeNum;
    this.tvSelfIntro = tvSelfIntro;
    this.tvUgcManage = tvUgcManage;
    this.tvUserName = tvUserName;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container-specific layout params and stays detached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout's own root, and the binding's root would be the parent. parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.mine_home_activity, parent, false);
    // Attaching requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MineHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_person_data_avatar;
      // findChildViewById searches only views below rootView and returns null when the id is
      // absent; a view with this id but another class fails with ClassCastException at this
      // assignment instead.
      RoundImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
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

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_self_intro;
      TextView tvSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntro == null) {
        break missingId;
      }

      id = R.id.tv_ugc_manage;
      ShapeTextView tvUgcManage = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcManage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vp_list;
      NestedViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new MineHomeActivityBinding((LinearLayout) rootView, ivPersonDataAvatar, llAttention,
          llBottom, llFans, rvNavigate, toolbar, toolbarLayout, tvAttentionNum, tvCancel,
          tvCheckAll, tvDelete, tvFansNum, tvFavorites, tvLikeNum, tvSelfIntro, tvUgcManage,
          tvUserName, vpList);
    }
    // Example: if every view through tv_attention_num is found but tv_cancel is not, id still
    // equals R.id.tv_cancel, the name resolved here ends in id/tv_cancel, and later views such as
    // tv_delete are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
