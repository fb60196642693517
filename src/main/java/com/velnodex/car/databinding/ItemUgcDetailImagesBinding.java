/*
 * Binds the item_ugc_detail_images layout, a CardView root holding one ImageView, through the same
 * inflate-then-bind path used for each of these holders.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class ItemUgcDetailImagesBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Found by the id banner_image, the same id name the banner item layout uses. Lookups only
   * search views under this binding's root, so the two layouts do not pick up each other's views.
   */
  public final ImageView bannerImage;

  private ItemUgcDetailImagesBinding(CardView rootView, ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemUgcDetailImagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUgcDetailImagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ugc_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUgcDetailImagesBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // With a single required child, the block can break at most once. A card without
      // banner_image fails with that id in the message.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      return new ItemUgcDetailImagesBinding((CardView) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
