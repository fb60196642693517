/*
 * Runs a single-selection strip of search conditions. The adapter listens to its own item clicks,
 * tracks the selected index and redraws the highlight. It passes only a change of selection on to
 * the listener set through setListener.
 */
package com.velnodex.car.ui.car.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.velnodex.car.R;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.CarSeriesConditionItemBinding;
import com.velnodex.car.http.api.car.CarSeriesSearchConditionApi;

public final class CarSeriesConditionAdapter extends AppAdapter<CarSeriesSearchConditionApi.Bean>
        implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, the placeholder entry CarSeriesActivity inserts first, so the unfiltered choice
     * is highlighted before any tap.
     */
    private int mSelectedPosition = 0;
    private OnItemClickListener mListener;

    public CarSeriesConditionAdapter(Context context) {
        super(context);
        // The adapter takes the base click listener for itself, so outside code has to use
        // setListener; calling setOnItemClickListener would replace this handler.
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CarSeriesConditionItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Tapping the entry that is already selected does nothing, so the activity does not send
        // the same search again.
        if (mSelectedPosition == position) {
            return;
        }
        mSelectedPosition = position;
        // A full refresh rebinds both the old and the new selected rows so that only one stays
        // highlighted.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onItemClick(recyclerView, itemView, position);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private final class ViewHolder extends AppAdapter<CarSeriesSearchConditionApi.Bean>.ViewBindingHolder<CarSeriesConditionItemBinding> {

        ViewHolder(CarSeriesConditionItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            CarSeriesSearchConditionApi.Bean item = getItem(position);
            mViewBinding.tvTitle.setText(item.getConditionName());
            // The selected entry gets the selected state and white text, and the others get the
            // grey colour resource.
            if (mSelectedPosition == position) {
                mViewBinding.tvTitle.setSelected(true);
                mViewBinding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                mViewBinding.tvTitle.setSelected(false);
                mViewBinding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_6F777A));
            }
        }
    }
}
