/*
 * Binds the choose_topic_item layout, whose root is a ShapeLinearLayout from com.hjq.shape, to an
 * ImageView ivDelete and a TextView tvTopic. Creation always runs through bind, either directly or
 * after one of the inflate overloads, and bind builds an instance only when both children are
 * found.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.velnodex.car.R;

public final class ChooseTopicItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTopic;

  private ChooseTopicItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the root as its concrete ShapeLinearLayout type rather than the View declared by
   * ViewBinding, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_delete is searched first; when it is absent, the exception names it and tv_topic is never
    // tried.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ShapeLinearLayout.
      return new ChooseTopicItemBinding((ShapeLinearLayout) rootView, ivDelete, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
