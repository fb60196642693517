/*
 * Binds the two views of the news_fragment layout, a RecyclerView and a NestedViewPager, to final
 * fields; inflate creates the layout and passes its root to bind, which throws if either view is
 * absent.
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

import com.hjq.widget.layout.NestedViewPager;
import com.velnodex.car.R;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final NestedViewPager vpList;

  private NewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNavigate,
      @NonNull NestedViewPager vpList) {
    this.rootView = rootView;
    this.rvNavigate = rvNavigate;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_navigate;
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
        break missingId;
      }

      id = R.id.vp_list;
      NestedViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new NewsFragmentBinding((LinearLayout) rootView, rvNavigate, vpList);
    }
    // Example: rv_navigate found but vp_list missing leaves id at R.id.vp_list, so the message
    // ends in id/vp_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
