/*
 * Wraps the classify_item layout, a FrameLayout root around one AppCompatTextView, tvMenuText, so
 * callers hold that view through a field after a single lookup in bind. The inflate overloads
 * inflate the layout and then call bind.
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

import com.velnodex.car.R;

public final class ClassifyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with id tv_menu_text must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMenuText;

  private ClassifyItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvMenuText) {
    this.rootView = rootView;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null; the root is then inflated without layout
    // parameters from any container.
    View root = inflater.inflate(R.layout.classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_menu_text;
      AppCompatTextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      return new ClassifyItemBinding((FrameLayout) rootView, tvMenuText);
    }
    // Runs only when tv_menu_text is missing and produces, for example, Missing required view with
    // ID: package:id/tv_menu_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
