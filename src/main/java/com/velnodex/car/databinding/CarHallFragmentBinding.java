/*
 * Wraps the car_hall_fragment layout, whose LinearLayout root has no child views bound here, so
 * the binding holds only the root. Inflation and direct binding both end in bind, which checks for
 * null and casts.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnodex.car.R;

public final class CarHallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CarHallFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_hall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHallFragmentBinding bind(@NonNull View rootView) {
    // This layout has no required children, so the null check is the only validation; a root that
    // is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CarHallFragmentBinding((LinearLayout) rootView);
  }
}
