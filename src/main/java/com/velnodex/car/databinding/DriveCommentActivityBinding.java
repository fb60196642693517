/*
 * Binds the drive_comment_activity layout, whose LinearLayout root holds a single ViewPager2. Both
 * inflate overloads route through bind, which looks up the pager by id and throws a
 * NullPointerException naming that id if it is absent, so vpPager is never null in a built
 * binding.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velnodex.car.R;

public final class DriveCommentActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 vpPager;

    private DriveCommentActivityBinding(@NonNull LinearLayout rootView,
                                        @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.vpPager = vpPager;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriveCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is false here so the returned view is the layout root. Attaching, if asked,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.drive_comment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveCommentActivityBinding bind(@NonNull View rootView) {
        // With only one required child no labeled block is needed; the failure is raised right
        // where the lookup returns null.
        int id = R.id.vp_pager;
        ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
        if (vpPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new DriveCommentActivityBinding((LinearLayout) rootView, vpPager);
    }
}
