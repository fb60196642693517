/*
 * Binds recommended-post beans into grid cells. Each cell shows the intro as its title, the
 * author's nickname and avatar, the like count and a cover image. Video posts show a play icon
 * over their front cover. Other posts hide the icon and load the front cover only when they have
 * at least one image URL.
 */
package com.velnodex.car.ui.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.R;
import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.FriendsUgcItemBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.glide.GlideApp;
import com.velnodex.car.manager.ImageManager;

public final class FriendsListAdapter extends AppAdapter<UgcRecommendListApi.Bean> {

    public FriendsListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but does not attach, because RecyclerView
        // attaches the item view itself.
        return new ViewHolder(FriendsUgcItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    private final class ViewHolder extends ViewBindingHolder<FriendsUgcItemBinding> {

        public ViewHolder(FriendsUgcItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void onBindView(int position) {
            UgcRecommendListApi.Bean item = getItem(position);
            // Each bean must carry a user, because the nickname and avatar below are read from it
            // without a check.
            UgcRecommendListApi.UserBean user = item.getUser();
            mViewBinding.tvTitle.setText(item.getIntro());
            mViewBinding.tvUserName.setText(user.getNickname());
            // The like count is a String (the detail screen writes it back with String.valueOf),
            // so setText shows it as text and does not treat it as a resource id.
            mViewBinding.tvLikeNum.setText(item.getLikeNum());
            GlideApp.with(getContext())
                    .load(user.getAvatarUrl())
                    .error(R.drawable.user_avatar_default)
                    .into(mViewBinding.ivUserAvatar);
            if (item.isVideo()) {
                mViewBinding.ivPlay.setVisibility(View.VISIBLE);
                ImageManager.loadImage(item.getFrontCover(), mViewBinding.ivImage);
            } else {
                mViewBinding.ivPlay.setVisibility(View.GONE);
                // A null image list and an empty image list both fall to the else branch.
                if (item.getImageUrl() != null && item.getImageUrl().size() > 0) {
                    ImageManager.loadImage(item.getFrontCover(), mViewBinding.ivImage);
                } else {
                    ImageManager.loadImage("", mViewBinding.ivImage);
                }
            }
        }
    }
}
