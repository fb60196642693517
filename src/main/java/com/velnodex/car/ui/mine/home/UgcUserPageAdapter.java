/*
 * Binds a user's UGC items into grid cells, showing a cover image, a pinned tag and one extra
 * detail that depends on the page type: the browse count for production, the creation date for
 * drafts and the like count for likes. The owning fragment sets mType once and switches mIsEdit.
 * In edit mode every cell shows a checkbox bound to the item's isChecked flag instead of the type
 * detail.
 */
package com.velnodex.car.ui.mine.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.UgcUserPageItemBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.api.ugc.UgcUserPageApi;
import com.velnodex.car.manager.ImageManager;

public final class UgcUserPageAdapter extends AppAdapter<UgcRecommendListApi.Bean> {
    
    /**
     * Must be set before any item is bound, because a switch on a null String throws
     * NullPointerException.
     */
    public String mType;
    public boolean mIsEdit;
    
    public UgcUserPageAdapter(Context context) {
        super(context);
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UgcUserPageItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }
    
    private final class ViewHolder extends ViewBindingHolder<UgcUserPageItemBinding> {
        public ViewHolder(@NonNull UgcUserPageItemBinding viewBinding) {
            super(viewBinding);
        }
        
        @Override
        public void onBindView(int position) {
            UgcRecommendListApi.Bean item = getItem(position);
            
            ImageManager.loadImage(item.getFrontCover(), mViewBinding.ivImage);
            mViewBinding.tvTop.setVisibility(item.top ? View.VISIBLE : View.GONE);
            // Every optional view is hidden first because holders are reused; without this a
            // recycled cell could keep a detail from another type or from edit mode.
            mViewBinding.tvDraftDate.setVisibility(View.GONE);
            mViewBinding.llBrowse.setVisibility(View.GONE);
            mViewBinding.llLike.setVisibility(View.GONE);
            
            // The checked state is bound even while the checkbox is hidden, so it is already
            // correct when edit mode is turned on.
            mViewBinding.ivCheck.setChecked(item.isChecked);
            if (mIsEdit) {
                mViewBinding.ivCheck.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.ivCheck.setVisibility(View.GONE);
                
                switch (mType) {
                    case UgcUserPageApi.PRODUCTION:
                        mViewBinding.llBrowse.setVisibility(View.VISIBLE);
                        mViewBinding.tvBrowseNum.setText(item.getBrowseCount());
                        break;
                    case UgcUserPageApi.DRAFT:
                        mViewBinding.tvDraftDate.setVisibility(View.VISIBLE);
                        mViewBinding.tvDraftDate.setText(item.getCreateDate());
                        break;
                    case UgcUserPageApi.LIKE:
                        mViewBinding.llLike.setVisibility(View.VISIBLE);
                        mViewBinding.tvLikeNum.setText(item.getLikeNum());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
