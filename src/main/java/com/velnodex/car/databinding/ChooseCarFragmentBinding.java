/*
 * Holds the views of the choose_car_fragment layout: a LinearLayout root with a TextView
 * cpOverlay, a SideIndexBar, a RecyclerView rvBrand and a StatusLayout, the SideIndexBar and
 * StatusLayout types coming from this app's widget package. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and hand the root to bind. bind finds the
 * four children in turn and builds the binding through the private constructor.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;
import com.velnodex.car.widget.SideIndexBar;
import com.velnodex.car.widget.StatusLayout;

public final class ChooseCarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpOverlay;

  /**
   * If the view with id cp_side_index_bar is of another type, assigning the lookup result to this
   * type throws ClassCastException in bind.
   */
  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final StatusLayout statusLayout;

  private ChooseCarFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView cpOverlay,
      @NonNull SideIndexBar cpSideIndexBar, @NonNull RecyclerView rvBrand,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.rvBrand = rvBrand;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root even when attachToParent is false. A true flag
   * with a null parent fails at addView.
   */
  @NonNull
  public static ChooseCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCarFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order cp_overlay, cp_side_index_bar, rv_brand, status_layout, and the
    // first one that returns null decides the id named in the message.
    missingId: {
      id = R.id.cp_overlay;
      TextView cpOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar cpSideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new ChooseCarFragmentBinding((LinearLayout) rootView, cpOverlay, cpSideIndexBar,
          rvBrand, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
