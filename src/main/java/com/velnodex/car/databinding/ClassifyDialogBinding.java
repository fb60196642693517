/*
 * Gives typed access to the classify_dialog layout, a LinearLayout root containing the
 * RecyclerView rvMenuList and the TextView tvCommit. The inflate overloads inflate the layout and
 * pass the root to bind. bind requires both children and otherwise throws with the name of the
 * first missing one.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class ClassifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ClassifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards still returns the layout's own root,
    // which is what bind needs. Inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.classify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_menu_list is resolved before tv_commit, so when both are missing the message reports
    // rv_menu_list.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ClassifyDialogBinding((LinearLayout) rootView, rvMenuList, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
