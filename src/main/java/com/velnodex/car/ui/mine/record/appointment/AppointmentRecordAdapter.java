/*
 * Binds appointment record beans to list rows. Each row inflates its own item layout and shows
 * only the bean's name in the title view, and the items come from the base adapter.
 */
package com.velnodex.car.ui.mine.record.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.AppointmentRecordItemBinding;
import com.velnodex.car.http.api.drive.AppointmentRecordApi;

public final class AppointmentRecordAdapter extends AppAdapter<AppointmentRecordApi.Bean> {

    public AppointmentRecordAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(AppointmentRecordItemBinding.inflate(
                LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<AppointmentRecordItemBinding> {

        public ViewHolder(AppointmentRecordItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void onBindView(int position) {
            AppointmentRecordApi.Bean bean = getItem(position);
            // Only the name is shown; no other field of the bean is displayed.
            mViewBinding.tvTitle.setText(bean.getName());
        }
    }
}
