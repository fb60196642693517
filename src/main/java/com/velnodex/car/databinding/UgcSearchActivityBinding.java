/*
 * Binds the ugc_search_activity layout: a LinearLayout root with a search EditText, a
 * FragmentContainerView and a TextView. inflate builds the tree and hands it to bind. bind looks
 * up the three ids in order and returns a binding only when all are found; otherwise it throws
 * naming the first missing one.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class UgcSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final TextView tvSearch;

  private UgcSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchBox,
      @NonNull FragmentContainerView fcv, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.fcv = fcv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the caller
    // supplies them when it places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // et_search_box is looked up first, so if both it and tv_search are absent, only
      // et_search_box appears in the message.
      id = R.id.et_search_box;
      EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.fcv;
      // The field type FragmentContainerView must match the layout element; a different view class
      // with id fcv throws ClassCastException here.
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new UgcSearchActivityBinding((LinearLayout) rootView, etSearchBox, fcv, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
