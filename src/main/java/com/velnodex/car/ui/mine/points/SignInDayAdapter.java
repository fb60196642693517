/*
 * Binds each sign-in day to a cell with its date label, an optional points badge and a signed-in
 * look. PointsCenterActivity decides what a tap does from the same DayBean fields, so the
 * empty-points and signed cases shown here match the toasts it gives.
 */
package com.velnodex.car.ui.mine.points;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.SignInDayItemBinding;
import com.velnodex.car.http.api.task.TaskSignInTaskListApi;

public final class SignInDayAdapter extends AppAdapter<TaskSignInTaskListApi.DayBean> {

    public SignInDayAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SignInDayItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends AppAdapter<TaskSignInTaskListApi.DayBean>.ViewBindingHolder<SignInDayItemBinding> {

        public ViewHolder(SignInDayItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            TaskSignInTaskListApi.DayBean dayBean = getItem(position);
            // An empty integral hides the badge, marking a day that can no longer be signed;
            // otherwise it shows with a plus sign, so "10" reads "+10".
            if (TextUtils.isEmpty(dayBean.integral)) {
                mViewBinding.tvPoint.setVisibility(View.GONE);
            } else {
                mViewBinding.tvPoint.setVisibility(View.VISIBLE);
                mViewBinding.tvPoint.setText(String.format("+%s", dayBean.integral));
            }

            mViewBinding.tvDate.setText(dayBean.day);
            // A signed day selects the box and swaps the info block for the image; both branches
            // set both visibilities because holders are reused for other days.
            mViewBinding.flDayBox.setSelected(dayBean.isSignIn);
            if (dayBean.isSignIn) {
                mViewBinding.llInfo.setVisibility(View.GONE);
                mViewBinding.ivImage.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.llInfo.setVisibility(View.VISIBLE);
                mViewBinding.ivImage.setVisibility(View.GONE);
            }
        }
    }
}
