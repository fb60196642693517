/*
 * Binds the drive_comment_fragment layout: a ScrollView root with an image, two rating bars and
 * three text views. Inflation always funnels into bind, which resolves each child by id in order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SimpleRatingBar;
import com.velnodex.car.R;

public final class DriveCommentFragmentBinding implements ViewBinding {

    /**
     * The root is a ScrollView here, so getRoot returns that type and the cast in bind requires
     * it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView ivCarImage;

    @NonNull
    public final SimpleRatingBar rbRating;

    /**
     * A second, independent rating bar, looked up by its own id rb_rating1.
     */
    @NonNull
    public final SimpleRatingBar rbRating1;

    /**
     * Declared as TextView rather than AppCompatTextView, so the view under tv_complete only has
     * to be a TextView.
     */
    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvName;

    private DriveCommentFragmentBinding(@NonNull ScrollView rootView,
                                        @NonNull AppCompatImageView ivCarImage,
                                        @NonNull SimpleRatingBar rbRating,
                                        @NonNull SimpleRatingBar rbRating1,
                                        @NonNull TextView tvComplete,
                                        @NonNull AppCompatTextView tvDesc,
                                        @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivCarImage = ivCarImage;
        this.rbRating = rbRating;
        this.rbRating1 = rbRating1;
        this.tvComplete = tvComplete;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated with attach false so the root itself is returned. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.drive_comment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveCommentFragmentBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; after break missingId it names the child that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.iv_car_image;
            AppCompatImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCarImage == null) {
                break missingId;
            }

            id = R.id.rb_rating;
            // The result is cast to the declared type on assignment, so a view of another class at
            // this id throws ClassCastException instead of being treated as missing.
            SimpleRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRating == null) {
                break missingId;
            }

            id = R.id.rb_rating1;
            SimpleRatingBar rbRating1 = ViewBindings.findChildViewById(rootView, id);
            if (rbRating1 == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the ScrollView cast is the final
            // check.
            return new DriveCommentFragmentBinding((ScrollView) rootView, ivCarImage, rbRating, rbRating1,
                    tvComplete, tvDesc, tvName);
        }
        // The failing id is turned into its resource name; for example, a layout lacking
        // rb_rating1 gets a message ending in id/rb_rating1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
