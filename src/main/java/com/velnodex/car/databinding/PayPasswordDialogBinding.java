/*
 * Binds the pay_password_dialog layout: a ShapeLinearLayout root holding a close icon, a
 * PasswordView, a RecyclerView list and three SmartTextView labels. inflate builds the tree and
 * defers to bind, which resolves all six children by id before the constructor runs, so every
 * public field is non-null on a constructed instance.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.velnodex.car.R;
import com.velnodex.car.widget.PasswordView;

public final class PayPasswordDialogBinding implements ViewBinding {

  /**
   * The root field is private; callers reach it through getRoot, typed as ShapeLinearLayout.
   */
  private final ShapeLinearLayout rootView;

  public final AppCompatImageView ivPayClose;

  public final PasswordView pwPayView;

  public final RecyclerView rvPayList;

  public final SmartTextView tvPayMoney;

  public final SmartTextView tvPaySubTitle;

  public final SmartTextView tvPayTitle;

  private PayPasswordDialogBinding(ShapeLinearLayout rootView, AppCompatImageView ivPayClose,
      PasswordView pwPayView, RecyclerView rvPayList, SmartTextView tvPayMoney,
      SmartTextView tvPaySubTitle, SmartTextView tvPayTitle) {
    this.rootView = rootView;
    this.ivPayClose = ivPayClose;
    this.pwPayView = pwPayView;
    this.rvPayList = rvPayList;
    this.tvPayMoney = tvPayMoney;
    this.tvPaySubTitle = tvPaySubTitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  public static PayPasswordDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView only when
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayPasswordDialogBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so after a break id still holds the view that
    // came back null; if only tv_pay_title is missing, the five earlier lookups succeed and the
    // message names tv_pay_title.
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      PasswordView pwPayView = ViewBindings.findChildViewById(rootView, id);
      if (pwPayView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView tvPaySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // ShapeLinearLayout.
      return new PayPasswordDialogBinding((ShapeLinearLayout) rootView, ivPayClose, pwPayView,
          rvPayList, tvPayMoney, tvPaySubTitle, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
