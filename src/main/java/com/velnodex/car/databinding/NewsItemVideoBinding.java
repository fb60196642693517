/*
 * Gives typed access to the views of the news_item_video layout: a LinearLayout root with a
 * RatioFrameLayout, an image, a play icon, and browse-count, media-name and news texts. inflate
 * produces the view tree, and bind resolves the six child IDs. bind returns a binding only if
 * every ID is found, and otherwise throws a NullPointerException naming the first gap.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.DrawableTextView;
import com.velnodex.car.R;

public final class NewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioFrameLayout flImage;

  @NonNull
  public final ImageView ivNews1;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final DrawableTextView tvBrowseCount;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvNews;

  private NewsItemVideoBinding(@NonNull LinearLayout rootView, @NonNull RatioFrameLayout flImage,
      @NonNull ImageView ivNews1, @NonNull ImageView ivPlay,
      @NonNull DrawableTextView tvBrowseCount, @NonNull TextView tvMediaName,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivNews1 = ivNews1;
    this.ivPlay = ivPlay;
    this.tvBrowseCount = tvBrowseCount;
    this.tvMediaName = tvMediaName;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If fl_image is absent, the message
    // names fl_image even when later IDs are also missing, so only one gap is reported per call.
    missingId: {
      id = R.id.fl_image;
      // The lookup's result is assigned to the declared class without a check. A view with this ID
      // but a different class therefore throws ClassCastException here, not the missing-view
      // exception.
      RatioFrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_news_1;
      ImageView ivNews1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews1 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      DrawableTextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewsItemVideoBinding((LinearLayout) rootView, flImage, ivNews1, ivPlay,
          tvBrowseCount, tvMediaName, tvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
