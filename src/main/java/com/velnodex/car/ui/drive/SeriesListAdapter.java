/*
 * Adapter for car series rows. Each row is inflated through SeriesItemBinding and bound to a
 * DriveSeriesApi.Bean, which supplies the series name, the vendor name and the series image loaded
 * through ImageManager.
 */
package com.velnodex.car.ui.drive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.SeriesItemBinding;
import com.velnodex.car.http.api.drive.DriveSeriesApi;
import com.velnodex.car.manager.ImageManager;

public final class SeriesListAdapter extends AppAdapter<DriveSeriesApi.Bean> {

    public SeriesListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false, so RecyclerView adds the row itself.
        return new ViewHolder(SeriesItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<SeriesItemBinding> {

        public ViewHolder(SeriesItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            DriveSeriesApi.Bean item = getItem(position);

            mViewBinding.tvTitle.setText(item.getSeriesName());
            // The view named tvTime shows the vendor name.
            mViewBinding.tvTime.setText(item.getVendorName());
            ImageManager.loadImage(item.getSeriesImg(), mViewBinding.ivLogo);
        }
    }
}
