/*
 * Binds follow and fan list entries to rows showing a nickname, an avatar and a status label.
 * Status "1" shows the followed text, "0" shows the mutual-follow text, and any other value hides
 * the label. Tapping the avatar or the nickname opens the user's home route through ARouter,
 * passing the entry's user id.
 */
package com.velnodex.car.ui.mine.fans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.FansItemBinding;
import com.velnodex.car.http.api.mine.UserFansListApi;
import com.velnodex.car.http.api.mine.UserFavoritesApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;

public final class FansListAdapter extends AppAdapter<UserFansListApi.Bean> {

    public FansListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(FansItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final View.OnClickListener mFavoriteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String userId = (String) view.getTag();
            UserFavoritesApi api = new UserFavoritesApi();
            api.user = userId;
            api.request(new HttpCallback<HttpData<Boolean>>(null) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    super.onSucceed(result);
                    ((TextView)view).setText("互相关注");
                }
            });
        }
    };

    private final class ViewHolder extends AppAdapter<UserFansListApi.Bean>.ViewBindingHolder<FansItemBinding> {

        public ViewHolder(FansItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            UserFansListApi.Bean item = getItem(position);
            mViewBinding.tvTitle.setText(item.nickname);
            // Rows are recycled, so any click listener left on the label by a previous item is
            // cleared first.
            mViewBinding.tvStatus.setOnClickListener(null);
            // Visibility is reset because a recycled row may still be GONE from the default
            // branch.
            mViewBinding.tvStatus.setVisibility(View.VISIBLE);
            // Switching on a String calls hashCode, so a null followStatus throws here. Any other
            // unmatched value, such as "2", falls to default and hides the label.
            switch (item.followStatus) {
                case "1":
                    mViewBinding.tvStatus.setText("已关注");
                    break;
                case "0":
                    mViewBinding.tvStatus.setText("互相关注");
                    break;
                default:
                    mViewBinding.tvStatus.setText("");
                    mViewBinding.tvStatus.setVisibility(View.GONE);
                    break;
            }
            ImageManager.loadImage(item.avatarUrl, mViewBinding.ivCar);
            // The lambda captures this bind's item, so after recycling it opens the user now shown
            // in the row, not an earlier one.
            mViewBinding.ivCar.setOnClickListener(v -> {
                ARouter.getInstance().build("/app/mine/home")
                        .withString("id", item.userId).navigation();
            });
            mViewBinding.tvTitle.setOnClickListener(v -> {
                ARouter.getInstance().build("/app/mine/home")
                        .withString("id", item.userId).navigation();
            });
        }
    }
}
