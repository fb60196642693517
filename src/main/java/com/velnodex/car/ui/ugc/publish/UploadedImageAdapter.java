/*
 * Shows the images chosen for upload, followed by an extra "add" cell until the image cap from
 * PublishActivity is reached. Image cells load their path through ImageManager. Delete taps on
 * every image go to one listener supplied from outside, and each delete icon carries its item
 * position as a tag.
 */
package com.velnodex.car.ui.ugc.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.UploadImagesItemBinding;
import com.velnodex.car.manager.ImageManager;

public final class UploadedImageAdapter extends AppAdapter<String> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_IMAGE = 2;

    private View.OnClickListener mImageDeleteListener;

    public UploadedImageAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AppAdapter<String>.ViewBindingHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same item layout; only the holder differs, and the add
        // holder just hides the delete icon.
        if (viewType != TYPE_ADD) {
            return new ViewHolder(UploadImagesItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        } else {
            return new ViewHolderAdd(UploadImagesItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The position just past the last image is the add cell: with 3 images, getItemCount
        // returns 4, positions 0 to 2 are images, and position 3 gets TYPE_ADD.
        if (position == getCount()) {
            return TYPE_ADD;
        }
        return TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {

        // The trailing "add" slot is hidden once nine images are present
        if (getCount() >= PublishActivity.MAX_SELECTED_IMAGES) {
            return getCount();
        }
        return getCount() + 1;
    }

    public void setOnImageDeleteListener(View.OnClickListener listener) {
        mImageDeleteListener = listener;
    }

    private final class ViewHolderAdd extends AppAdapter<String>.ViewBindingHolder<UploadImagesItemBinding> {

        public ViewHolderAdd(@NonNull UploadImagesItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {

            mViewBinding.ivDelete.setVisibility(View.GONE);
        }
    }

    private final class ViewHolder extends AppAdapter<String>.ViewBindingHolder<UploadImagesItemBinding> {

        public ViewHolder(@NonNull UploadImagesItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {

            ImageManager.loadImage(getContext(), getItem(position), mViewBinding.ivImage, 5);

            // The position is stored as the delete icon's tag so the shared listener can read
            // which image's icon was tapped.
            mViewBinding.ivDelete.setTag(position);
            mViewBinding.ivDelete.setOnClickListener(mImageDeleteListener);
        }
    }
}
