/*
 * Binds the car_module_item layout: a FrameLayout root with two LinearLayout containers and five
 * TextViews. Both inflate overloads delegate to bind, which resolves the seven children by id one
 * after another. The binding is constructed only if every lookup succeeds. Any missing view aborts
 * binding with an exception naming the first absent id, so a caller never sees a binding with null
 * fields.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class CarModuleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXh;

  /**
   * Private; the only caller is bind, after every argument has been found.
   */
  private CarModuleItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llTop, @NonNull TextView tvFansNum, @NonNull TextView tvPk,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.llMid = llMid;
    this.llTop = llTop;
    this.tvFansNum = tvFansNum;
    this.tvPk = tvPk;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static CarModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must be non-null in that case.
   */
  @NonNull
  public static CarModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is updated before each of the seven lookups, a break at the tv_pk check leaves
      // id equal to R.id.tv_pk, and the three earlier lookups are known to have succeeded.
      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when bind is handed a view of another type.
      return new CarModuleItemBinding((FrameLayout) rootView, llMid, llTop, tvFansNum, tvPk,
          tvPrice, tvTitle, tvXh);
    }
    // Only the first missing id is reported; later views are not checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
