/*
 * Binds the drive_comment_complete_fragment layout, which exposes no child views, only its
 * LinearLayout root. Both inflate overloads end in bind, which just checks and wraps the root.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnodex.car.R;

public final class DriveCommentCompleteFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private DriveCommentCompleteFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveCommentCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriveCommentCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflated unattached so the layout root comes back. A true attachToParent with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.drive_comment_complete_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveCommentCompleteFragmentBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check on rootView is the only validation, and
        // its message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        return new DriveCommentCompleteFragmentBinding((LinearLayout) rootView);
    }
}
