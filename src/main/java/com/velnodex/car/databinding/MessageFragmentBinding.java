/*
 * Binds the message_fragment layout: a LinearLayout root with nine AppCompatButtons and one
 * AppCompatImageView, each exposed as a final public field. inflate creates the view tree without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind resolves the ten
 * children one after another, in the order the fields are declared, reusing a single id variable.
 * It either returns a fully populated holder or throws a NullPointerException whose message
 * carries the resource name of the first view it could not find. No field is null on a returned
 * instance.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageBlack;

  @NonNull
  public final AppCompatButton btnMessageImage1;

  @NonNull
  public final AppCompatButton btnMessageImage2;

  @NonNull
  public final AppCompatButton btnMessageImage3;

  @NonNull
  public final AppCompatButton btnMessagePermission;

  @NonNull
  public final AppCompatButton btnMessageSetting;

  @NonNull
  public final AppCompatButton btnMessageTab;

  @NonNull
  public final AppCompatButton btnMessageToast;

  @NonNull
  public final AppCompatButton btnMessageWhite;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  /**
   * bind passes these arguments by position, so its call must keep this exact order. Swapping two
   * buttons of the same type would still compile but would wire the wrong views to the fields.
   */
  private MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMessageBlack, @NonNull AppCompatButton btnMessageImage1,
      @NonNull AppCompatButton btnMessageImage2, @NonNull AppCompatButton btnMessageImage3,
      @NonNull AppCompatButton btnMessagePermission, @NonNull AppCompatButton btnMessageSetting,
      @NonNull AppCompatButton btnMessageTab, @NonNull AppCompatButton btnMessageToast,
      @NonNull AppCompatButton btnMessageWhite, @NonNull AppCompatImageView ivMessageImage) {
    this.rootView = rootView;
    this.btnMessageBlack = btnMessageBlack;
    this.btnMessageImage1 = btnMessageImage1;
    this.btnMessageImage2 = btnMessageImage2;
    this.btnMessageImage3 = btnMessageImage3;
    this.btnMessagePermission = btnMessagePermission;
    this.btnMessageSetting = btnMessageSetting;
    this.btnMessageTab = btnMessageTab;
    this.btnMessageToast = btnMessageToast;
    this.btnMessageWhite = btnMessageWhite;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; that is left to addView, so the same unattached
    // tree reaches bind either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the missing
    // view. If btn_message_tab and iv_message_image are both absent, only btn_message_tab is
    // reported, because the search stops there.
    missingId: {
      id = R.id.btn_message_black;
      AppCompatButton btnMessageBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageBlack == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton btnMessageImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage1 == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton btnMessageImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage2 == null) {
        break missingId;
      }

      id = R.id.btn_message_image3;
      AppCompatButton btnMessageImage3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage3 == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton btnMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnMessagePermission == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      AppCompatButton btnMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageSetting == null) {
        break missingId;
      }

      id = R.id.btn_message_tab;
      AppCompatButton btnMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageTab == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton btnMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageToast == null) {
        break missingId;
      }

      id = R.id.btn_message_white;
      AppCompatButton btnMessageWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageWhite == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to LinearLayout, and a
      // different root type throws ClassCastException.
      return new MessageFragmentBinding((LinearLayout) rootView, btnMessageBlack, btnMessageImage1,
          btnMessageImage2, btnMessageImage3, btnMessagePermission, btnMessageSetting, btnMessageTab,
          btnMessageToast, btnMessageWhite, ivMessageImage);
    }
    // getResourceName turns the integer id into its resource name so the message points at the
    // layout entry. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
