/*
 * Binds friends_fragment, a LinearLayout root with an ImageView, a SmartRefreshLayout, a
 * WrapRecyclerView, a StatusLayout and a TextView. Both inflate overloads end in bind, which
 * fetches the five ids in turn and constructs the binding only when every one resolves, so no
 * public field is ever null. getRoot returns the same LinearLayout that was passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.R;
import com.velnodex.car.widget.StatusLayout;

public final class FriendsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SmartRefreshLayout rlListRefresh;

  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final StatusLayout statusHint;

  @NonNull
  public final TextView tvSearchBox;

  /**
   * The private constructor only stores references; all checking happens in bind, its only caller.
   */
  private FriendsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull SmartRefreshLayout rlListRefresh, @NonNull WrapRecyclerView rvList,
      @NonNull StatusLayout statusHint, @NonNull TextView tvSearchBox) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlListRefresh = rlListRefresh;
    this.rvList = rvList;
    this.statusHint = statusHint;
    this.tvSearchBox = tvSearchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout parameters apply to the root
    // without adding it. Attaching, when asked for, follows as a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.friends_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces five nested checks. Each failed lookup breaks here with id already
    // set to the missing view's id, so the code after the block can name it. With rl_list_refresh
    // missing, for instance, iv_add is found first and then the break reports rl_list_refresh.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_list_refresh;
      SmartRefreshLayout rlListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlListRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_hint;
      StatusLayout statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.tv_search_box;
      TextView tvSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBox == null) {
        break missingId;
      }

      return new FriendsFragmentBinding((LinearLayout) rootView, ivAdd, rlListRefresh, rvList,
          statusHint, tvSearchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
