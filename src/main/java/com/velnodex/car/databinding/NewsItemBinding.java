/*
 * Gives typed access to the views of the news_item layout: a LinearLayout root holding an image, a
 * browse-count text, a media name and a news text. Both inflate forms build the tree and pass it
 * to bind, which resolves every child by ID and either returns a complete binding or throws naming
 * the first ID it could not find.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final DrawableTextView tvBrowseCount;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvNews;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNews,
      @NonNull DrawableTextView tvBrowseCount, @NonNull TextView tvMediaName,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.ivNews = ivNews;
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
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from the root's layout_ attributes.
    // Attaching happens below, so attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID. For example,
    // if tv_browse_count is absent, the message names tv_browse_count and tv_media_name is never
    // searched.
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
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

      // This cast throws ClassCastException if the inflated layout's root is not a LinearLayout.
      return new NewsItemBinding((LinearLayout) rootView, ivNews, tvBrowseCount, tvMediaName,
          tvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
