/*
 * Binds the status_activity layout, a LinearLayout root, to its single StatusLayout child. Both
 * inflate overloads end in bind, which looks the child up by id and returns the binding, or throws
 * a NullPointerException with that id's resource name if it is absent.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;
import com.velnodex.car.widget.StatusLayout;

/**
 * A built binding always holds a non-null statusLayout, because the private constructor is reached
 * only after the lookup in bind succeeds.
 */
public final class StatusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  private StatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, not by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusActivityBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has one exit: either the StatusLayout is found and
    // returned, or id still names status_layout for the error.
    missingId: {
      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new StatusActivityBinding((LinearLayout) rootView, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
