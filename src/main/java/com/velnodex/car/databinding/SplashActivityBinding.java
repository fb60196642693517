/*
 * Binds the splash_activity layout, a FrameLayout root, to a SlantedTextView and an
 * AppCompatTextView. Both inflate overloads inflate the layout and then call bind. bind looks up
 * the two children in order and returns a binding holding them, or throws with the resource name
 * of the first one missing.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SlantedTextView;
import com.velnodex.car.R;

/**
 * Both public fields are non-null in every instance, since only bind constructs one and does so
 * only after both lookups succeed.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field type follows the view declared in the layout: ivSplashDebug is a SlantedTextView and
   * ivSplashName an AppCompatTextView, so text methods, not image methods, apply to both.
   */
  @NonNull
  public final SlantedTextView ivSplashDebug;

  @NonNull
  public final AppCompatTextView ivSplashName;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView ivSplashDebug, @NonNull AppCompatTextView ivSplashName) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashName = ivSplashName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does that on request and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves the missing view's id in
    // place. iv_splash_debug is checked first and wins when both are missing.
    missingId: {
      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SplashActivityBinding((FrameLayout) rootView, ivSplashDebug, ivSplashName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
