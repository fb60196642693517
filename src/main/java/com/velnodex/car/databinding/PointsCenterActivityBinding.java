/*
 * Binds the points_center_activity layout, giving typed access to two RecyclerViews and two
 * TextViews under a LinearLayout root. inflate builds the tree and bind resolves each child by id,
 * constructing the binding only after all four are found.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class PointsCenterActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView rvSignIn;

  public final RecyclerView rvTask;

  public final TextView tvPoints;

  public final TextView tvSignInNum;

  private PointsCenterActivityBinding(LinearLayout rootView, RecyclerView rvSignIn,
      RecyclerView rvTask, TextView tvPoints, TextView tvSignInNum) {
    this.rootView = rootView;
    this.rvSignIn = rvSignIn;
    this.rvTask = rvTask;
    this.tvPoints = tvPoints;
    this.tvSignInNum = tvSignInNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a detached root.
   */
  public static PointsCenterActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PointsCenterActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate, and only when attachToParent is
    // true; a null parent then throws.
    View root = inflater.inflate(R.layout.points_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PointsCenterActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked as rv_sign_in, rv_task, tv_points, tv_sign_in_num; if rv_task and
    // tv_points are both absent, the exception names rv_task.
    missingId: {
      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_num;
      TextView tvSignInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInNum == null) {
        break missingId;
      }

      return new PointsCenterActivityBinding((LinearLayout) rootView, rvSignIn, rvTask, tvPoints,
          tvSignInNum);
    }
    // The resolved resource name makes the message readable in a crash log instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
