/*
 * Wraps the privacy_dialog layout in typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up the link view by id and throws a NullPointerException naming that id when
 * the view is absent. The message field is the root FrameLayout itself, so bind looks up only one
 * child.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;
import com.velnodex.car.widget.TextViewLinkWeb;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewLinkWeb tvLink;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout tvMessageMessage;

  private PrivacyDialogBinding(@NonNull FrameLayout rootView, @NonNull TextViewLinkWeb tvLink,
      @NonNull FrameLayout tvMessageMessage) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.tv_link;
      TextViewLinkWeb tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      FrameLayout tvMessageMessage = (FrameLayout) rootView;

      return new PrivacyDialogBinding((FrameLayout) rootView, tvLink, tvMessageMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
