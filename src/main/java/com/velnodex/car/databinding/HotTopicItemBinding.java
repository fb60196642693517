/*
 * Holds typed references to the hot_topic_item layout's root FrameLayout and its two text views.
 * Both inflate overloads end in bind. bind finds each child by id under the given root and returns
 * a holder whose fields never change afterwards.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class HotTopicItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvHot;

  public final TextView tvTopic;

  private HotTopicItemBinding(FrameLayout rootView, TextView tvHot, TextView tvTopic) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvTopic = tvTopic;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HotTopicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotTopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach argument stays false even when attaching is requested, so the returned view is
    // the layout's own root rather than the parent. A given parent still supplies layout params.
    // With attachToParent true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HotTopicItemBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new HotTopicItemBinding((FrameLayout) rootView, tvHot, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
