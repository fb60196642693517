/*
 * Gives typed access to the views of the news_item_images layout: a LinearLayout root with three
 * image views, the llImages container, a browse count, a media name and a news text. inflate
 * builds the tree from R.layout.news_item_images and passes it to bind. bind checks the seven IDs
 * in a fixed order and calls the private constructor only when all are found. Because of that,
 * every public field is non-null in any instance that exists.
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

import com.hjq.widget.view.DrawableTextView;
import com.velnodex.car.R;

public final class NewsItemImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNews1;

  @NonNull
  public final ImageView ivNews2;

  @NonNull
  public final ImageView ivNews3;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final DrawableTextView tvBrowseCount;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvNews;

  private NewsItemImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNews1,
      @NonNull ImageView ivNews2, @NonNull ImageView ivNews3, @NonNull LinearLayout llImages,
      @NonNull DrawableTextView tvBrowseCount, @NonNull TextView tvMediaName,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.ivNews1 = ivNews1;
    this.ivNews2 = ivNews2;
    this.ivNews3 = ivNews3;
    this.llImages = llImages;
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
  public static NewsItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent-derived layout params in both
    // cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemImagesBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first null lookup leaves this block and skips the constructor, while id keeps
    // that lookup's value. For example, a missing ll_images is reported even when iv_news_1
    // through iv_news_3 were all found.
    missingId: {
      id = R.id.iv_news_1;
      ImageView ivNews1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews1 == null) {
        break missingId;
      }

      id = R.id.iv_news_2;
      ImageView ivNews2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews2 == null) {
        break missingId;
      }

      id = R.id.iv_news_3;
      ImageView ivNews3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews3 == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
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

      return new NewsItemImagesBinding((LinearLayout) rootView, ivNews1, ivNews2, ivNews3, llImages,
          tvBrowseCount, tvMediaName, tvNews);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
