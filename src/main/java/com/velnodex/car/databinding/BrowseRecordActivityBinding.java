/*
 * Binds the browse record layout, a LinearLayout that holds a single fragment container found by
 * id. Inflating and binding follow one path: inflate without attaching, optionally add to the
 * parent, then bind.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class BrowseRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  private BrowseRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcv) {
    this.rootView = rootView;
    this.fcv = fcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.browse_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fcv;
      // Only one id is checked, so a failure always names fcv.
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new BrowseRecordActivityBinding((LinearLayout) rootView, fcv);
    }
    // getResourceName converts the int id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
