/*
 * Binds the item_banner_home layout: a CardView root with a banner image and a title text view.
 * bind looks both children up under the supplied root and returns a holder that keeps them for the
 * caller. Either inflate overload only produces the view tree and delegates to bind.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class ItemBannerHomeBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView bannerImage;

  public final AppCompatTextView bannerTitle;

  private ItemBannerHomeBinding(CardView rootView, ImageView bannerImage,
      AppCompatTextView bannerTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemBannerHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBannerHomeBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Both children have been found at this point; the root must be a CardView for the cast to
      // pass.
      return new ItemBannerHomeBinding((CardView) rootView, bannerImage, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
