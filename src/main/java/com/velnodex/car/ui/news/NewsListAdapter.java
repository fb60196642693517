/*
 * Binds news summary items to one of three row layouts chosen per item: a video row, a multi-image
 * row or a single-image row. getItemViewType picks the type from the item, onCreateViewHolder
 * inflates the matching binding, and each holder fills the title, media name and browse count
 * before loading its pictures through ImageManager.
 */
package com.velnodex.car.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnodex.car.app.AppAdapter;
import com.velnodex.car.databinding.NewsItemBinding;
import com.velnodex.car.databinding.NewsItemImagesBinding;
import com.velnodex.car.databinding.NewsItemVideoBinding;
import com.velnodex.car.http.api.news.NewsBriefListApi;
import com.velnodex.car.manager.ImageManager;

// 继承AppAdapter 复写部分方法
public final class NewsListAdapter extends AppAdapter<NewsBriefListApi.Bean> {

    public NewsListAdapter(Context context) {
        super(context);
    }

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_IMAGE_LIST = 2;
    private static final int TYPE_VIDEO = 3;

    /**
     * The video flag takes priority over images; otherwise more than one image URL selects the
     * list row. Example: a non-video item with 3 URLs gives TYPE_IMAGE_LIST, and one with 1 or 0
     * URLs gives TYPE_IMAGE.
     */
    @Override
    public int getItemViewType(int position) {
        // 判断类型 需要获取Bean
        NewsBriefListApi.Bean itemBean = getItem(position);
        // 视频
        if (itemBean.isVideo()){
            return TYPE_VIDEO;
        }else if (itemBean.getImgUrl().size()>1) {
            return TYPE_IMAGE_LIST;
        } else {
            return TYPE_IMAGE;
        }

    }

    @Override
    public AppAdapter<?>.ViewBindingHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than list or video, including TYPE_IMAGE, gets the single-image holder.
        if(viewType==TYPE_IMAGE_LIST){
            return new ViewHolderImageList(NewsItemImagesBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }else  if(viewType==TYPE_VIDEO){
            return new ViewHolderVideo(NewsItemVideoBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }else {
            return new ViewHolder(NewsItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }
    }

    // 显示视图的部分
    private final class ViewHolder extends AppAdapter<?>.ViewBindingHolder<NewsItemBinding> {
        public ViewHolder(NewsItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            NewsBriefListApi.Bean itemBean = getItem(position);
            mViewBinding.tvNews.setText(itemBean.getTitle());
            mViewBinding.tvMediaName.setText(itemBean.getMediaName());
            // Formatting with %s turns the count into text whatever its type.
            mViewBinding.tvBrowseCount.setText(String.format("%s", itemBean.getBrowseCount()));
            // An empty URL list passes an empty string instead of calling get(0), which would
            // throw on an empty list.
            ImageManager.loadImage(itemBean.getImgUrl().isEmpty() ? "" : itemBean.getImgUrl().get(0), mViewBinding.ivNews);
        }
    }

    // 显示视图的部分
    private final class ViewHolderImageList extends AppAdapter<?>.ViewBindingHolder<NewsItemImagesBinding> {
        public ViewHolderImageList(NewsItemImagesBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            NewsBriefListApi.Bean itemBean = getItem(position);
            mViewBinding.tvNews.setText(itemBean.getTitle());
            mViewBinding.tvMediaName.setText(itemBean.getMediaName());
            mViewBinding.tvBrowseCount.setText(String.format("%s", itemBean.getBrowseCount()));
            // 拿出图片行的布局
            int num = mViewBinding.llImages.getChildCount();
            for(int i = 0; i < num; i++){
                View subView = mViewBinding.llImages.getChildAt(i);
                // 注意这是影藏
                subView.setVisibility(View.GONE);
            }
            // 遍历图片的字段
            for(int i = 0; i < itemBean.getImgUrl().size()&&i < num; i++){
                // Each child of llImages must be an ImageView, or this cast fails.
                ImageManager.loadImage(itemBean.getImgUrl().get(i), (ImageView) mViewBinding.llImages.getChildAt(i)); // 设置图片路径
                // 注意这是显示
                mViewBinding.llImages.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    // 显示视图的部分
    private final class ViewHolderVideo extends AppAdapter<?>.ViewBindingHolder<NewsItemVideoBinding> {
        public ViewHolderVideo(NewsItemVideoBinding binding) {
            super(binding);
        }

        @Override
        public void onBindView(int position) {
            NewsBriefListApi.Bean itemBean = getItem(position);
            mViewBinding.tvNews.setText(itemBean.getTitle());
            mViewBinding.tvMediaName.setText(itemBean.getMediaName());
            mViewBinding.tvBrowseCount.setText(String.format("%s", itemBean.getBrowseCount()));
            // Uses the first URL as the video row's picture, with the same empty-list guard as the
            // single-image row.
            ImageManager.loadImage(itemBean.getImgUrl().isEmpty() ? "" : itemBean.getImgUrl().get(0), mViewBinding.ivNews1);
        }
    }

}
