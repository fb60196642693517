/*
 * Binds AreaImagesApi.Bean items to grid cells, one image per cell. AreaAlbumActivity fills it
 * with setData on refresh and addData on load-more. onBindView loads each bean's image into its
 * cell.
 */
package com.velnodex.car.ui.area.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.AreaAlbumItemBinding;
import com.velnodex.car.http.api.area.AreaImagesApi;
import com.velnodex.car.manager.ImageManager;

/**
 *  相册适配器
 */
public final class AreaAlbumAdapter
        extends AppAdapter<AreaImagesApi.Bean>
{
    public AreaAlbumAdapter(@NonNull Context context)
    {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToParent is false because the RecyclerView attaches each cell itself.
        return new ViewHolder(AreaAlbumItemBinding.inflate(LayoutInflater.from(getContext()),parent,false));
    }

    private final class ViewHolder extends ViewBindingHolder<AreaAlbumItemBinding>
    {
        public ViewHolder(AreaAlbumItemBinding viewBinding)
        {
            super(viewBinding);
        }

        @Override
        public void onBindView(int position)
        {
            // The image for the bound position is loaded asynchronously through ImageManager into
            // the cell's view.
            ImageManager.loadImage(getItem(position).getImage(),mViewBinding.ivImage);
        }
    }
}
