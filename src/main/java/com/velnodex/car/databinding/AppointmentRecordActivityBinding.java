/*
 * Binds the appointment record layout: a pull-to-refresh container, a list and a status layout,
 * found by id beneath a LinearLayout root. bind either returns all three non-null or throws, so
 * callers never get a partly bound object.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnodex.car.R;
import com.velnodex.car.widget.StatusLayout;

public final class AppointmentRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlListRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusLayout statusLayout;

  private AppointmentRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlListRefresh, @NonNull RecyclerView rvList,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.rlListRefresh = rlListRefresh;
    this.rvList = rvList;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.appointment_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.rl_list_refresh;
      // The rv_list id also appears in the appointment layout. Each binding searches only its own
      // root, so the shared id does not clash.
      SmartRefreshLayout rlListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlListRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new AppointmentRecordActivityBinding((LinearLayout) rootView, rlListRefresh, rvList,
          statusLayout);
    }
    // For example, without the status layout the message ends with id/status_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
