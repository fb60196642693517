/*
 * Binds the input_dialog layout, whose single view is a RegexEditText serving as both root and
 * input field.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.velnodex.car.R;

public final class InputDialogBinding implements ViewBinding {
  private final RegexEditText rootView;

  /**
   * Same instance as the root; bind assigns one object to both.
   */
  public final RegexEditText tvInputMessage;

  private InputDialogBinding(RegexEditText rootView, RegexEditText tvInputMessage) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  public RegexEditText getRoot() {
    return rootView;
  }

  public static InputDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same RegexEditText is passed twice, so getRoot() and tvInputMessage return one object,
    // and text changed through either is seen by both. A root of another type throws
    // ClassCastException here.
    RegexEditText tvInputMessage = (RegexEditText) rootView;
    return new InputDialogBinding(tvInputMessage, tvInputMessage);
  }
}
