/*
 * Gives typed access to the image_select_activity layout: a LinearLayout root containing a
 * floating action button, a StatusLayout and a RecyclerView. inflate produces the view tree and
 * forwards its root to bind. bind resolves the three children by id and returns a holder with
 * final fields, or throws when any child is absent.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.FloatActionButton;
import com.velnodex.car.R;
import com.velnodex.car.widget.StatusLayout;

public final class ImageSelectActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FloatActionButton fabImageSelectFloating;

  public final StatusLayout hlImageSelectHint;

  public final RecyclerView rvImageSelectList;

  private ImageSelectActivityBinding(LinearLayout rootView,
      FloatActionButton fabImageSelectFloating, StatusLayout hlImageSelectHint,
      RecyclerView rvImageSelectList) {
    this.rootView = rootView;
    this.fabImageSelectFloating = fabImageSelectFloating;
    this.hlImageSelectHint = hlImageSelectHint;
    this.rvImageSelectList = rvImageSelectList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageSelectActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageSelectActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false. Attaching through addView afterwards keeps root pointing at
    // the inflated LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSelectActivityBinding bind(View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before testing the result, so after a break id still holds the one
    // that failed. With the floating button present but the hint layout missing, the message names
    // hl_image_select_hint.
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlImageSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
