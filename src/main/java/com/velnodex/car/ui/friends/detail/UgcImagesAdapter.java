/*
 * Feeds a banner view with image URL strings: for each page it inflates the UGC detail image
 * layout and loads the string into that page's banner_image view through ImageManager. It also
 * holds a click handler that reads a banner bean from the clicked view's tag and routes to the
 * video or article detail screen depending on whether the bean is a video.
 */
package com.velnodex.car.ui.friends.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velnodex.car.R;
import com.velnodex.car.http.api.home.HomeBannerApi;
import com.velnodex.car.manager.ImageManager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * UGC详情
 */
public class UgcImagesAdapter extends BaseBannerAdapter<String> implements View.OnClickListener {

    private final Context mContext;

    public UgcImagesAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position, int pageSize) {
        // The id is looked up inside each page's holder, so it must exist in the layout returned
        // by getLayoutId.
        ImageView banner = holder.findViewById(R.id.banner_image);
        ImageManager.loadImage(data, banner);
    }

    @Override
    public void onClick(View v) {
        // 获取通过 setTag 方法设置的数据
        HomeBannerApi.Bean data = (HomeBannerApi.Bean) v.getTag();
        // 判断内容类型
        if (data.isVideo()) {
            ARouter.getInstance().build("/app/news/video/detail").withString("id", data.getRelData()).navigation(mContext);
        } else {
            ARouter.getInstance().build("/app/news/detail").withString("id", data.getRelData()).navigation(mContext);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_ugc_detail_images;
    }


}
