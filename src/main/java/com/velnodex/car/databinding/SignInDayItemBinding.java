/*
 * Binds the sign_in_day_item layout, a LinearLayout root, to six children: a FrameLayout box, an
 * image, an inner LinearLayout and three TextViews for date, point and status. Both inflate
 * overloads inflate the layout and pass the result to bind. bind resolves the six ids in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the first missing view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

/**
 * Each public field is final and assigned only through the private constructor. bind calls that
 * constructor after every lookup has passed, so a binding never holds a null child.
 */
public final class SignInDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDayBox;

  @NonNull
  public final ImageView ivImage;

  /**
   * llInfo has the same type as the root but is found by its own id under the root, so it is a
   * separate inner layout and not the root itself.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  private SignInDayItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDayBox,
      @NonNull ImageView ivImage, @NonNull LinearLayout llInfo, @NonNull TextView tvDate,
      @NonNull TextView tvPoint, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flDayBox = flDayBox;
    this.ivImage = ivImage;
    this.llInfo = llInfo;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand instead of by the inflater; when it is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.sign_in_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first absent view. The
    // order is fl_day_box, iv_image, ll_info, tv_date, tv_point, tv_status; for example, missing
    // tv_date and tv_status reports only tv_date.
    missingId: {
      id = R.id.fl_day_box;
      FrameLayout flDayBox = ViewBindings.findChildViewById(rootView, id);
      if (flDayBox == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_date, tv_point and tv_status are all TextViews, so only the ids keep them apart;
      // swapping the ids in the layout would swap what the fields point to without any error.
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root element throws ClassCastException.
      return new SignInDayItemBinding((LinearLayout) rootView, flDayBox, ivImage, llInfo, tvDate,
          tvPoint, tvStatus);
    }
    // Converts the stored id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
