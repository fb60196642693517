/*
 * Wraps the image_preview_item layout, whose root is itself a PhotoView with no child lookups, so
 * the holder exposes only getRoot.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.velnodex.car.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  private final PhotoView rootView;

  private ImagePreviewItemBinding(PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PhotoView getRoot() {
    return rootView;
  }

  public static ImagePreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePreviewItemBinding bind(View rootView) {
    // With no child lookup to fail, a null root would pass through the cast unnoticed. It is
    // rejected here instead, with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImagePreviewItemBinding((PhotoView) rootView);
  }
}
