/*
 * Drives the home page carousel with banner beans: each page shows the bean's title and image,
 * keeps the bean as the image's tag and makes this adapter the image's click listener. A tap reads
 * the bean back from the tag and picks a destination from its data type: article detail or a
 * browser page, video detail, an H5 page, or a WeChat mini program, each keyed by the bean's
 * relData.
 */
package com.velnodex.car.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velnodex.car.R;
import com.velnodex.car.http.api.home.HomeBannerApi;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.activity.BrowserActivity;
import com.velnodex.car.utils.WxUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * 首页
 */
public class HomeBannerAdapter extends BaseBannerAdapter<HomeBannerApi.Bean> implements View.OnClickListener {

    private final Context mContext;

    public HomeBannerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HomeBannerApi.Bean bean, int position, int pageSize) {
        ImageView banner = holder.findViewById(R.id.banner_image);
        TextView title = holder.findViewById(R.id.banner_title);
        title.setText(bean.getTitle());
        ImageManager.loadImage(bean.getImgUrl(), banner);
        // onClick gets its bean only from this tag, so every bind of a page replaces the tag with
        // the current bean before the listener is attached.
        banner.setTag(bean);
        banner.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 获取通过 setTag 方法设置的数据
        HomeBannerApi.Bean data = (HomeBannerApi.Bean) v.getTag();
        // 判断内容类型
        switch (data.getDataType()) {
            case 0: // 资讯详情
                // Type 0 prefers appRelData: when it is non-empty the browser opens that address
                // instead of routing the relData id to article detail.
                if (TextUtils.isEmpty(data.appRelData)) {
                    ARouter.getInstance().build("/app/news/detail").withString("id", data.getRelData()).navigation(mContext);
                } else {
                    BrowserActivity.start(mContext, data.appRelData);
                }
                break;
            case 1: // 视频详情
                ARouter.getInstance().build("/app/news/video/detail").withString("id", data.getRelData()).navigation(mContext);
                break;
            case 2: // 产品详情
                break;
            case 3: // 跳转H5
                BrowserActivity.start(mContext, data.getRelData());
                break;
            case 4: // 跳转微信小程序
                WxUtils.jumpWxMp(mContext, data.getRelData());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_home;
    }


}
