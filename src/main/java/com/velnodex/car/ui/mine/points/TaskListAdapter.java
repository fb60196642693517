/*
 * Renders the flattened task list with two row types: title rows, flagged isTitle, show only a
 * group name, and task rows show icon, name, points and an action button. getItemViewType picks
 * the type per item and onCreateViewHolder inflates the matching binding, so each holder's layout
 * always matches its item's flag.
 */
package com.velnodex.car.ui.mine.points;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.TaskListItemBinding;
import com.velnodex.car.databinding.TaskListTitleItemBinding;
import com.velnodex.car.http.api.task.TaskListApi;
import com.velnodex.car.manager.ImageManager;

public final class TaskListAdapter extends AppAdapter<TaskListApi.TaskBean> {

    /**
     * Arbitrary distinct view-type ids; only their inequality matters.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_TASK = 2;

    public TaskListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        TaskListApi.TaskBean taskBean = getItem(position);
        return taskBean.isTitle ? TYPE_TITLE : TYPE_TASK;
    }

    @NonNull
    @Override
    public ViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TITLE gets the task layout.
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(TaskListTitleItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        } else {
            return new ViewHolder(TaskListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

    }

    private final class ViewHolder extends AppAdapter<TaskListApi.TaskBean>.ViewBindingHolder<TaskListItemBinding> {

        public ViewHolder(TaskListItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            TaskListApi.TaskBean bean = getItem(position);
            mViewBinding.tvName.setText(bean.name);
            // The button is hidden when its text is empty; visibility is set in both branches
            // because rows are reused.
            if (TextUtils.isEmpty(bean.button)) {
                mViewBinding.tvPlay.setVisibility(View.GONE);
            } else {
                mViewBinding.tvPlay.setVisibility(View.VISIBLE);
            }
            mViewBinding.tvPlay.setText(bean.button);
            // Selected means still unfinished; finished tasks show unselected, and
            // PointsCenterActivity ignores taps on them.
            mViewBinding.tvPlay.setSelected(!bean.finish);
            // Points are shown with a plus sign, so an integral of "20" reads "+20".
            mViewBinding.tvPoint.setText(String.format("+%s", bean.integral));

            ImageManager.loadImage(bean.icon,mViewBinding.ivIcon);

        }
    }

    private final class TitleViewHolder extends AppAdapter<TaskListApi.TaskBean>.ViewBindingHolder<TaskListTitleItemBinding> {

        public TitleViewHolder(TaskListTitleItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            TaskListApi.TaskBean bean = getItem(position);
            // Title rows show only name, which PointsCenterActivity fills from the group title.
            mViewBinding.tvName.setText(bean.name);
        }
    }
}
